/*
 * Keeps named teleport points in memory and in the plugin config, and serves the /ctp command. On
 * enable, each name in the "Teleports" list is rebuilt from its config section into the map. settp
 * writes a point to both the map and the config, view lists the names from the config, and any
 * other argument teleports a player to a point from the map.
 */
package me.TeldeNia.ctp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ctp extends JavaPlugin
{
	/**
	 * Name-to-location map, filled by onEnable from the config and by settp, and read by the
	 * teleport branch.
	 */
	private HashMap<String, Location> tps = new HashMap<String, Location>();
	@Override
	public void onEnable()
	{
		this.getLogger().info("ctp: enabled!");
		if(this.getConfig().contains("Teleports"))
		{
			List<String> l = this.getConfig().getStringList("Teleports");
			String[] tp = new String[l.size()];
			tp = l.toArray(tp);
			for(int i = 0; i < tp.length; i++)
			{
				// Missing coordinates fall back to 0, 100, 0, and a missing world name falls back
				// to "world".
				int x = this.getConfig().getInt(tp[i] + ".X", 0);
				int y = this.getConfig().getInt(tp[i] + ".Y", 100);
				int z = this.getConfig().getInt(tp[i] + ".Z", 0);
				World world = this.getServer().getWorld(this.getConfig().getString(tp[i] + ".World", "world"));
				Location loc = new Location(world, x, y, z);
				tps.put(tp[i], loc);
			}
		}
	}
	
	@Override
	public void onDisable()
	{
		this.getLogger().info("ctp: disabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("ctp"))
		{
			if(args.length == 0)
			{
				sender.sendMessage(ChatColor.RED + "Credits: ExampleAuthor, SampleHelper");
				sender.sendMessage(ChatColor.RED + "Type /ctp help for help");
			}
			else if (args[0].equalsIgnoreCase("help"))
			{
				sender.sendMessage(ChatColor.RED + "/ctp settp <name>: Allows you to create a teleport.");
				sender.sendMessage(ChatColor.RED + "/ctp view: Allows you to view all teleports.");
				sender.sendMessage(ChatColor.RED + "/ctp name: Allows you to teleport to the desired teleport.");
			}
			else if (args[0].equalsIgnoreCase("view"))
			{
				List<String> l = this.getConfig().getStringList("Teleports");
				String[] tp = new String[l.size()];
				tp = l.toArray(tp);
				// Joins the names with " | ", so ["spawn", "mine"] gives "spawn | mine", and an
				// empty list sends an empty red line.
				String msg = tp.length > 0 ? tp[0] : "";
				for(int i = 1; i < tp.length; i++)
				{
					msg += " | " + tp[i];
				}
				sender.sendMessage(ChatColor.RED + msg);
				return true;
				
			} 
			else if (args[0].equalsIgnoreCase("settp"))
			{
				if(sender instanceof Player)
				{
					Player player = (Player) sender;
					// Without the permission or a name argument, nothing is stored and no message
					// is sent.
					if(player.hasPermission("ctp.settp") && args.length > 1)
					{
						// The map keeps the exact location, but the config keeps only block
						// coordinates, so after a restart the point comes back at block precision.
						tps.put(args[1], player.getLocation());
						Location loc = player.getLocation();
						this.getConfig().set(args[1] + ".World", loc.getWorld().getName());
						this.getConfig().set(args[1] + ".X", loc.getBlockX());
						this.getConfig().set(args[1] + ".Y", loc.getBlockY());
						this.getConfig().set(args[1] + ".Z", loc.getBlockZ());
						this.saveConfig();
						// A repeated name is appended to the list again, while its map entry and
						// config section are replaced.
						if(this.getConfig().contains("Teleports"))
						{
							List<String> tp = this.getConfig().getStringList("Teleports");
							tp.add(args[1]);
							this.getConfig().set("Teleports", tp);
						} else {
							String[] tp = {args[1]};
							this.getConfig().set("Teleports", Arrays.asList(tp));
						}
						this.saveConfig();
						sender.sendMessage(ChatColor.RED + "You have successfully created the custom teleport: " + args[1]);
					}
					return true;
				}
			} else {
				// Names are matched case-sensitively here, and a sender that is not a player gets
				// no reply.
				if(tps.containsKey(args[0])){
					if(sender instanceof Player) {
						((Player) sender).teleport(tps.get(args[0]));
						sender.sendMessage(ChatColor.RED + "You have successfully teleported to the custom teleport: " + args[0]);
        	    	}
				}
			}
		}
		
		return true;	
	}
}

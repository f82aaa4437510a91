// Stand-in for the Bukkit server: runs the plug-in with commands from standard input.
package org.bukkit;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final World world = () -> "world";

	public World getWorld(String name)
	{
		return world.getName().equals(name) ? world : null;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(server, Paths.get(args.length > 0 ? args[0] : "", "plugins", (String) yml.get("name")));
		plugin.onEnable();
		Player player = new Player(new Location(server.world, 0, 64, 0), "ctp.settp");
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			String[] words = line.replaceFirst("^/", "").split(" ");
			String[] rest = Arrays.copyOfRange(words, 1, words.length);
			if(((Map<?, ?>) yml.get("commands")).containsKey(words[0]))
			{
				if(!plugin.onCommand(line.startsWith("/") ? player : new CommandSender() {}, () -> words[0], words[0], rest))
				{
					// Bukkit would send the command's usage text from plugin.yml; this stub prints
					// just the slash and label.
					System.out.println("/" + words[0]);
				}
			}
			else if(words[0].equals("tp"))
			{
				player.teleport(new Location(server.world, Double.valueOf(rest[0]), Double.valueOf(rest[1]), Double.valueOf(rest[2])));
			}
		}
		plugin.onDisable();
	}
}

// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String permission;
	private Location location;

	public Player(Location location, String permission)
	{
		this.location = location;
		this.permission = permission;
	}

	public boolean hasPermission(String name)
	{
		return permission.equals(name);
	}

	public Location getLocation()
	{
		return location;
	}

	public void teleport(Location location)
	{
		this.location = location;
		// Printing is stub-only; Bukkit's teleport sends no output.
		System.out.println(location);
	}
}

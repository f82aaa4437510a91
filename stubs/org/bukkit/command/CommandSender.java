// Stand-in for the Bukkit API's CommandSender: the stand-in server prints what it is sent.
package org.bukkit.command;

public interface CommandSender
{
	default void sendMessage(String message)
	{
		System.out.println(message);
	}
}

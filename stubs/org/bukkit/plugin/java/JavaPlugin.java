// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private final Logger logger = new Logger(null, null)
	{
		@Override
		public void info(String message)
		{
			// Printed without the [plugin name] prefix that Bukkit's plugin logger adds.
			System.out.println(message);
		}
	};
	private final FileConfiguration config = new FileConfiguration();
	private Server server;
	private Path file;

	public final void init(Server server, Path dataFolder) throws IOException
	{
		this.server = server;
		file = dataFolder.resolve("config.yml");
		if(Files.exists(file))
		{
			config.putAll(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);

	public Logger getLogger()
	{
		return logger;
	}

	public Server getServer()
	{
		return server;
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		try
		{
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml().dumpAsMap(config).getBytes("UTF-8"));
		}
		catch(IOException e)
		{
			// Bukkit logs a save failure at SEVERE level; this stub throws instead.
			throw new UncheckedIOException(e);
		}
	}
}

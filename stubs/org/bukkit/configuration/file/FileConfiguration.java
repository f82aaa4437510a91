// Stand-in for the Bukkit API's FileConfiguration, keyed by dotted paths.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dotted paths are flat keys here; Bukkit nests a section per dot.
 */
public class FileConfiguration extends LinkedHashMap<String, Object>
{
	public boolean contains(String path)
	{
		return get(path) != null;
	}

	public List<String> getStringList(String path)
	{
		return new ArrayList<String>((List<String>) getOrDefault(path, new ArrayList<String>()));
	}

	public int getInt(String path, int def)
	{
		return (Integer) getOrDefault(path, def);
	}

	public String getString(String path, String def)
	{
		return (String) getOrDefault(path, def);
	}

	public void set(String path, Object value)
	{
		put(path, value);
	}
}

// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> map) {

	private Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) {
			o = ((Map<?, ?>) o).get(key);
		}
		return o;
	}

	public FileConfiguration getConfigurationSection(String path) {
		return new FileConfiguration((Map<String, Object>) get(path));
	}

	/**
	 * Ignores deep; Bukkit also returns nested keys when it is true.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public boolean getBoolean(String path) {
		return (Boolean) get(path);
	}
}

package org.bukkit.configuration.file;

import java.util.Map;

/** Bukkit stand-in. */
public class FileConfiguration {
	private Map<?, ?> root;

	public FileConfiguration(Map<?, ?> root) {
		this.root = root;
	}

	/**
	 * A missing key gives null here; Bukkit falls back to defaults, for a plugin's config those of
	 * its bundled config.yml.
	 */
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}

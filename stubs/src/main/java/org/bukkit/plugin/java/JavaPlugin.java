package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Bukkit stand-in; saveDefaultConfig loads the config. */
public class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Copies the bundled config.yml only when no file exists, as Bukkit does, but also loads it,
	 * which Bukkit's method does not.
	 */
	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists()) {
				// A missing bundled resource throws NullPointerException here; Bukkit's
				// saveResource throws IllegalArgumentException.
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
			config = new FileConfiguration(new Yaml().load(new FileReader(configFile)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Null until saveDefaultConfig runs; Bukkit's getConfig loads the file on its first call, with
	 * the bundled config.yml as defaults.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}

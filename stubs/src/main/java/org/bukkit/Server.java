package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Bukkit stand-in; it loads one plugin and dispatches its commands. */
public class Server {
	private Player[] players;
	private JavaPlugin plugin;
	private Map<?, ?> commands;

	public Server(Player... players) {
		this.players = players;
	}

	/**
	 * Matches exact names only, ignoring case; Bukkit's getPlayer also returns an online player
	 * whose name starts with the text.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public void loadPlugin() throws Exception {
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File("plugins", (String) description.get("name")));
		commands = (Map<?, ?>) description.get("commands");
		plugin.onEnable();
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// Looks up the first word exactly in plugin.yml's commands, without aliases or
		// lower-casing, and passes a blank Command; unlike Bukkit, a false result sends no usage
		// message.
		return commands.containsKey(words[0])
				&& plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}

package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Bukkit stand-in. */
public class CommandSender {
	public List<String> messages = new ArrayList<String>();
	private String name;
	private List<String> permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	/**
	 * Exact match against the given list; Bukkit also grants permissions through plugin.yml
	 * defaults and operator status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Records each message for the tests and prints it to standard output.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}

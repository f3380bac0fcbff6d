package org.bukkit.command;

/** Bukkit stand-in; no member is called. */
public class Command {
}

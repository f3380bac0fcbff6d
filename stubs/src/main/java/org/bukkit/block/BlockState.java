package org.bukkit.block;

import org.bukkit.Material;

/** Bukkit stand-in. */
public class BlockState {
	/**
	 * Holds only a type; Bukkit's state also carries its block and location.
	 */
	private Material type;

	public BlockState(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}
}

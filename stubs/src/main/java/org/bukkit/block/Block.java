package org.bukkit.block;

/** Bukkit stand-in. */
public class Block {
	private BlockState state;

	public Block(BlockState state) {
		this.state = state;
	}

	/**
	 * Returns the same object on each call; Bukkit returns a fresh snapshot.
	 */
	public BlockState getState() {
		return state;
	}
}

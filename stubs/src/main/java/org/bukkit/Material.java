package org.bukkit;

/** Bukkit stand-in: a few 1.7 types. */
public enum Material {
	/**
	 * Only six constants exist here; Bukkit defines many more, so valueOf with any other name
	 * throws IllegalArgumentException here.
	 */
	STONE(1, 64), DIRT(3, 64), CHEST(54, 64), ENDER_CHEST(130, 64), IRON_AXE(258, 1), IRON_HELMET(306, 1);

	private int id;
	private int maxStackSize;

	Material(int id, int maxStackSize) {
		this.id = id;
		this.maxStackSize = maxStackSize;
	}

	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}

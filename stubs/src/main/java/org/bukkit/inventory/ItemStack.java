package org.bukkit.inventory;

import org.bukkit.Material;

/** Bukkit stand-in. */
public class ItemStack {
	private Material type;
	private int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	/**
	 * Compares type only and throws on null; Bukkit also compares durability and item meta, and
	 * gives false for null.
	 */
	public boolean isSimilar(ItemStack stack) {
		return stack.type == type;
	}

	/**
	 * Bukkit gives ItemStack{DIRT x 40}; the tests' expected strings need this bare form.
	 */
	public String toString() {
		return type + " x " + amount;
	}
}

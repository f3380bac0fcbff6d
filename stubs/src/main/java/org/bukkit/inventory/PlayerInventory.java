package org.bukkit.inventory;

/** Bukkit stand-in. */
public class PlayerInventory extends Inventory {
	public PlayerInventory() {
		// Only the 36 storage slots; Bukkit's also exposes armor and the held item.
		super(36);
	}
}

package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Bukkit stand-in. */
public class Chest extends BlockState implements InventoryHolder {
	/**
	 * Always 27 slots, so no 54-slot double chest; the inventory lives in this object, not in a
	 * world block.
	 */
	private Inventory inventory = new Inventory(27);

	public Chest() {
		super(Material.CHEST);
	}

	public Inventory getInventory() {
		return inventory;
	}
}

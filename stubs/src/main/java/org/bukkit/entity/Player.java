package org.bukkit.entity;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** Bukkit stand-in. */
public class Player extends CommandSender {
	private Block target;
	private PlayerInventory inventory = new PlayerInventory();
	private Inventory enderChest = new Inventory(27);

	public Player(String name, Block target, String... permissions) {
		super(name, permissions);
		this.target = target;
	}

	/**
	 * Both arguments are ignored and the constructor's block is returned; Bukkit traces the line
	 * of sight up to maxDistance blocks.
	 */
	public Block getTargetBlock(java.util.HashSet<Byte> transparent, int maxDistance) {
		return target;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}
}

package net.fentenia.bukkit.plugin.inventorysort;

import org.bukkit.Material;
import org.bukkit.block.BlockState;

/**
 * A player looking at stone types /sort, as in {@link InventorySortTest}.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		System.out.println(new InventorySortTest().sort(new BlockState(Material.STONE), false, "inventory.sort.self", "sort"));
	}
}

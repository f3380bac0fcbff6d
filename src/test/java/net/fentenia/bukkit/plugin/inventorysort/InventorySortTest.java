/*
 * Drives the plugin through the stub Server and checks one string per run: the messages sent, then
 * the first five slots of a chest, Alex's inventory and his ender chest. sort refills all three,
 * loads the plugin and dispatches each command line from the console or Alex. It then builds that
 * string, and each test compares it with the constants below.
 */
package net.fentenia.bukkit.plugin.inventorysort;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/**
 * Runs each job as the host does.
 */
public class InventorySortTest {
	private static final String MIXED = "[DIRT x 40, null, IRON_HELMET x 1, DIRT x 30, IRON_AXE x 1]";
	private static final String TOOLS_FIRST = "[IRON_AXE x 1, IRON_HELMET x 1, DIRT x 6, DIRT x 64, null]";
	/**
	 * Dirt is merged 40 + 30 = 70 and split into 6 and 64, since the stack limit is 64, with types
	 * ordered by id.
	 */
	private static final String BY_ID = "[DIRT x 6, DIRT x 64, IRON_AXE x 1, IRON_HELMET x 1, null]";
	/**
	 * All three inventories are left unchanged, as expected for refused commands.
	 */
	private static final String UNTOUCHED = MIXED + MIXED + MIXED;
	private Chest chest = new Chest();
	private BlockState stone = new BlockState(STONE);

	/** What the console and Alex heard, then the chest, Alex's inventory and ender chest. */
	String sort(BlockState target, boolean fromConsole, String permission, String... lines) throws Exception {
		Player alex = new Player("Alex", new Block(target), permission);
		CommandSender console = new CommandSender("CONSOLE", permission);
		Inventory[] inventories = { chest.getInventory(), alex.getInventory(), alex.getEnderChest() };
		// Refilled on each call, so containers can call sort twice on the same chest.
		for (Inventory inventory : inventories) {
			inventory.setContents(new ItemStack[] { new ItemStack(DIRT, 40), null, new ItemStack(IRON_HELMET, 1),
					new ItemStack(DIRT, 30), new ItemStack(IRON_AXE, 1) });
		}
		Server server = new Server(alex);
		server.loadPlugin();
		for (String line : lines) {
			server.dispatchCommand(fromConsole ? console : alex, line);
		}
		// Console messages always come before Alex's, whatever order they were sent in.
		String state = String.join("", console.messages) + String.join("", alex.messages);
		for (Inventory inventory : inventories) {
			// Only the first five slots are kept, where the filled stacks were placed.
			state += Arrays.asList(inventory.getContents()).subList(0, 5);
		}
		// Strips the coloured [Sort] prefix, so each message reads as | plus its colour code
		// letter, e.g. |aSorted yours.
		return state.replace("\u00a76[Sort] \u00a7", "|");
	}

	@Test
	public void console() throws Exception {
		// Steve is unknown because the server holds only Alex; alex matches despite its case.
		assertEquals("|cName a player.|cNo such player.|aSorted theirs.|aSorted yours." + MIXED + TOOLS_FIRST + MIXED,
				sort(stone, true, "inventory.sort.other", "sort", "sort Steve", "sort alex"));
	}

	@Test
	public void ownInventory() throws Exception {
		assertEquals("|aSorted yours." + MIXED + TOOLS_FIRST + MIXED, sort(stone, false, "inventory.sort.self", "sort"));
	}

	@Test
	public void containers() throws Exception {
		assertEquals("|aSorted." + BY_ID + MIXED + MIXED, sort(chest, false, "inventory.sort.container", "sort"));
		assertEquals("|aSorted." + MIXED + MIXED + BY_ID,
				sort(new BlockState(ENDER_CHEST), false, "inventory.sort.container", "sort"));
	}

	@Test
	public void permissions() throws Exception {
		assertEquals("|cNot yours." + UNTOUCHED, sort(stone, false, "inventory.sort.other", "sort"));
		assertEquals("|cNot containers." + UNTOUCHED, sort(chest, false, "inventory.sort.self", "sort"));
		assertEquals("|cNot others." + UNTOUCHED, sort(chest, true, "inventory.sort.self", "sort alex"));
	}
}

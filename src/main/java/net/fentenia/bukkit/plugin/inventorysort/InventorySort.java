package net.fentenia.bukkit.plugin.inventorysort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin class.
 * 
 * Loads configuration and parses user input to sort inventories.
 */
public class InventorySort extends JavaPlugin {

	/**
	 * ItemStack comparator which compares based on type ids.
	 */
	public class SimpleItemStackComparator implements Comparator<ItemStack> {
		@Override
		public int compare(ItemStack o1, ItemStack o2) {
			// Sorts ascending by type id. Stacks with equal ids compare equal and keep their
			// order, because Collections.sort is stable.
			return o1.getTypeId() - o2.getTypeId();
		}
	}

	private List<String> toolSuffixes = new ArrayList<String>();
	
	private Comparator<ItemStack> comparator = new SimpleItemStackComparator();
	
	/**
	 * Initialize default configuration.
	 * 
	 * @see org.bukkit.plugin.java.JavaPlugin#onEnable()
	 */
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// These are suffixes of Material names; matching ones count as tools or armor when
		// toolFirst is set.
		toolSuffixes.add("_PICKAXE");
		toolSuffixes.add("_AXE");
		toolSuffixes.add("_SPADE");
		toolSuffixes.add("_HOE");
		toolSuffixes.add("_SWORD");
		toolSuffixes.add("_HELMET");
		toolSuffixes.add("_CHESTPLATE");
		toolSuffixes.add("_LEGGINGS");
		toolSuffixes.add("_BOOTS");
	}

	/**
	 * Process command input.
	 * 
	 * @see org.bukkit.plugin.java.JavaPlugin#onCommand(org.bukkit.command.CommandSender,
	 *      org.bukkit.command.Command, java.lang.String, java.lang.String[])
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (args.length == 0) {
			if (!(sender instanceof Player)) {
				send(sender, "lang.noargsconsole");
			} else {
				Player player = (Player) sender;
				BlockState target = player.getTargetBlock(null, 5).getState();
				// Ender chest contents belong to the player, so this is checked before the generic
				// holder branch.
				if (target.getType() == Material.ENDER_CHEST) {
					if (!sender.hasPermission("inventory.sort.container")) {
						send(sender, "lang.nopermissions.container");
						return true;
					}
					sort(player, player.getEnderChest(), false);
				} else if (target instanceof InventoryHolder) {
					if (!sender.hasPermission("inventory.sort.container")) {
						send(sender, "lang.nopermissions.container");
						return true;
					}
					sort(player, ((InventoryHolder) target).getInventory(),
							false);
				} else {
					if (!sender.hasPermission("inventory.sort.self")) {
						send(sender, "lang.nopermissions.self");
						return true;
					}
					// Any other target block, including air, sorts the sender's own inventory.
					sort(player, player.getInventory(), true);
				}
			}
		} else {
			Player target = getServer().getPlayer(args[0]);
			if (target == null) {
				send(sender, "lang.nosuchplayer");
			} else {
				if (!sender.hasPermission("inventory.sort.other")) {
					send(sender, "lang.nopermissions.other");
					return true;
				}
				sort(target, target.getInventory(), true);
				// The target is also notified by sort, since it is passed as the sender there.
				send(sender, "lang.sortedother");
			}
		}
		// Always true, so Bukkit never prints the usage text.
		return true;
	}

	/**
	 * Translate and send a message defined in the config.yml.
	 * 
	 * The key is used to find a value in the format defined by
	 * {@link JavaPlugin#getConfig()}. Color codes are translated using the
	 * char &amp;.
	 * 
	 * @param sender
	 *            the {@link CommandSender} to send the message to
	 * @param key
	 *            yml key of the configured message
	 */
	public void send(CommandSender sender, String key) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
				getConfig().getString("lang.prefix")
						+ getConfig().getString(key)));
	}

	/**
	 * Sort an inventory and notify the {@link CommandSender}.
	 * 
	 * Prioritizes tools on the top if the parameter is set accordingly.
	 * 
	 * @param sender
	 *            {@link CommandSender} to notify of the result
	 * @param inventory
	 *            {@link Inventory} to sort
	 * @param toolFirst
	 *            whether tools should be placed before blocks
	 */
	public void sort(CommandSender sender, Inventory inventory,
			boolean toolFirst) {
		List<ItemStack> items = new ArrayList<ItemStack>(Arrays.asList(inventory.getContents()));
		// Empty slots come back as null; this drops every one of them, not only the first.
		items.removeAll(Collections.singletonList(null));
		Iterator<ItemStack> iterator = items.iterator();
		while (iterator.hasNext()) {
			ItemStack item = iterator.next();
			if (item.getAmount() > 0) {
				for (ItemStack stack : items) {
					// Merge pass. A stack compared with itself ends unchanged: at 40 of 64, it
					// gains min(40, 24) = 24 and then loses 24. With stacks of 40 and 30, the
					// first takes 24 and the second keeps 6.
					if (stack.isSimilar(item)) {
						int incrementValue = Math.min(stack.getAmount(),
								item.getMaxStackSize() - item.getAmount());
						item.setAmount(incrementValue + item.getAmount());
						stack.setAmount(stack.getAmount() - incrementValue);
					}
				}
			}
		}
		iterator = items.iterator();
		while (iterator.hasNext()) {
			ItemStack item = iterator.next();
			// Stacks emptied by merging are dropped here so they do not take slots.
			if (item.getAmount() <= 0) {
				iterator.remove();
			}
		}
		List<ItemStack> result = new ArrayList<ItemStack>();
		if (toolFirst) {
			for (ItemStack item : items) {
				for (String suffix : toolSuffixes) {
					// The underscore in "_AXE" keeps pickaxe names from also matching it, so each
					// tool is added at most once.
					if (item.getType().name().endsWith(suffix)) {
						result.add(item);
					}
				}
			}
			items.removeAll(result);
			Collections.sort(result, comparator);
		}
		Collections.sort(items, comparator);
		result.addAll(items);
		inventory.setContents(result.toArray(new ItemStack[0]));
		if (sender instanceof Player) {
			((Player) sender).updateInventory();
		}
		if (inventory instanceof PlayerInventory) {
			send(sender, "lang.sorted.player");
		} else {
			send(sender, "lang.sorted.other");
		}
	}
}

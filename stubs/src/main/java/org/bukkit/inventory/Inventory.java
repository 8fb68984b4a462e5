// Stand-in for the Bukkit API, written for NotDuels: an inventory.
package org.bukkit.inventory;
import java.util.*;
public interface Inventory {
	int getSize();
	String getName();
	String getTitle();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	ItemStack[] getContents();
	void setContents(ItemStack[] items);
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
	int firstEmpty();
	void clear();
	InventoryHolder getHolder();
}

// Stand-in for the Bukkit API, written for NotDuels: inventory owner.
package org.bukkit.inventory;
public interface InventoryHolder {
	Inventory getInventory();
}

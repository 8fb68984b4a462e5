// Stand-in for the Bukkit API, written for NotDuels: a window.
package org.bukkit.inventory;
import org.bukkit.entity.*;
public abstract class InventoryView {
	public abstract Inventory getTopInventory();
	public abstract Inventory getBottomInventory();
	public abstract HumanEntity getPlayer();
	public String getTitle() { return getTopInventory().getTitle(); }
}

// Stand-in for the Bukkit API, written for NotDuels: slot click (top inventory).
package org.bukkit.event.inventory;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
public class InventoryClickEvent extends InventoryEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	private boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	private final int slot;
	public InventoryClickEvent(InventoryView view, int slot) { super(view); this.slot = slot; }
	public HumanEntity getWhoClicked() { return transaction.getPlayer(); }
	public int getSlot() { return slot; }
	public int getRawSlot() { return slot; }
	public ItemStack getCurrentItem() { return getInventory().getItem(slot); }
	/**
	 * Always the top inventory, unlike Bukkit, which returns whichever inventory was actually
	 * clicked.
	 */
	public Inventory getClickedInventory() { return getInventory(); }
}

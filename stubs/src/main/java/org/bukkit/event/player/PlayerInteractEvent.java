// Stand-in for the Bukkit API, written for NotDuels: click.
package org.bukkit.event.player;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;
public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	private boolean cancelled;
	/**
	 * Plain flag here; in Bukkit this reflects denied block use, so a click with no block starts
	 * cancelled.
	 */
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	private final Action action;
	private final ItemStack item;
	private final Block block;
	public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock) { super(who); this.action = action; this.item = item; block = clickedBlock; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public Block getClickedBlock() { return block; }
}

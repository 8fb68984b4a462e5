// Stand-in for the Bukkit API, written for NotDuels: command typed.
package org.bukkit.event.player;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public class PlayerCommandPreprocessEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	private boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	private String message;
	public PlayerCommandPreprocessEvent(Player player, String message) { super(player); this.message = message; }
	public String getMessage() { return message; }
	/**
	 * No null or empty check here, unlike Bukkit, which throws IllegalArgumentException for
	 * either.
	 */
	public void setMessage(String command) { message = command; }
}

// Stand-in for the Bukkit API, written for NotDuels: join.
package org.bukkit.event.player;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public class PlayerJoinEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	public PlayerJoinEvent(Player playerJoined, String joinMessage) { super(playerJoined); }
}

// Stand-in for the Bukkit API, written for NotDuels: events.
package org.bukkit.event;
public abstract class Event {
	public abstract HandlerList getHandlers();
	public String getEventName() { return getClass().getSimpleName(); }
}

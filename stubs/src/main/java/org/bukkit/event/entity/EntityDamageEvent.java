// Stand-in for the Bukkit API, written for NotDuels: damage.
package org.bukkit.event.entity;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public class EntityDamageEvent extends EntityEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	private boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	private final DamageCause cause;
	private double damage;
	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) { super(damagee); this.cause = cause; this.damage = damage; }
	public DamageCause getCause() { return cause; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
	/**
	 * The raw damage; Bukkit's getFinalDamage also applies armour and other modifiers.
	 */
	public double getFinalDamage() { return damage; }
	public enum DamageCause { CONTACT, ENTITY_ATTACK, PROJECTILE, FALL, FIRE, LAVA, VOID, LIGHTNING, CUSTOM }
}

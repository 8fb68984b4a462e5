/*
 * Holds a player's inventory, armor, health, food level, saturation, game mode and location as
 * given at construction. returnStuff writes all of these back onto the same player, teleporting
 * them to the stored location.
 */
package github.notjacobdev.objects;

import github.notjacobdev.api.ILast;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Last implements ILast {

	private final Player owner;
	
	private final ItemStack[] inventory;
	private final ItemStack[] armor;
	private final double health;
	private final GameMode gamemode;
	private final Location location;
	private final int hunger;
	private final float saturation;
	
	public Last(Player p, ItemStack[] items, ItemStack[] armor, double health, int hunger, GameMode gamemode, Location loc,  float saturation){
		this.owner = p;
		this.inventory = items;
		this.armor = armor;
		this.health = health;
		this.gamemode = gamemode;
		this.location = loc;
		this.hunger = hunger;
		this.saturation = saturation;
	}
	
	@Override
	public ItemStack[] getInventory() {
		return this.inventory;
	}

	@Override
	public ItemStack[] getArmor() {
		return this.armor;
	}

	@Override
	public double getHealth() {
		return this.health;
	}

	@Override
	public GameMode getGamemode() {
		return this.gamemode;
	}

	@Override
	public Location getLocation() {
		return this.location;
	}

	@Override
	public int getHunger() {
		return this.hunger;
	}

	@Override
	public Player getOwner() {
		return this.owner;
	}
	
	@Override
	public float getSaturation() {
		return this.saturation;
	}
	
	/**
	 * Restores the contents before the armor, then health, location, food, game mode and
	 * saturation; the stored arrays are applied as they were given.
	 */
	public void returnStuff() {
		owner.getInventory().setContents(inventory);
		owner.getInventory().setArmorContents(armor);
		// Health must lie between 0 and the player's max health, or Bukkit throws; the max may have dropped since.
		owner.setHealth(Math.min(health, owner.getMaxHealth()));
		owner.teleport(location);
		owner.setFoodLevel(hunger);
		owner.setGameMode(gamemode);
		owner.setSaturation(saturation);
	}
}

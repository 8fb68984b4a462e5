/*
 * Snapshot of one player's state: inventory, armour, health, hunger, saturation, game mode and
 * location, with the player it belongs to.
 */
package github.notjacobdev.api;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface ILast {

    ItemStack[] getInventory();

    ItemStack[] getArmor();

    double getHealth();

    GameMode getGamemode();

    Location getLocation();

    int getHunger();

    Player getOwner();

    float getSaturation();
}

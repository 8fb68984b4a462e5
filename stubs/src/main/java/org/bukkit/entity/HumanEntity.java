// Stand-in for the Bukkit API, written for NotDuels: a human.
package org.bukkit.entity;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
public interface HumanEntity extends Entity, CommandSender, InventoryHolder {
	PlayerInventory getInventory();
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
	InventoryView getOpenInventory();
	GameMode getGameMode();
	void setGameMode(GameMode mode);
	ItemStack getItemInHand();
}

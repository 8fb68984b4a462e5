// Stand-in for the Bukkit API, written for NotDuels: the server.
package org.bukkit;
import java.util.*;
import java.util.logging.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
public interface Server {
	Collection<? extends Player> getOnlinePlayers();
	Player getPlayer(String name);
	World getWorld(String name);
	PluginManager getPluginManager();
	Logger getLogger();
	Inventory createInventory(InventoryHolder owner, int size);
	Inventory createInventory(InventoryHolder owner, int size, String title);
}

// Stand-in for the Bukkit API, written for NotDuels: server statics.
package org.bukkit;
import java.util.*;
import java.util.logging.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
public final class Bukkit {
	private static Server server;
	private Bukkit() {}
	public static Server getServer() { return server; }
	/**
	 * Replaces the server on every call, unlike Bukkit, whose setServer throws once a server is
	 * set.
	 */
	public static void setServer(Server s) { server = s; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static Inventory createInventory(InventoryHolder owner, int size) { return server.createInventory(owner, size); }
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return server.createInventory(owner, size, title); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static Logger getLogger() { return server.getLogger(); }
}

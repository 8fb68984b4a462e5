// Stand-in for the Bukkit API, written for NotDuels: plug-in manager.
package org.bukkit.plugin;
import org.bukkit.event.*;
public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
	void callEvent(Event event);
	Plugin getPlugin(String name);
}

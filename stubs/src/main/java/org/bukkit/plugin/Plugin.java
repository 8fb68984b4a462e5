// Stand-in for the Bukkit API, written for NotDuels: a plug-in.
package org.bukkit.plugin;
import java.io.*;
import java.util.logging.*;
import org.bukkit.*;
public interface Plugin {
	String getName();
	File getDataFolder();
	Logger getLogger();
	boolean isEnabled();
	void onEnable();
	void onDisable();
	Server getServer();
}

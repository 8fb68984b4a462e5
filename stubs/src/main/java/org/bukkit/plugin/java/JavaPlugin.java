// Stand-in for the Bukkit API, written for NotDuels: plug-in base.
package org.bukkit.plugin.java;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.plugin.*;
public abstract class JavaPlugin implements Plugin {
	private String name;
	private boolean enabled;
	public JavaPlugin() {}
	// Not Bukkit API: the stand-in server sets the name and state when it enables or disables the plug-in.
	public final void standinSetState(String name, boolean enabled) { this.name = name; this.enabled = enabled; }
	public String getName() { return name; }
	public File getDataFolder() { return new File("plugins", name); }
	/**
	 * Plain named logger; Bukkit gives a PluginLogger that prefixes records with the plug-in name.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }
	public boolean isEnabled() { return enabled; }
	public Server getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
	public void onDisable() {}
	public InputStream getResource(String file) {
		ClassLoader l = getClass().getClassLoader();
		URL u = l instanceof URLClassLoader ? ((URLClassLoader) l).findResource(file) : l.getResource(file);
		try { return u == null ? null : u.openStream(); } catch (IOException e) { return null; }
	}
	public void saveResource(String path, boolean replace) {
		File out = new File(getDataFolder(), path);
		try (InputStream in = getResource(path)) {
			if (in == null) throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found");
			// Returns silently; Bukkit logs a warning that the file already exists.
			if (out.exists() && !replace) return;
			out.getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) { getLogger().severe("Could not save " + out + ": " + e); }
	}
}

package github.notjacobdev.events;

import github.notjacobdev.main.NotMain;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

/**
 * Base of the self-registering listeners that NotMain instances.
 */
public abstract class ListenerHandler {

    protected void register(Listener listener) {
        Bukkit.getPluginManager().registerEvents(listener, NotMain.getPlugin());
    }
}

package github.notjacobdev.util;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds the plugin and its resource id. Nothing calls a check, so no server is asked.
 */
public class UpdateChecker {

    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }
}

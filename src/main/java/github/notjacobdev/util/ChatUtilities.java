/*
 * Small chat helpers: translating & colour codes, fetching the configured permission and usage
 * messages, logging the console refusal and building a coloured dashed line.
 */
package github.notjacobdev.util;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class ChatUtilities {

    public static String cl(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static String noperm() {
        return HandlerUtil.textGet("NoPermission");
    }

    /**
     * $usage in the Usage text is replaced with the given syntax, for example /atool.
     */
    public static String usage(String text) {
        return HandlerUtil.textGet("Usage").replace("$usage", text);
    }

    /**
     * Tells the server console that the command is for players.
     */
    public static void noconsole() {
        Bukkit.getLogger().info(HandlerUtil.textGet("NoConsole"));
    }

    /**
     * getDashes(3, "&7") colour-translates the text "&7---".
     */
    public static String getDashes(int count, String colour) {
        return cl(colour + StringUtils.repeat("-", count));
    }
}

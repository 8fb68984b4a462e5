/*
 * Blocks commands for players in a duel: each command is checked against the player's cached duel
 * state, and unless the player holds the bypass permission, anything but the leave command is
 * cancelled with a message.
 */
package github.notjacobdev.events;

import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandPre extends ListenerHandler implements Listener {

    public CommandPre() {
        register(this);
    }

    @EventHandler
    public void on(PlayerCommandPreprocessEvent e) {
        if (Objects.requireNonNull(HandlerUtil.getPlayer(e.getPlayer())).getInDuel()) {
            if (!e.getPlayer().hasPermission("notduels.cmdlimit.bypass")) {
                // This is a prefix match on the lowercased message, so /DLEAVE and /dleave with
                // arguments both pass.
                if (!e.getMessage().toLowerCase().startsWith("/dleave")) {
                    e.setCancelled(true);
                    e.getPlayer().sendMessage(ChatUtilities.cl("&cCannot run commands while in a duel!"));
                }
            }
        }
    }

}

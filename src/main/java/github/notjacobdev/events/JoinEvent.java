/*
 * Creates a PlayerCache for each joining player; the other listeners later fetch it through
 * HandlerUtil.getPlayer and throw if it is absent.
 */
package github.notjacobdev.events;

import github.notjacobdev.objects.PlayerCache;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent extends ListenerHandler implements Listener {

    public JoinEvent() {
        register(this);
    }

    @EventHandler
    public void on(PlayerJoinEvent e) {
        new PlayerCache(e.getPlayer());
    }

}

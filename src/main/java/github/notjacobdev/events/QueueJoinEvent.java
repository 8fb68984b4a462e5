/*
 * Custom Bukkit event carrying the player who joined a queue and the duel type chosen; both are
 * set once in the constructor and read through getters.
 */
package github.notjacobdev.events;

import github.notjacobdev.objects.DuelType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class QueueJoinEvent extends Event {

    private static final HandlerList handlers = new HandlerList();
    public HandlerList getHandlers() { return handlers; }
    public static HandlerList getHandlerList() { return handlers; }

    private final Player joined;
    private final DuelType type;

    public QueueJoinEvent(Player p, DuelType t) {
        this.joined = p;
        this.type = t;
    }

    public Player getJoined() { return joined; }

    public DuelType getType() { return type; }

}

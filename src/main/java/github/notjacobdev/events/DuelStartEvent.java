/*
 * Custom Bukkit event announcing a duel start with the two players, arena and type; all values are
 * set once in the constructor.
 */
package github.notjacobdev.events;

import github.notjacobdev.objects.DuelArena;
import github.notjacobdev.objects.DuelType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class DuelStartEvent extends Event {

    /**
     * One list shared by every instance and returned by both getters, as Bukkit requires of
     * events.
     */
    private static final HandlerList handlers = new HandlerList();
    public HandlerList getHandlers() { return handlers; }
    public static HandlerList getHandlerList() { return handlers; }

    private final Player player1;
    private final Player player2;
    private final DuelArena arena;
    private final DuelType type;

    public DuelStartEvent(Player p, Player b, DuelArena a, DuelType t) {
        this.player1 = p;
        this.player2 = b;
        this.arena = a;
        this.type = t;
    }

    public Player getPlayerOne() { return player1; }
    public Player getPlayerTwo() { return player2; }
    public DuelArena getArena() { return  arena; }
    public DuelType getType() { return type; }

}

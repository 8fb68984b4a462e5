/*
 * Custom Bukkit event carrying the outcome of a finished duel: both players, the instance, arena,
 * type, the result object and its resolution state. Every field is set once in the constructor and
 * read through getters.
 */
package github.notjacobdev.events;

import github.notjacobdev.enums.EnumDuelResult;
import github.notjacobdev.objects.DuelArena;
import github.notjacobdev.objects.DuelInstance;
import github.notjacobdev.objects.DuelResult;
import github.notjacobdev.objects.DuelType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class DuelEndEvent extends Event{

    /**
     * Bukkit finds handlers through the static getHandlerList, so the instance getHandlers must
     * return this same list.
     */
    private static final HandlerList handlers = new HandlerList();
    public HandlerList getHandlers() { return handlers; }
    public static HandlerList getHandlerList() { return handlers; }

    private final Player winner;
    private final Player loser;
    private final DuelInstance instance;
    private final DuelArena arena;
    private final DuelType type;
    private final DuelResult result;
    private final EnumDuelResult resolved;

    public DuelEndEvent(Player w, Player l, DuelInstance i, DuelArena a, DuelType t, DuelResult r, EnumDuelResult edr) {
        this.winner = w;
        this.loser = l;
        this.instance = i;
        this.arena = a;
        this.type = t;
        this.result = r;
        this.resolved = edr;
    }

    public Player getWinner() { return winner; }
    public Player getLoser() { return loser; }
    public DuelInstance getInstance() { return instance; }
    public DuelArena getArena() { return arena; }
    public DuelType getType() { return type; }
    public DuelResult getResult() { return result; }
    /**
     * Converts the stored enum to a boolean through the enum's own getResolved.
     */
    public boolean getResolved() { return resolved.getResolved(); }

}

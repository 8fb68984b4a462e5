package github.notjacobdev.objects;

import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.entity.Player;

/**
 * An open duel request. The constructor sends it: it is stored in the target's cache and the query
 * handler until the target accepts it.
 */
public class DuelQuery {

    private final Player sender;
    private final Player target;
    private final DuelType type;

    public DuelQuery(Player sender, Player target, DuelType type) {
        this.sender = sender;
        this.target = target;
        this.type = type;
        Objects.requireNonNull(HandlerUtil.getPlayer(target)).addQuery(this);
        HandlerUtil.getQueryMap().add(this);
        sender.sendMessage(HandlerUtil.textGet("RequestSent").replace("$player", target.getName()).replace("$type", type.getName()));
        target.sendMessage(HandlerUtil.textGet("RequestReceived").replace("$player", sender.getName()).replace("$type", type.getName()));
    }

    /**
     * Removes the request and starts the duel in the given arena.
     */
    public void accept(DuelArena arena) {
        Objects.requireNonNull(HandlerUtil.getPlayer(target)).removeFromQueries(this);
        HandlerUtil.getQueryMap().remove(this);
        new DuelInstance(sender, target, arena, type).start();
    }

    public Player getSender() {
        return sender;
    }

    public Player getTarget() {
        return target;
    }

    public DuelType getType() {
        return type;
    }
}

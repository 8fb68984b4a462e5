/*
 * Runs one duel from setup to cleanup. start snapshots both players, marks both caches and the
 * arena as busy, and registers the instance with its type and the global list. It then teleports
 * and kits both players, fires DuelStartEvent and runs a countdown. end clears both caches,
 * records stats for a resolved result and fires DuelEndEvent, then schedules the restore that
 * hands the arena back to the pool. start must run before end, because end restores from the
 * snapshots that start takes.
 */
package github.notjacobdev.objects;

import github.notjacobdev.events.DuelEndEvent;
import github.notjacobdev.events.DuelStartEvent;
import github.notjacobdev.main.NotMain;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * One running duel in one arena. start() takes the arena and fits both players out; end() frees
 * them at once and gives back what they had 3 s later.
 */
public class DuelInstance extends NotObject {

    private final Player p1;
    private final Player p2;
    private final DuelArena arena;
    private final DuelType type;

    /**
     * Snapshots taken in start; they stay null until then.
     */
    private Last last1;
    private Last last2;

    /**
     * False through the countdown; read through started().
     */
    private boolean started = false;

    public DuelInstance(Player p1, Player p2, DuelArena arena, DuelType type) {
        this.p1 = p1;
        this.p2 = p2;
        this.arena = arena;
        this.type = type;
    }

    public void start() {
        // Snapshots come before teleporting and kitting, so they hold each player's own location
        // and items.
        last1 = snapshot(p1);
        last2 = snapshot(p2);
        for (Player p : new Player[]{p1, p2}) {
            PlayerCache pc = Objects.requireNonNull(HandlerUtil.getPlayer(p));
            pc.setInDuel(true);
            pc.setInstance(this);
        }
        arena.setActive(true);
        arena.setPlayer1(p1);
        arena.setPlayer2(p2);
        arena.setCurrentInstance(this);
        type.addInstance(this);
        HandlerUtil.getInstanceMap().add(this);

        p1.teleport(arena.getSpawn1());
        p2.teleport(arena.getSpawn2());
        for (Player p : new Player[]{p1, p2}) {
            type.give(p);
            // Both players begin with full health and food, 20 each.
            p.setHealth(20.0);
            p.setFoodLevel(20);
            p.setGameMode(GameMode.SURVIVAL);
        }
        Bukkit.getServer().getPluginManager().callEvent(new DuelStartEvent(p1, p2, arena, type));

        // One message a second for 3 s; hits are cancelled until started is set.
        new BukkitRunnable() {
            // Runs every 20 ticks from tick 0: ticks 0, 20 and 40 send 3, 2 and 1. At tick 60,
            // about 3 s in, count is 0, so started is set and the task stops.
            int count = 3;

            @Override
            public void run() {
                if (count > 0) {
                    tell(HandlerUtil.textGet("DuelCountdown").replace("$count", String.valueOf(count--)));
                } else {
                    started = true;
                    tell(HandlerUtil.textGet("DuelStarted"));
                    cancel();
                }
            }
        }.runTaskTimer(NotMain.getPlugin(), 0, 20);
    }

    public void end(DuelResult result) {
        // Both leave the duel at once, so a second listener seeing the same hit finds it over.
        for (Player p : new Player[]{p1, p2}) {
            PlayerCache pc = Objects.requireNonNull(HandlerUtil.getPlayer(p));
            pc.setInDuel(false);
            pc.setLastResult(result);
        }
        // Only a resolved result changes stats; an UNRESOLVED one, as from the dleave command,
        // goes straight to the no-winner message.
        if (result.getEnumDraw().getResolved()) {
            Objects.requireNonNull(HandlerUtil.getPlayer(result.getWinner())).addWin();
            Objects.requireNonNull(HandlerUtil.getPlayer(result.getLoser())).subWin();
            tell(HandlerUtil.textGet("DuelWin").replace("$winner", result.getWinner().getName()));
        } else {
            tell(HandlerUtil.textGet("DuelNoWinner"));
        }
        // Fired before the delayed restore, so listeners still see both players in the arena with
        // their kits.
        Bukkit.getServer().getPluginManager().callEvent(new DuelEndEvent(result.getWinner(), result.getLoser(), this,
                arena, type, result, result.getEnumDraw()));

        // Runs 60 ticks later, about 3 s at 20 ticks a second. It then restores both snapshots,
        // clears the arena and drops the instance from both lists.
        new BukkitRunnable() {
            @Override
            public void run() {
                last1.returnStuff();
                last2.returnStuff();
                arena.setActive(false);
                arena.setCurrentInstance(null);
                type.getInstances().remove(DuelInstance.this);
                HandlerUtil.getInstanceMap().remove(DuelInstance.this);
                // The release comes last, so the arena cannot be handed out again before its
                // active flag and instance are cleared.
                HandlerUtil.getPool().release(arena);
            }
        }.runTaskLater(NotMain.getPlugin(), 60);
    }

    public Player getOther(Player p) {
        // Any player who is not p1 gets p1 back, even a player outside this duel.
        return p.equals(p1) ? p2 : p1;
    }

    public boolean started() {
        return started;
    }

    private static Last snapshot(Player p) {
        return new Last(p, p.getInventory().getContents(), p.getInventory().getArmorContents(), p.getHealth(),
                p.getFoodLevel(), p.getGameMode(), p.getLocation(), p.getSaturation());
    }

    private void tell(String message) {
        p1.sendMessage(message);
        p2.sendMessage(message);
    }
}

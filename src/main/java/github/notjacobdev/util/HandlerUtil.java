/*
 * Static shortcuts to the plugin's handlers. Each call fetches the plugin's HandlerInstances,
 * picks a handler by HandlerType and casts it to its concrete class. It then returns that
 * handler's collection or pool, or the result of its lookup. Nothing is cached here, so each call
 * goes through the plugin again and sees the handlers it holds at that moment.
 */
package github.notjacobdev.util;

import github.notjacobdev.handlers.ArenaHandler;
import github.notjacobdev.handlers.HandlerInstances;
import github.notjacobdev.handlers.HandlerType;
import github.notjacobdev.handlers.InstanceHandler;
import github.notjacobdev.handlers.PlayerHandler;
import github.notjacobdev.handlers.PoolHandler;
import github.notjacobdev.handlers.QueryHandler;
import github.notjacobdev.handlers.Text;
import github.notjacobdev.handlers.TypeHandler;
import github.notjacobdev.main.NotMain;
import github.notjacobdev.objects.DuelArena;
import github.notjacobdev.objects.DuelInstance;
import github.notjacobdev.objects.DuelQuery;
import github.notjacobdev.objects.DuelType;
import github.notjacobdev.objects.ObjectPool;
import github.notjacobdev.objects.PlayerCache;

import java.util.Collection;

import org.bukkit.entity.Player;

/**
 * Static access to the handlers of the running plugin.
 */
public class HandlerUtil {

    /**
     * Every accessor goes through here, so the plugin and its handlers must be set up before any
     * call.
     */
    private static HandlerInstances handlers() {
        return NotMain.getPlugin().getHandlers();
    }

    /**
     * The player's cache, or null when the player has none.
     */
    public static PlayerCache getPlayer(Player p) {
        // Linear search over all caches; the first cache whose player equals p is returned, so a
        // later duplicate for the same player is never reached.
        for (PlayerCache pc : getPlayerMap()) {
            if (pc.getPlayer().equals(p)) return pc;
        }
        return null;
    }

    public static Collection<PlayerCache> getPlayerMap() {
        // The cast relies on fromEnum returning a PlayerHandler for HandlerType.Player; any other
        // handler would throw ClassCastException.
        return ((PlayerHandler) handlers().fromEnum(HandlerType.Player)).playermap;
    }

    public static Collection<DuelType> getTypeMap() {
        return ((TypeHandler) handlers().fromEnum(HandlerType.Type)).typemap;
    }

    public static DuelType getTypeString(String name) {
        return ((TypeHandler) handlers().fromEnum(HandlerType.Type)).fromString(name);
    }

    public static Collection<DuelArena> getArenaMap() {
        return ((ArenaHandler) handlers().fromEnum(HandlerType.Arena)).arenamap;
    }

    public static DuelArena arenaFromString(String name) {
        return ((ArenaHandler) handlers().fromEnum(HandlerType.Arena)).fromString(name);
    }

    public static ObjectPool getPool() {
        return ((PoolHandler) handlers().fromEnum(HandlerType.Pool)).pool;
    }

    public static Collection<DuelQuery> getQueryMap() {
        return ((QueryHandler) handlers().fromEnum(HandlerType.Query)).querymap;
    }

    public static Collection<DuelInstance> getInstanceMap() {
        return ((InstanceHandler) handlers().fromEnum(HandlerType.Instance)).instancemap;
    }

    /**
     * Text.get colour-translates the entry, so callers receive text ready to send.
     */
    public static String textGet(String key) {
        return ((Text) handlers().fromEnum(HandlerType.Text)).get(key);
    }
}

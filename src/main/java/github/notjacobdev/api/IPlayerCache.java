/*
 * Per-player record that persists through save and load. It holds win and loss counts, the open
 * duel requests sent to the player, the queue they wait in, the running duel and its last result,
 * the arena-selection tool state, and a stored location.
 */
package github.notjacobdev.api;

import github.notjacobdev.objects.DuelInstance;
import github.notjacobdev.objects.DuelQuery;
import github.notjacobdev.objects.DuelResult;
import github.notjacobdev.objects.DuelType;
import github.notjacobdev.objects.ToolInstance;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface IPlayerCache {

    void save();

    void load();

    Player getPlayer();

    boolean getInDuel();

    int getWins();

    int getLosses();

    void addQuery(DuelQuery query);

    void setQueue(DuelType type);

    void removeQueue();

    boolean getInQ();

    DuelType getQType();

    void setInstance(DuelInstance instance);

    void setInDuel(boolean value);

    void setLastResult(DuelResult result);

    DuelResult getLastResult();

    /**
     * DuelInstance.end calls addWin for the winner and subWin for the loser, and only for a
     * resolved result.
     */
    void addWin();

    void subWin();

    void setWins(int count);

    void setLosses(int count);

    DuelInstance getInstance();

    void setToolInstance(ToolInstance toolInstance);

    ToolInstance getToolInstance();

    void setHasTool(boolean tool);

    boolean hasTool();

    /**
     * CmdAccept passes whatever Bukkit.getPlayer returns for the typed name, and treats a null
     * result as no open request.
     */
    DuelQuery getQueryFor(Player sender);

    void removeFromQueries(DuelQuery query);

    void setSLocation(Location loc);

    Location getSLocation();
}

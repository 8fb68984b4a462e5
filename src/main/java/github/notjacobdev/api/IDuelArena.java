/*
 * Contract for a saved duel arena: its backing file with save and load, its name, two corners and
 * two spawns, and the live state of a match, namely the active flag, both players and the running
 * DuelInstance.
 */
package github.notjacobdev.api;

import github.notjacobdev.objects.DuelInstance;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface IDuelArena {

    File getFile();

    void save();

    void load();

    String getName();

    Location getTopCorner();

    Location getBottomCorner();

    Location getSpawn1();

    Location getSpawn2();

    boolean getActive();

    Player getPlayer1();

    Player getPlayer2();

    DuelInstance getCurrentInstance();

    void setCurrentInstance(DuelInstance d);

    void setSpawn1(Location loc);

    void setSpawn2(Location loc);

    void setActive(boolean a);

    void setPlayer1(Player a);

    void setPlayer2(Player a);
}

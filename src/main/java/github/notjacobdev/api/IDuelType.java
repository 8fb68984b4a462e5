/*
 * Contract for a duel kit: the items, armour set and menu icon it hands out, the players queued
 * for it, and the DuelInstance objects running under it. The kit is read from a backing file
 * through loadConfig, and give fits one player out.
 */
package github.notjacobdev.api;

import github.notjacobdev.objects.ArmorSet;
import github.notjacobdev.objects.DuelInstance;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface IDuelType {

    ItemStack[] getItems();

    String getName();

    ItemStack getIcon();

    Collection<DuelInstance> getInstances();

    void addInstance(DuelInstance toAdd);

    ArmorSet getArmorSet();

    void addtoQueue(Player player);

    void removefromQueue(Player player);

    int queueSize();

    ArrayList<Player> getPlayers();

    void complete(Player p1, Player p2);

    @Deprecated
    ItemStack[] getArmor();

    void give(Player player);

    File getFile();

    void loadConfig();
}

/*
 * Represents one duel arena: its two corners, two spawn points, the players and instance using it,
 * and the YAML file that stores it. The three-argument constructor creates a new arena and writes
 * its file at once, while the name-and-file constructor reads an existing file through load. Both
 * constructors register the arena with the pool and add it to the arena list through HandlerUtil.
 * The name, corners and spawns are persisted, while the active flag, players and current instance
 * live only in memory.
 */
package github.notjacobdev.objects;

import github.notjacobdev.api.IDuelArena;
import github.notjacobdev.handlers.AbstractJson;
import github.notjacobdev.util.HandlerUtil;
import github.notjacobdev.util.YamlUtil;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DuelArena extends NotObject implements IDuelArena, AbstractJson {

    /*
    This file is for dealing with one arena.
     */

    private Location topCorner;
    private Location bottomCorner;
    private Location spawn1;
    private Location spawn2;

    private DuelInstance currentInstance;

    private String name;

    private boolean active = false;

    private Player p1;
    private Player p2;

    private File file;

    private YamlConfiguration yml;


    public DuelArena(Location top, Location bot, String name) {

        // New arenas always go to arenas/<name>.yml, which ArenaHandler.load reads back on the
        // next enable.
        file = new File("plugins/NotDuels/arenas/" + name + ".yml");
        yml = YamlConfiguration.loadConfiguration(file);

        topCorner = top;
        bottomCorner = bot;
        this.name = name;

        try {
            // A failure here is only printed; the arena is still added to the arena list below.
            HandlerUtil.getPool().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HandlerUtil.getArenaMap().add(this);

        // Saved right away so the arena survives a restart.
        save();


    }

    @Override
    public String toJson() {
        return gson.toJson(this);
    }

    public DuelArena(String name, File f) {

        file = f;
        yml = YamlConfiguration.loadConfiguration(file);

        // Temporary: load() replaces it with the stored name key, so a file named castle.yml gives
        // the name written inside the file, not castle.yml.
        this.name = name;

        load();
      
        try {
            HandlerUtil.getPool().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HandlerUtil.getArenaMap().add(this);
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public void save() {
        yml.set("name", name);
        // Keys must match the ones read in load; the bottom corner is stored as botCorner.
        yml.set("topCorner", YamlUtil.LocationSerializer(topCorner));
        yml.set("botCorner", YamlUtil.LocationSerializer(bottomCorner));
        // Unset spawns are skipped, so a spawn set to null keeps its old value in the file.
        if (spawn1 != null) yml.set("spawnOne", YamlUtil.LocationSerializer(spawn1));
        if (spawn2 != null) yml.set("spawnTwo", YamlUtil.LocationSerializer(spawn2));

        try {
            yml.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load() {
    
        name = yml.getString("name");
        topCorner = YamlUtil.LocFromSerial(yml.getString("topCorner"));
        bottomCorner = YamlUtil.LocFromSerial(yml.getString("botCorner"));
        if (yml.getString("spawnOne") != null)
            spawn1 = YamlUtil.LocFromSerial(yml.getString("spawnOne"));
        if (yml.getString("spawnTwo") != null)
            spawn2 = YamlUtil.LocFromSerial(yml.getString("spawnTwo"));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Location getTopCorner() {
        return topCorner;
    }

    @Override
    public Location getBottomCorner() {
        return bottomCorner;
    }

    @Override
    public Location getSpawn1() {
        return spawn1;
    }

    @Override
    public Location getSpawn2() {
        return spawn2;
    }

    @Override
    public boolean getActive() {
        return active;
    }

    @Override
    public Player getPlayer1() {
        return p1;
    }

    @Override
    public Player getPlayer2() {
        return p2;
    }

    @Override
    public DuelInstance getCurrentInstance() {
        return currentInstance;
    }

    @Override
    public void setCurrentInstance(DuelInstance d) {
        currentInstance = d;
    }

    @Override
    public void setSpawn1(Location loc) {
        spawn1 = loc;
        // Spawn changes are written to disk at once, unlike the active flag, players and instance.
        save();
    }

    @Override
    public void setSpawn2(Location loc) {
        spawn2 = loc;
        save();
    }

    @Override
    public void setActive(boolean a) {
        active = a;
    }

    @Override
    public void setPlayer1(Player a) {
        p1 = a;
    }

    @Override
    public void setPlayer2(Player a) {
        p2 = a;
    }


}

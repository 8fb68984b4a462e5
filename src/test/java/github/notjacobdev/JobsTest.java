/*
 * End-to-end JUnit tests that drive the NotDuels plug-in through ServerTest's console server. Each
 * test types player actions and commands as lines, then checks the messages players got, the YAML
 * files under plugins/NotDuels, and the in-memory state reached through HandlerUtil and
 * PlayerCache. The @BeforeEach in ServerTest empties the plugins folder and enables a new plug-in,
 * so state carries over only within one test. The shared helpers arena, type, duel and challenge
 * build arenas and kits with the same tools and commands an admin would use. server.tick advances
 * the server clock so countdowns and timers run.
 */
package github.notjacobdev;

import static org.junit.jupiter.api.Assertions.*;

import github.notjacobdev.events.DuelEndEvent;
import github.notjacobdev.events.DuelStartEvent;
import github.notjacobdev.events.QueueJoinEvent;
import github.notjacobdev.main.NotMain;
import github.notjacobdev.util.HandlerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

/**
 * One test a job of JOBS.md, in its order.
 */
class JobsTest extends ServerTest {

    /**
     * Restarting with Early already online checks that enabling creates the data folders and
     * text.yml, and gives a cache entry to a player who joined before the plug-in.
     */
    @Test
    void start() {
        restart("Early");
        for (String dir : new String[]{"arenas", "types", "players"}) {
            assertTrue(new File("plugins/NotDuels/" + dir).isDirectory(), dir);
        }
        assertNotNull(file("text.yml").getString("NoPermission"));
        assertNotNull(cache("Early"));
        // Early joined as op, and the namespaced label notduels:stool reaches the same command as
        // /stool.
        run("Early /notduels:stool");
        assertEquals("You got the spawn tool: left-click a block to select a spawn.", last("Early"));
    }

    /**
     * A first join creates a cache entry and a players/<uuid>.yml file holding the name and zero
     * wins.
     */
    @Test
    void join() {
        run("join Eve");
        assertNotNull(cache("Eve"));
        String uuid = player("Eve").getUniqueId().toString();
        assertEquals("Eve", file("players/" + uuid + ".yml").getString("player"));
        assertEquals(0, file("players/" + uuid + ".yml").getInt("wins"));
    }

    /**
     * Left-click sets corner 1 and right-click sets corner 2 while the arena tool is held.
     */
    @Test
    void arenaCorners() {
        run("join Ann op", "Ann /atool", "Ann left 0 64 0", "Ann right 20 70 20");
        // replaceAll removes each colour code, a section sign plus one character, so the coloured
        // item name compares as plain text.
        assertEquals("Duels Arena Tool", player("Ann").getInventory().getItem(0).getItemMeta().getDisplayName()
                .replaceAll("§.", ""));
        assertTrue(told("Ann").endsWith("Location 1 set!\nLocation 2 set!"));
        // Location 2 is the right-clicked block at 20 70 20, so its block X is 20.
        assertEquals(20, cache("Ann").getToolInstance().getLocation2().getBlockX());
    }

    @Test
    void createArena() {
        run("join Ann op", "Ann /setarena a0");
        // No corners are selected yet, so the command is refused and no arena is made.
        assertEquals("Select both corners with the arena tool first!", last("Ann"));
        run("Ann /atool", "Ann left 0 64 0", "Ann right 20 70 20", "Ann /setarena a1");
        assertEquals("Arena a1 created!", last("Ann"));
        // Corner 2 (20, 70, 20) is stored as world,x,y,z,yaw,pitch, with yaw and pitch 0.
        assertEquals("world,20.0,70.0,20.0,0.0,0.0", file("arenas/a1.yml").getString("botCorner"));
        // A new arena goes straight into the pool of free arenas.
        assertTrue(HandlerUtil.getPool().getAvailable().contains(HandlerUtil.arenaFromString("a1")));
        // The same refusal for a2 shows that creating a1 used up the corner selection, so each
        // arena needs both corners picked again.
        run("Ann /setarena a2");
        assertEquals("Select both corners with the arena tool first!", last("Ann"));
    }

    /**
     * Spawns are set with a separate spawn tool, and each /setspawn uses the block last
     * left-clicked with it.
     */
    @Test
    void arenaSpawns() {
        run("join Ann op", "Ann /atool", "Ann left 0 64 0", "Ann right 20 70 20", "Ann /setarena a1",
                "Ann /setspawn a1 1");
        assertEquals("Select a spawn with the spawn tool first!", last("Ann"));
        // Spawn 1 comes from the click at 2 64 2 and spawn 2 from the click at 18 64 18, which is
        // what the two file keys are then checked against.
        run("Ann hold AIR", "Ann /stool", "Ann left 2 64 2", "Ann /setspawn a1 1", "Ann left 18 64 18", "Ann /setspawn a1 2");
        assertEquals("Spawn 2 of a1 set!", last("Ann"));
        assertEquals("world,2.0,64.0,2.0,0.0,0.0", file("arenas/a1.yml").getString("spawnOne"));
        assertEquals("world,18.0,64.0,18.0,0.0,0.0", file("arenas/a1.yml").getString("spawnTwo"));
        // Each refusal has its own message: 3 is out of range, zz is not an arena, and 1.5 is not
        // a whole number, so it gets the usage line rather than the range message.
        run("Ann /setspawn a1 3");
        assertEquals("The spawn number must be 1 or 2!", last("Ann"));
        run("Ann /setspawn zz 1");
        assertEquals("That arena does not exist!", last("Ann"));
        run("Ann /setspawn a1 1.5");
        assertEquals("Usage: /setspawn (arena name) (1, 2)", last("Ann"));
    }

    /**
     * Removing the only arena deletes its file, drops it from the name lookup and leaves the pool
     * of free arenas empty.
     */
    @Test
    void removeArena() {
        run("join Ann op");
        arena("Ann", "a1");
        run("Ann /rmarena a1");
        assertEquals("Arena a1 removed.", last("Ann"));
        assertFalse(new File("plugins/NotDuels/arenas/a1.yml").exists());
        assertNull(HandlerUtil.arenaFromString("a1"));
        assertTrue(HandlerUtil.getPool().getAvailable().isEmpty());
    }

    /**
     * Without an item in hand /settype is refused; type() holds a diamond sword and wears an iron
     * helmet before running it again.
     */
    @Test
    void createType() {
        run("join Ann op", "Ann /settype kit");
        assertEquals("Hold the icon item of the type in your hand!", last("Ann"));
        type("Ann", "kit");
        assertEquals("Duel type kit created!", last("Ann"));
        // The held item becomes the icon, stored as its material name, and the inventory is stored
        // under InvSerial.
        assertEquals("DIAMOND_SWORD", file("types/kit.yml").getString("iconStack"));
        assertNotNull(file("types/kit.yml").getString("InvSerial"));
        assertNotNull(HandlerUtil.getTypeString("kit"));
    }

    /**
     * Cy has only notduels.type.get and holds bread first, so finding the sword in slot 0 shows
     * that /gettype overwrites the slot rather than adding after it.
     */
    @Test
    void getKit() {
        run("join Ann op", "join Cy notduels.type.get");
        type("Ann", "kit");
        run("Cy hold BREAD", "Cy /gettype kit");
        PlayerInventory inv = player("Cy").getInventory();
        assertEquals(Material.DIAMOND_SWORD, inv.getItem(0).getType());
        assertEquals(Material.IRON_HELMET, inv.getHelmet().getType());
        // The type name is put into the message, which is why it reads kit of kit.
        assertEquals("You got the kit of kit.", last("Cy"));
    }

    @Test
    void removeType() {
        run("join Ann op");
        type("Ann", "kit");
        run("Ann /rmtype kit");
        assertEquals("Duel type kit removed.", last("Ann"));
        assertFalse(new File("plugins/NotDuels/types/kit.yml").exists());
        assertNull(HandlerUtil.getTypeString("kit"));
    }

    /**
     * /duel with a player but no type opens the type menu instead of sending a challenge.
     */
    @Test
    void typeMenu() {
        run("join Ann op", "join Bob");
        type("Ann", "kit");
        run("Ann /duel Bob");
        Inventory menu = player("Ann").getOpenInventory().getTopInventory();
        assertEquals("Duel Type Gui", menu.getName().replaceAll("§.", ""));
        // Clicking slot 0, which holds kit's icon, sends Bob a kit challenge.
        run("Ann click 0");
        assertTrue(told("Bob").contains("Ann challenged you to a kit duel!"));
        // The icon is still in the menu after the click, so clicking does not take it out.
        assertEquals(Material.DIAMOND_SWORD, menu.getItem(0).getType());
    }

    /**
     * Both players are flagged as in a duel as soon as Bob accepts, before the countdown runs.
     */
    @Test
    void challengeAndAccept() {
        duel();
        assertTrue(told("Ann").contains("You challenged Bob to a kit duel."));
        assertTrue(told("Bob").contains("Type /accept Ann to accept."));
        assertTrue(cache("Ann").getInDuel() && cache("Bob").getInDuel());
        // One tick is enough for the countdown to announce its first number, 3.
        server.tick(1);
        assertEquals("The duel starts in 3...", last("Bob"));
    }

    /**
     * Cy queues by naming the type, and Di opens the queue menu with a bare /duelqueue and picks
     * kit from it.
     */
    @Test
    void queue() {
        // Listening starts before anyone queues, so both queue joins are recorded.
        List<Event> events = listen();
        run("join Ann op", "join Cy notduels.queue", "join Di notduels.queue");
        arena("Ann", "a1");
        type("Ann", "kit");
        run("Cy /duelqueue kit", "Di /duelqueue");
        Inventory menu = player("Di").getOpenInventory().getTopInventory();
        run("Di click 0");
        assertEquals("You joined the queue!", last("Cy"));
        // Exactly two QueueJoinEvents, Di's second, and no duel event before the clock moves.
        assertEquals(2, events.size());
        assertSame(player("Di"), ((QueueJoinEvent) events.get(1)).getJoined());
        assertEquals(Material.DIAMOND_SWORD, menu.getItem(0).getType());
        // After 61 ticks the two queued players have been matched and both are in a duel.
        server.tick(61);
        assertTrue(cache("Cy").getInDuel() && cache("Di").getInDuel());
    }

    /**
     * After leaving, kit's queue is empty, and a second /leavequeue is refused because Cy is in no
     * queue.
     */
    @Test
    void leaveQueue() {
        run("join Ann op", "join Cy notduels.queue");
        type("Ann", "kit");
        run("Cy /duelqueue kit", "Cy /leavequeue");
        assertEquals("You left the queue.", last("Cy"));
        assertEquals(0, HandlerUtil.getTypeString("kit").queueSize());
        run("Cy /leavequeue");
        assertEquals("You are not in a queue!", last("Cy"));
    }

    /**
     * Ann creates a1 and kit through challenge(), and Bob, with only notduels.duel, accepts Ann's
     * kit duel.
     */
    @Test
    void theDuel() {
        run("join Ann op", "join Bob notduels.duel");
        // A health boost at the challenge that is gone when the duel ends.
        player("Bob").maxHealth = 30;
        player("Bob").setHealth(30);
        challenge();
        player("Bob").maxHealth = 20;
        // On accept Bob is moved to spawn 2 (x 18) and given the kit, sword in slot 0.
        assertEquals(18, player("Bob").getLocation().getBlockX());
        assertEquals(Material.DIAMOND_SWORD, player("Bob").getInventory().getItem(0).getType());
        // A hit during the countdown makes the plug-in tell Ann that the duel has not started.
        run("Bob damage 30 Ann");
        assertEquals(20.0, player("Bob").getHealth());
        assertTrue(told("Ann").contains("Duel has not started"));
        // 61 ticks finish the countdown, which ends with Fight!.
        server.tick(61);
        assertEquals("Fight!", last("Bob"));
        // Once the fight is on, damage counts: 5 takes Bob from 20 to 15.
        run("Bob damage 5 Ann");
        assertEquals(15.0, player("Bob").getHealth());
        run("Bob damage 30 Ann");
        // The fatal hit puts Bob, the loser, into spectator mode, and the winner is announced to
        // him.
        assertEquals(GameMode.SPECTATOR, player("Bob").getGameMode());
        assertEquals("Ann won the duel!", last("Bob"));
        // Both damage listeners see the fatal hit; the duel ends once.
        String ann = player("Ann").getUniqueId() + ".yml";
        String bob = player("Bob").getUniqueId() + ".yml";
        assertEquals(1, file("players/" + ann).getInt("wins"));
        assertEquals(1, file("players/" + bob).getInt("losses"));
        assertEquals(0, file("players/" + bob).getInt("wins"));
        // Another 61 ticks end the duel: Bob is back in survival with his bread, at x 0, at 20
        // health, and a1 is inactive and free in the pool again.
        server.tick(61);
        assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
        assertEquals(Material.BREAD, player("Bob").getInventory().getItem(0).getType());
        assertEquals(0, player("Bob").getLocation().getBlockX());
        assertEquals(20.0, player("Bob").getHealth());
        assertFalse(HandlerUtil.arenaFromString("a1").getActive());
        assertEquals(1, HandlerUtil.getPool().getAvailable().size());
    }

    /**
     * Bob, who has only notduels.duel, is blocked from other commands during a duel, while Ann's
     * /gettype still runs.
     */
    @Test
    void noCommandsInDuel() {
        duel();
        run("Bob /duelqueue kit");
        assertEquals("Cannot run commands while in a duel!", last("Bob"));
        run("Ann /gettype kit");
        assertEquals("You got the kit of kit.", last("Ann"));
        // /dleave ends the duel without a result: Ann is told there is no winner, Bob leaves the
        // duel, and neither a win nor a loss is counted.
        run("Bob /dleave");
        assertEquals("The duel ended with no winner.", last("Ann"));
        assertFalse(cache("Bob").getInDuel());
        assertEquals(0, cache("Ann").getWins() + cache("Bob").getLosses());
    }

    /**
     * Bob, with only notduels.stats.reset, may reset his own stats but not Ann's, while Ann, an
     * op, may reset Bob's.
     */
    @Test
    void resetStats() {
        run("join Ann op", "join Bob notduels.stats.reset");
        cache("Bob").setWins(3);
        run("Bob /resetstats Ann");
        assertEquals("You may only reset your own stats!", last("Bob"));
        run("Bob /resetstats Bob");
        assertEquals("The stats of Bob were reset.", last("Bob"));
        assertEquals(0, file("players/" + player("Bob").getUniqueId() + ".yml").getInt("wins"));
        cache("Bob").setLosses(2);
        run("Ann /resetstats Bob");
        assertEquals(0, file("players/" + player("Bob").getUniqueId() + ".yml").getInt("losses"));
    }

    @Test
    void restartKeepsData() {
        run("join Ann op");
        arena("Ann", "a1");
        // No boots: the empty armour slot must load back.
        type("Ann", "kit");
        // The wins are set only on the cache, so reading 2 after the restart shows the cache
        // reached disk by the time the server stopped.
        cache("Ann").setWins(2);
        // With no names, restart starts a new server over the same folder, so the kit, with its
        // empty boots slot, and a1's spawns must load back from YAML.
        restart();
        run("join Ann op", "Ann /gettype kit");
        assertEquals(2, cache("Ann").getWins());
        assertEquals(Material.IRON_HELMET, player("Ann").getInventory().getHelmet().getType());
        assertNull(player("Ann").getInventory().getBoots());
        assertEquals(18, HandlerUtil.arenaFromString("a1").getSpawn2().getBlockX());
        run("Ann /duelqueue kit");
        // After 401 ticks Ann has been told which queue she is in, so queueing works on the
        // reloaded type.
        server.tick(401);
        assertTrue(told("Ann").contains("Current queue: kit"));
    }

    /**
     * An outside listener sees one DuelStartEvent naming Ann as player one and arena a1, then one
     * DuelEndEvent with Ann the winner and Bob the loser.
     */
    @Test
    void api() {
        List<Event> events = listen();
        duel();
        server.tick(61);
        run("Bob damage 30 Ann");
        DuelStartEvent start = (DuelStartEvent) events.get(0);
        assertSame(player("Ann"), start.getPlayerOne());
        assertEquals("a1", start.getArena().getName());
        DuelEndEvent end = (DuelEndEvent) events.get(1);
        assertEquals(2, events.size());
        assertSame(player("Ann"), end.getWinner());
        assertSame(player("Bob"), end.getLoser());
        assertTrue(end.getResolved());
        // The end result keeps each player's last inventory, so the loser's kit sword is still in
        // slot 0.
        assertEquals(Material.DIAMOND_SWORD, end.getResult().getLastInvLoser().getItem(0).getType());
        assertEquals(Material.BOOK, end.getResult().getLastInvWinner().getItem(44).getType());
        assertSame(plugin, NotMain.getPlugin());
        // dq counts as a duels command and spawn does not.
        assertTrue(NotMain.getPlugin().isDuelsCommand("dq"));
        assertFalse(NotMain.getPlugin().isDuelsCommand("spawn"));
    }

    /** Records the plug-in's events, as another plug-in would listen to them. */
    static List<Event> listen() {
        List<Event> events = new ArrayList<>();
        // The anonymous listener is registered under the plug-in, and events are appended in the
        // order they fire, so tests can index them; the list is never cleared during a test.
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void on(DuelStartEvent e) {
                events.add(e);
            }

            @EventHandler
            public void on(DuelEndEvent e) {
                events.add(e);
            }

            @EventHandler
            public void on(QueueJoinEvent e) {
                events.add(e);
            }
        }, NotMain.getPlugin());
        return events;
    }
}

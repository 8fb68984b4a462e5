package github.notjacobdev;

import github.notjacobdev.main.NotMain;
import github.notjacobdev.objects.PlayerCache;
import github.notjacobdev.util.HandlerUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;

import standin.ConsoleServer;
import standin.StandinPlayer;

/**
 * Each test gets a stand-in server with an empty plugins folder (under target/) and NotMain enabled
 * in it as a server enables it; players act through console lines.
 */
abstract class ServerTest {

    static ConsoleServer server;
    static NotMain plugin;

    @BeforeEach
    void fresh() throws IOException {
        if (server != null) server.stop();
        server = null;
        try (Stream<Path> files = Files.exists(Paths.get("plugins")) ? Files.walk(Paths.get("plugins")) : Stream.empty()) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        restart();
    }

    /** Stops the server and starts a new one in the same folder, the named players online first. */
    static void restart(String... online) {
        if (server != null) server.stop();
        server = new ConsoleServer();
        for (String name : online) server.run("join " + name + " op");
        plugin = new NotMain();
        server.enable(plugin);
    }

    static void run(String... lines) {
        for (String line : lines) server.run(line);
    }

    static StandinPlayer player(String name) {
        return server.player(name);
    }

    static PlayerCache cache(String name) {
        return HandlerUtil.getPlayer(player(name));
    }

    /** Everything the player was told, colours stripped, one message a line. */
    static String told(String name) {
        List<String> messages = player(name).messages;
        return ChatColor.stripColor(String.join("\n", messages));
    }

    static String last(String name) {
        List<String> messages = player(name).messages;
        return ChatColor.stripColor(messages.get(messages.size() - 1));
    }

    static YamlConfiguration file(String path) {
        return YamlConfiguration.loadConfiguration(new File("plugins/NotDuels/" + path));
    }

    /** Arena NAME with corners and both spawns, made by ADMIN through the tools (each held in slot 0). */
    static void arena(String admin, String name) {
        run(admin + " /atool", admin + " left 0 64 0", admin + " right 20 70 20", admin + " /setarena " + name,
                admin + " hold AIR", admin + " /stool", admin + " left 2 64 2", admin + " /setspawn " + name + " 1",
                admin + " left 18 64 18", admin + " /setspawn " + name + " 2");
    }

    /** Type NAME: a diamond sword (also the icon) and an iron helmet. */
    static void type(String admin, String name) {
        run(admin + " hold DIAMOND_SWORD", admin + " wear IRON_HELMET", admin + " /settype " + name);
    }

    /** Ann (op) and Bob challenge and accept: a duel of type kit in arena a1. */
    static void duel() {
        run("join Ann op", "join Bob notduels.duel");
        challenge();
    }

    /** The duel of {@link #duel()} for Ann and Bob who are online. */
    static void challenge() {
        arena("Ann", "a1");
        type("Ann", "kit");
        run("Bob hold BREAD 3", "Ann /duel Bob kit", "Bob /accept Ann");
    }
}

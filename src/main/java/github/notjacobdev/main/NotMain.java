/*
 * Bukkit plugin entry point that wires the handlers together when the plugin is enabled. onEnable
 * loads the config first, then updates arena files, creates event listeners, loads duel types and
 * then arenas, sets up text, builds and registers commands, and finally caches players who are
 * already online. Other classes reach the static plugin reference and the shared HandlerInstances
 * through getPlugin and getHandlers.
 */
package github.notjacobdev.main;

import github.notjacobdev.commands.NotCommand;
import github.notjacobdev.enums.YamlVersion;
import github.notjacobdev.events.ListenerHandler;
import github.notjacobdev.handlers.ArenaHandler;
import github.notjacobdev.handlers.FileHandler;
import github.notjacobdev.handlers.HandlerInstances;
import github.notjacobdev.handlers.HandlerType;
import github.notjacobdev.handlers.Text;
import github.notjacobdev.handlers.TypeHandler;
import github.notjacobdev.objects.PlayerCache;
import github.notjacobdev.util.UpdateChecker;
import github.notjacobdev.util.YamlUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.reflections.Reflections;

public class NotMain extends JavaPlugin {

    private static NotMain plugin;

    private HandlerInstances handlers = new HandlerInstances();
    private UpdateChecker Updates = new UpdateChecker(this, 417036);

    public ArrayList<NotCommand> commandmap = new ArrayList<>();

    private YamlVersion fileVersion = YamlVersion.SERIAL;
    public boolean outdated = false;

    public void onEnable() {
        // Set first so that code run by the steps below can already reach the plugin through
        // getPlugin.
        plugin = this;

        ((FileHandler) handlers.fromEnum(HandlerType.File)).load(); // Loading config
        
        YamlUtil.updateArena();
        
        instanceListeners();
        ((TypeHandler) handlers.fromEnum(HandlerType.Type)).load(); // Loading handlers
        ((ArenaHandler) handlers.fromEnum(HandlerType.Arena)).load(); // ^
        
        ((Text) handlers.fromEnum(HandlerType.Text)).setup(); // Nice message

        // Command objects are created before registration; registerCommands only registers what is
        // in commandmap when it runs.
        instanceCommands(); // registering stuff
        registerCommands(); //^
        // Covers players who were online before the plugin was enabled, such as after a reload.
        loadUnloaded(); //^
        
    }

    public static NotMain getPlugin() {
        return plugin;
    }

    public HandlerInstances getHandlers() {
        return handlers;
    }

    
    private void instanceListeners() {
        Reflections eref = new Reflections("github.notjacobdev.events");
        Set<Class<? extends ListenerHandler>> eloadable = eref.getSubTypesOf(ListenerHandler.class);
        for (Class<? extends ListenerHandler> c : eloadable) {
            try {
                // Calls the first declared constructor with no arguments; a class whose
                // constructor needs arguments throws, the error is printed and that class is
                // skipped while the rest still load.
                c.getDeclaredConstructors()[0].newInstance((Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    private void instanceCommands() {
        Reflections ref = new Reflections("github.notjacobdev.commands");
        Set<Class<? extends NotCommand>> loadable = ref.getSubTypesOf(NotCommand.class);
        for (Class<? extends NotCommand> c : loadable) {
            try {
                c.getDeclaredConstructors()[0].newInstance((Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadUnloaded() {
        if (Bukkit.getOnlinePlayers().size() > 0) {
            for (Player p : Bukkit.getOnlinePlayers()) {
                new PlayerCache(p);
            }
        }
    }

    private synchronized void registerCommands() {
        try {
            // The command map is read from the server object's commandMap field by reflection; any
            // failure prints a trace and no commands get registered.
            final Field bukkitCommandMap = Bukkit.getServer().getClass().getDeclaredField("commandMap");
            bukkitCommandMap.setAccessible(true);
            CommandMap commandMap = (CommandMap) bukkitCommandMap.get(Bukkit.getServer());

            for (int i = 0; i < commandmap.size(); i++) {
                // NotDuels is the fallback prefix Bukkit gives these commands.
                commandMap.register("NotDuels", commandmap.get(i));
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
  
      @Deprecated
      public boolean isDuelsCommand(String label) {
        // Exact, case-sensitive match against each command's name and aliases.
        ArrayList<String> possible = new ArrayList<>();
        for (NotCommand cmd : commandmap) {
            possible.add(cmd.getName());
            possible.addAll(cmd.getAliases());
        }
        if (possible.contains(label)) {
            return true;
        } else {
            return false;
        }
    
    }

    public UpdateChecker getUpdateHandler() {
        return Updates;
    }

}

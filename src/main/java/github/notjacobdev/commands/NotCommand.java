/*
 * Base class for the plugin's commands. Each constructor sets the name and, optionally, the
 * aliases, then adds the new command to the plugin's commandmap list, so creating a subclass
 * instance is enough to list it.
 */
package github.notjacobdev.commands;

import github.notjacobdev.main.NotMain;

import java.util.Arrays;

import org.bukkit.command.Command;

public abstract class NotCommand extends Command {

    protected NotCommand(String name) {
        super(name);
        NotMain.getPlugin().commandmap.add(this);
    }

    protected NotCommand(String name, String... aliases) {
        super(name);
        this.setAliases(Arrays.asList(aliases));
        NotMain.getPlugin().commandmap.add(this);
    }
}

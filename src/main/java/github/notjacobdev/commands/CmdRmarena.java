/*
 * Deletes a named arena in four steps: it removes the arena's file, sends the confirmation,
 * deregisters the arena from HandlerUtil's pool and drops it from the arena map. Each step looks
 * the arena up again by name through arenaFromString, and the map removal comes last.
 */
package github.notjacobdev.commands;

import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdRmarena extends NotCommand {

    public CmdRmarena() {
        super("rmarena");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.arena.delete")) {
            if (strings.length == 1) {
                if (HandlerUtil.arenaFromString(strings[0]) != null) {
                    // File.delete reports failure only through its return value. That value is
                    // ignored here, so the rest of the removal runs whether or not the file is
                    // gone.
                    Objects.requireNonNull(HandlerUtil.arenaFromString(strings[0])).getFile().delete();
                    // The confirmation is sent before the map entry goes, so the name is read
                    // while the arena is still registered.
                    p.sendMessage(HandlerUtil.textGet("RemoveArenaComplete").replace("$arena", Objects.requireNonNull(HandlerUtil.arenaFromString(strings[0])).getName()));
                    // If deregistering from the pool throws, the stack trace is printed and the
                    // arena is still removed from the map below.
                    try {
                        HandlerUtil.getPool().deregister(HandlerUtil.arenaFromString(strings[0]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HandlerUtil.getArenaMap().remove(HandlerUtil.arenaFromString(strings[0]));
                }else{
                    p.sendMessage(HandlerUtil.textGet("ArenaInvalid"));
                }
            }else{
                p.sendMessage(ChatUtilities.usage("/rmarena (arena)"));
            }
        }else{
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

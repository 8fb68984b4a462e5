/*
 * Creates a named arena from the two corners a player has marked with the selection tool held on
 * their cache record. After building the DuelArena, it clears the player's tool flag and marks the
 * tool instance complete. A later /setarena therefore fails the hasTool check until the flag is
 * set again.
 */
package github.notjacobdev.commands;

import github.notjacobdev.objects.DuelArena;
import github.notjacobdev.objects.PlayerCache;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdSetarena extends NotCommand {

    public CmdSetarena() {
        super("setarena", "sarena");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        PlayerCache pc = Objects.requireNonNull(HandlerUtil.getPlayer(p));
        if (p.hasPermission("notduels.arena.create")) {
            if (strings.length == 1) {
                // A player with no tool and a player with only one corner marked both get the same
                // NoSelectArena message.
                if (pc.hasTool()) {
                    if (pc.getToolInstance().bothSet()) {
                        // The arena takes the argument exactly as typed as its name, and the new
                        // object is not kept in a variable here.
                        new DuelArena(pc.getToolInstance().getLocation1(), pc.getToolInstance().getLocation2(), strings[0]);
                        pc.setHasTool(false);
                        pc.getToolInstance().setComplete(true);
                        p.sendMessage(HandlerUtil.textGet("ArenaCreate").replace("$arena", strings[0]));
                    } else {
                        p.sendMessage(HandlerUtil.textGet("NoSelectArena"));
                    }
                } else {
                    p.sendMessage(HandlerUtil.textGet("NoSelectArena"));
                }
            }else{
                p.sendMessage(ChatUtilities.usage("/setarena"));
            }
        }else{
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

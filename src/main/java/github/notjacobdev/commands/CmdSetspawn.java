/*
 * Sets spawn point 1 or 2 of a named arena to the location the player last selected, read from
 * getSLocation on their cache record. The checks run in this order: argument count, arena name, a
 * whole-number spawn index, a stored selection, then an index of 1 or 2. Each failure sends its
 * own message, and a wrong count or a non-numeric index both get the usage text.
 */
package github.notjacobdev.commands;

import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.apache.commons.lang.math.NumberUtils;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdSetspawn extends NotCommand {

    public CmdSetspawn() {
        super("setspawn", "sspawn");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.arena.setspawn")) {
            if (strings.length == 2) {
                if (HandlerUtil.arenaFromString(strings[0]) != null) {
                    // A spawn argument that is not a whole number gets the usage text.
                    if (NumberUtils.isDigits(strings[1])) {
                        // The selection is checked before the index value, so a player with no
                        // selection gets SpawnNoSelect even for an index such as 5.
                        if (Objects.requireNonNull(HandlerUtil.getPlayer(p)).getSLocation() != null) {
                            // isDigits accepts strings like "01" and "3". "01" parses to 1 and
                            // sets spawn 1, while "0" and "3" reach SpawnInvalid. A digit string
                            // too long for an int makes toInt return its default 0, which also
                            // reaches SpawnInvalid.
                            if (NumberUtils.toInt(strings[1]) == 1) {
                                Objects.requireNonNull(HandlerUtil.arenaFromString(strings[0])).setSpawn1(Objects.requireNonNull(HandlerUtil.getPlayer(p)).getSLocation());
                                // $num is filled from a literal, so an argument of "01" is
                                // reported as spawn 1.
                                p.sendMessage(HandlerUtil.textGet("SpawnSet").replace("$num", "1").replace("$arena",Objects.requireNonNull(HandlerUtil.arenaFromString(strings[0])).getName()));
                            } else if (NumberUtils.toInt(strings[1]) == 2) {
                                Objects.requireNonNull(HandlerUtil.arenaFromString(strings[0])).setSpawn2(Objects.requireNonNull(HandlerUtil.getPlayer(p)).getSLocation());
                                p.sendMessage(HandlerUtil.textGet("SpawnSet").replace("$num", "2").replace("$arena", Objects.requireNonNull(HandlerUtil.arenaFromString(strings[0])).getName()));
                            } else {
                                p.sendMessage(HandlerUtil.textGet("SpawnInvalid"));
                            }
                        } else {
                            p.sendMessage(HandlerUtil.textGet("SpawnNoSelect"));
                        }
                    } else {
                        p.sendMessage(ChatUtilities.usage("/setspawn (arena name) (1, 2)"));
                    }
                } else {
                    p.sendMessage(HandlerUtil.textGet("ArenaInvalid"));
                }
            } else {
                p.sendMessage(ChatUtilities.usage("/setspawn (arena name) (1, 2)"));
            }
        } else {
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

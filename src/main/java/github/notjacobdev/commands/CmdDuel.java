/*
 * Handles the duel command for players. With one name argument it checks that the target is
 * online, is not the sender and is not already in a duel, records the pair with TypeGui and opens
 * its type menu. With a name and a type it skips the menu and builds a DuelQuery directly. Each
 * failed check sends a message looked up by key through HandlerUtil.textGet, and any player sender
 * gets a true return.
 */
package github.notjacobdev.commands;

import github.notjacobdev.gui.TypeGui;
import github.notjacobdev.objects.DuelQuery;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdDuel extends NotCommand {

    /**
     * Registers under "duel" with the alias "d"; the NotCommand constructor adds it to the
     * plugin's commandmap list.
     */
    public CmdDuel() {
        super("duel", "d");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        // Console senders are told on the console that the command is for players; a false
        // return ends the command.
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.duel")) {
            // One argument leads to the type menu, two lead to a direct request, and any other
            // count, including zero, gets the usage text.
            if (strings.length == 1) {
                if (Bukkit.getPlayer(strings[0]) != null) {
                    if(!(Bukkit.getPlayer(strings[0]).equals(p))) {
                        // requireNonNull throws if an online target has no cache record in
                        // HandlerUtil, rather than treating them as free to duel.
                        if (!Objects.requireNonNull(HandlerUtil.getPlayer(Bukkit.getPlayer(strings[0]))).getInDuel()) {
                            TypeGui.setPlayer(p, Bukkit.getPlayer(strings[0]));
                            p.openInventory(TypeGui.TypeUi());
                        } else {
                            p.sendMessage(HandlerUtil.textGet("PlayerInDuel"));
                        }
                    }else {
                        p.sendMessage(HandlerUtil.textGet("NoSelf"));
                    }
                } else {
                    p.sendMessage(HandlerUtil.textGet("InvalidPlayer"));
                }
            } else if (strings.length == 2) {
                if (Bukkit.getPlayer(strings[0]) != null) {
                    if(!(Bukkit.getPlayer(strings[0]).equals(p))) {
                        if (!Objects.requireNonNull(HandlerUtil.getPlayer(Bukkit.getPlayer(strings[0]))).getInDuel()) {
                            if (HandlerUtil.getTypeString(strings[1]) != null) {
                                // The type is looked up once to test it and again to pass it; the
                                // new DuelQuery is not stored in a variable here.
                                new DuelQuery(p, Bukkit.getPlayer(strings[0]), HandlerUtil.getTypeString(strings[1]));
                            } else {
                                p.sendMessage(HandlerUtil.textGet("InvalidDuelType"));
                            }
                        } else {
                            p.sendMessage(HandlerUtil.textGet("PlayerInDuel"));
                        }
                    }else {
                        p.sendMessage(HandlerUtil.textGet("NoSelf"));
                    }
                } else {
                    p.sendMessage(HandlerUtil.textGet("InvalidPlayer"));
                }
            }else{
                p.sendMessage(ChatUtilities.usage("/duel (player) (type)"));
            }
        }else{
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

/*
 * Sets a player's win and loss counts to zero on their cache record. Anyone with the reset
 * permission may reset their own stats. Resetting another online player also needs the resetothers
 * permission.
 */
package github.notjacobdev.commands;

import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdResetstats extends NotCommand {

    public CmdResetstats() {
        super("resetstats", "rstats");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.stats.reset")) {
            if (strings.length == 1) {
                if (Bukkit.getPlayer(strings[0]) != null) {
                    // A player who passes their own name needs only notduels.stats.reset, because
                    // the sender is compared with the looked-up player first.
                    if (p.equals(Bukkit.getPlayer(strings[0])) || p.hasPermission("notduels.stats.resetothers")) {
                        // An online player without a cache record gets the NoCache message instead
                        // of a NullPointerException from the requireNonNull calls below.
                        if(HandlerUtil.getPlayer(Bukkit.getPlayer(strings[0])) != null) {
                        Objects.requireNonNull(HandlerUtil.getPlayer(Bukkit.getPlayer(strings[0]))).setWins(0);
                        Objects.requireNonNull(HandlerUtil.getPlayer(Bukkit.getPlayer(strings[0]))).setLosses(0);
                            // $player is filled with the server's name for the matched player, not
                            // the argument as typed.
                            p.sendMessage(HandlerUtil.textGet("ResetComplete").replace("$player", Bukkit.getPlayer(strings[0]).getName()));
                        }else{
                            p.sendMessage(HandlerUtil.textGet("NoCache"));
                        }
                    } else {
                        p.sendMessage(HandlerUtil.textGet("StatsNotAllowed"));
                    }
                } else {
                    p.sendMessage(HandlerUtil.textGet("InvalidPlayer"));
                }
            }else{
                p.sendMessage(ChatUtilities.usage("/resetstats (player)"));
            }
        }else{
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

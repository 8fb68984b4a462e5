/*
 * Handles the accept command. A player names who challenged them, and the request is accepted in
 * an arena taken from the pool only if it is open, neither side is already in a duel and an arena
 * is free. Each failed check sends its own message. Console senders are refused with false; every
 * player path returns true.
 */
package github.notjacobdev.commands;

import github.notjacobdev.objects.DuelArena;
import github.notjacobdev.objects.DuelQuery;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdAccept extends NotCommand {

    public CmdAccept() {
        super("accept");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.duel")) {
            if (strings.length == 1) {
                // The request from that player, if one is open.
                DuelQuery q = Objects.requireNonNull(HandlerUtil.getPlayer(p)).getQueryFor(Bukkit.getPlayer(strings[0]));
                if (q != null) {
                    // Both the accepter and the challenger are checked, so neither can be pulled
                    // into a second duel while one is running.
                    if (!Objects.requireNonNull(HandlerUtil.getPlayer(p)).getInDuel() && !Objects.requireNonNull(HandlerUtil.getPlayer(q.getSender())).getInDuel()) {
                        // request() returns null only when nothing is free, so checking the size
                        // first keeps a null arena out of accept. The arena stays taken until
                        // DuelInstance.end releases it.
                        if (HandlerUtil.getPool().getAvailable().size() > 0) {
                            // The cast holds because the pool is the one arenas are released back
                            // to in DuelInstance.end.
                            q.accept((DuelArena) HandlerUtil.getPool().request());
                        } else {
                            p.sendMessage(HandlerUtil.textGet("NoArena"));
                        }
                    } else {
                        p.sendMessage(HandlerUtil.textGet("PlayerInDuel"));
                    }
                } else {
                    // $player is filled with the name exactly as typed, since the target may not
                    // be online.
                    p.sendMessage(HandlerUtil.textGet("NoRequest").replace("$player", strings[0]));
                }
            } else {
                p.sendMessage(ChatUtilities.usage("/accept (player)"));
            }
        } else {
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

/*
 * Takes a player out of the queue they joined with /duelqueue. It clears the queue on the player's
 * cache record and removes them from the queued type.
 */
package github.notjacobdev.commands;

import github.notjacobdev.objects.PlayerCache;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdLeavequeue extends NotCommand {

    public CmdLeavequeue() {
        super("leavequeue", "lq");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        // The cache record is fetched before the permission check, so a player with no record
        // throws here even if they lack the permission.
        PlayerCache pc = Objects.requireNonNull(HandlerUtil.getPlayer(p));
        if (p.hasPermission("notduels.queue")) {
            if (pc.getInQ()) {
                pc.removeQueue();
                pc.getQType().removefromQueue(p);
                p.sendMessage(HandlerUtil.textGet("QueueLeave"));
            } else {
                p.sendMessage(HandlerUtil.textGet("NoQueue"));
            }
        } else {
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

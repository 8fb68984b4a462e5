/*
 * Lets a player with the queue permission open the queue menu when no argument is given, or join a
 * named queue type directly with one argument. Joining adds the player to that type's queue and
 * stores the type on the player's cache record. CmdLeavequeue later reads that record to undo both
 * steps.
 */
package github.notjacobdev.commands;

import github.notjacobdev.gui.QueueGui;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdDuelqueue extends NotCommand {

    public CmdDuelqueue() {
        super("duelqueue", "dq");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.queue")) {
            // A bare command opens the menu instead of joining, and two or more arguments get the
            // usage text.
            if (strings.length == 0) {
                p.openInventory(QueueGui.TypeUi());
            } else if (strings.length == 1) {
                if(HandlerUtil.getTypeString(strings[0]) != null) {
                    // getInQ on the cache record blocks a second join. The refusal names the queue
                    // the player is already in, taken from getQType.
                    if (!Objects.requireNonNull(HandlerUtil.getPlayer(p)).getInQ()) {
                        Objects.requireNonNull(HandlerUtil.getTypeString(strings[0])).addtoQueue(p);
                        // CmdLeavequeue reverses these two steps: it clears the record and removes
                        // the player from the type that getQType returns.
                        Objects.requireNonNull(HandlerUtil.getPlayer(p)).setQueue(HandlerUtil.getTypeString(strings[0]));
                        p.sendMessage(HandlerUtil.textGet("QueueJoin"));
                    } else {
                        p.sendMessage(HandlerUtil.textGet("AlreadyInQueue").replace("$queue", Objects.requireNonNull(HandlerUtil.getPlayer(p)).getQType().getName()));
                    }
                }else{
                    p.sendMessage(HandlerUtil.textGet("InvalidQueue"));
                }
            } else {
                p.sendMessage(ChatUtilities.usage("/duelqueue (queue type name)"));
            }
        }
        return true;
    }
}

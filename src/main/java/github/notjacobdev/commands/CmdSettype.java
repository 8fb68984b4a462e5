/*
 * Saves a new duel type from the player's current inventory: its full contents, the armor and the
 * item in hand, which must not be air. The type is named by the first argument.
 */
package github.notjacobdev.commands;

import github.notjacobdev.objects.DuelType;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdSettype extends NotCommand {

    public CmdSettype() {
        super("settype", "st");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.type.set")) {
            if (p.getItemInHand().getType() != Material.AIR) {
                // Only strings[0] becomes the name. A second or third argument is accepted but not
                // passed on, and zero or four or more arguments get the usage text.
                if (strings.length >= 1 && strings.length < 4) {
                    new DuelType(p.getInventory().getContents(), p.getInventory().getArmorContents(), strings[0], p.getItemInHand(), p);
                    // The confirmation echoes the first argument as typed into $type.
                    p.sendMessage(HandlerUtil.textGet("DuelTypeCreate").replace("$type", strings[0]));
                } else {
                    p.sendMessage(ChatUtilities.usage("/settype (name, cannot exceed 4 words)"));
                }
            } else {
                p.sendMessage(HandlerUtil.textGet("NoneHand"));
            }
        } else {
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

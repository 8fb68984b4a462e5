/*
 * Removes a duel type by name. It deletes the type's file, tells the player the stored type name
 * and takes the type out of HandlerUtil's type map.
 */
package github.notjacobdev.commands;

import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdRmtype extends NotCommand {

    public CmdRmtype() {
        super("rmtype");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.type.delete")) {
            if (strings.length == 1) {
                if (HandlerUtil.getTypeString(strings[0]) != null) {
                    // The return value of delete is ignored, so the message and the map removal
                    // follow even if the file stays.
                    Objects.requireNonNull(HandlerUtil.getTypeString(strings[0])).getFile().delete();
                    // The confirmation uses the type's stored name, which is read before the type
                    // leaves the map on the next line.
                    p.sendMessage(HandlerUtil.textGet("RmTypeComplete").replace("$type", Objects.requireNonNull(HandlerUtil.getTypeString(strings[0])).getName()));
                    HandlerUtil.getTypeMap().remove(HandlerUtil.getTypeString(strings[0]));
                } else {
                    p.sendMessage(HandlerUtil.textGet("TypeInvalid"));
                }
            } else {
                p.sendMessage(ChatUtilities.usage("/rmtype (type)"));
            }
        } else {
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

/*
 * Gives a player the arena tool, a stick named once in the constructor, when they run /atool with
 * no arguments and hold notduels.tool.arena; extra arguments, missing permission or a full
 * inventory each get a message instead.
 */
package github.notjacobdev.commands;

import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CmdAtool extends NotCommand {

    private ItemStack tool = new ItemStack(Material.STICK);

    public CmdAtool() {
        super("atool");
        ItemMeta meta = tool.getItemMeta();
        meta.setDisplayName(ChatUtilities.cl("&6Duels Arena Tool"));
        tool.setItemMeta(meta);
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if (p.hasPermission("notduels.tool.arena")) {
            if (strings.length == 0) {
                // firstEmpty returns -1 when no slot is empty, so a full inventory gets InvFull
                // and nothing is added.
                if (p.getInventory().firstEmpty() > -1) {
                    p.getInventory().addItem(tool);
                    p.sendMessage(HandlerUtil.textGet("ArenaToolGive"));
                } else {
                    p.sendMessage(HandlerUtil.textGet("InvFull"));
                }
            } else {
                p.sendMessage(ChatUtilities.usage("/atool"));
            }
        } else {
            p.sendMessage(ChatUtilities.noperm());
        }
        // Every player case returns true; only a console sender gets false.
        return true;
    }
}

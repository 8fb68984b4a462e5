/*
 * Lets a player walk out of a running duel with the dleave command. It finds the opponent through
 * the player's DuelInstance and ends the duel as UNRESOLVED, so DuelInstance.end runs its usual
 * restore and the no-winner message.
 */
package github.notjacobdev.commands;

import github.notjacobdev.enums.EnumDuelResult;
import github.notjacobdev.objects.DuelInstance;
import github.notjacobdev.objects.DuelResult;
import github.notjacobdev.objects.PlayerCache;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdDleave extends NotCommand {

    public CmdDleave() {
        super("dleave");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if (!(sender instanceof Player)) {
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        // requireNonNull throws when the player has no cache, and this lookup runs before the
        // permission check.
        PlayerCache pc = Objects.requireNonNull(HandlerUtil.getPlayer(p));
        if (p.hasPermission("notduels.duel")) {
            if (pc.getInDuel()) {
                // Leaving ends the duel with no winner, so no stats change.
                DuelInstance instance = pc.getInstance();
                Player o = instance.getOther(p);
                // The inventories and health values are passed leaver first, then opponent, taken
                // at the moment of leaving.
                instance.end(new DuelResult(false, EnumDuelResult.UNRESOLVED, p.getInventory(), o.getInventory(), p.getHealth(), o.getHealth()));
            } else {
                p.sendMessage(HandlerUtil.textGet("NotInDuel"));
            }
        } else {
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

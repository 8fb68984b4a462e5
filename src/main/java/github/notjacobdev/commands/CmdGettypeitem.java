/*
 * Gives a player the items of a named duel type through that type's give method, for the
 * gettypeitem command and its gettype and getkit aliases. It needs the type-get permission and
 * exactly one argument, the type name.
 */
package github.notjacobdev.commands;

import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdGettypeitem extends NotCommand {

    public CmdGettypeitem() {
        super("gettypeitem", "gettype", "getkit");
    }

    @Override
    public boolean execute(CommandSender sender, String s, String[] strings) {
        if(!(sender instanceof Player)){
            ChatUtilities.noconsole();
            return false;
        }
        Player p = (Player) sender;
        if(p.hasPermission("notduels.type.get")){
            if(strings.length == 1){
                if(HandlerUtil.getTypeString(strings[0]) != null){
                    Objects.requireNonNull(HandlerUtil.getTypeString(strings[0])).give(p);
                    // The confirmation puts the name exactly as typed into $kit, not the stored
                    // type name.
                    p.sendMessage(HandlerUtil.textGet("GetTypeSuccess").replace("$kit", strings[0]));
                }else{
                    p.sendMessage(HandlerUtil.textGet("InvalidType"));
                }
            }else{
                p.sendMessage(ChatUtilities.usage("/gettype (name)"));
            }
        }else{
            p.sendMessage(ChatUtilities.noperm());
        }
        return true;
    }
}

/*
 * Builds the duel-type menu and turns a click in it into a duel command. setPlayer must be called
 * first to record whom the clicking player is challenging; clicked then reads that pairing.
 */
package github.notjacobdev.gui;

import github.notjacobdev.objects.DuelType;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;
import github.notjacobdev.util.ItemStackBuilder;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

public class TypeGui {

    private static String name = ChatUtilities.cl("&8Duel Type Gui");

    private static int size = 45;

    /**
     * Shared scratch inventory, cleared and refilled on every TypeUi call before its contents are
     * copied into a new titled one.
     */
    private static Inventory inv = Bukkit.createInventory(null, size);

    private static Map<Player, Player> playersmap = new HashMap<Player, Player>();

    public static void setPlayer(Player p, Player b) {
        playersmap.remove(p);
        playersmap.put(p, b);
    }

    public static Inventory TypeUi() {
        inv.clear();
        Inventory toReturn = Bukkit.createInventory(null, size, name);
        // One icon per type in list order, each placed in the first empty slot and named with the
        // type name.
        for (DuelType dt : HandlerUtil.getTypeMap()) {
            ItemStackBuilder stack = new ItemStackBuilder(dt.getIcon().getType());
            stack.displayName(dt.getName())
                    .addLore(ChatUtilities.cl("&8Click to request a duel!"))
                    .setAmount(1)
                    .addFlag(ItemFlag.HIDE_ATTRIBUTES)
                    .buildInventory(inv, inv.firstEmpty());
        }
        toReturn.setContents(inv.getContents());
        return toReturn;
    }

    public static void clicked(Player p, int slot, ItemStack clicked, Inventory inv) {
        if(clicked.hasItemMeta()) {
            // Sent as the player's own chat, so it goes through normal command handling as /duel
            // <target> <type name>, the type name coming from the item name set in TypeUi.
            p.chat("/duel " + playersmap.get(p).getName() + " " + clicked.getItemMeta().getDisplayName());
            p.openInventory(TypeUi());
            p.closeInventory();
        }
    }

}

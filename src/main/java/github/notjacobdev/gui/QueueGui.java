/*
 * Builds the queue menu, with one item per duel type showing that type's icon material and name
 * plus a join hint. A click on one item becomes the dq command with that name. Items are placed in
 * a shared untitled scratch inventory, then copied into a fresh titled inventory on each call.
 */
package github.notjacobdev.gui;

import github.notjacobdev.objects.DuelType;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;
import github.notjacobdev.util.ItemStackBuilder;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

public class QueueGui {

    private static String name = ChatUtilities.cl("&8Duel Queue Gui");

    private static int size = 45;

    /**
     * Shared scratch inventory; it is cleared at the start of each build so the items fill from
     * the first slot again.
     */
    private static Inventory inv = Bukkit.createInventory(null, size);

    public static Inventory TypeUi() {
        inv.clear();
        Inventory toReturn = Bukkit.createInventory(null, size, name);
        for (DuelType dt : HandlerUtil.getTypeMap()) {
            ItemStackBuilder stack = new ItemStackBuilder(dt.getIcon().getType());
            stack.addLore(ChatUtilities.cl("&8Click to join"))
                    .addLore(ChatUtilities.cl(" the queue!"))
                    .addFlag(ItemFlag.HIDE_ATTRIBUTES)
                    .setAmount(1)
                    .displayName(dt.getName())
                    .buildInventory(inv, inv.firstEmpty());
        }
        // Copying into a new inventory gives each viewer a titled menu, which ClickEvent
        // recognises by that title.
        toReturn.setContents(inv.getContents());
        return toReturn;
    }

    public static void clicked(Player p, int slot, ItemStack clicked, Inventory inv) {
        if(clicked.hasItemMeta()) {
            // The display name was set to the type name when the menu was built, so the command
            // receives the type name.
            p.chat("/dq " + clicked.getItemMeta().getDisplayName());
            p.openInventory(TypeUi());
            p.closeInventory();
        }
    }

}

/*
 * Places one named item with a single lore line into a given slot of an inventory, built through
 * ItemStackBuilder.
 */
package github.notjacobdev.util;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class GuiUtil {

    public static void createItem(Inventory inventory, Material material, int amount, int slot, String name, String lore) {
        new ItemStackBuilder(material).displayName(name).addLore(lore).setAmount(amount).buildInventory(inventory, slot);
    }
}

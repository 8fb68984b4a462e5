/*
 * Fluent builder that collects a display name, lore lines, item flags and an amount on one stack
 * and its meta, then writes the result into an inventory slot. The meta is fetched once in the
 * constructor and applied only in buildInventory, so chained changes reach the stack only through
 * that call.
 */
package github.notjacobdev.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackBuilder {

    private final ItemStack stack;
    private final ItemMeta meta;
    private final List<String> lore = new ArrayList<>();

    public ItemStackBuilder(Material material) {
        stack = new ItemStack(material);
        meta = stack.getItemMeta();
    }

    public ItemStackBuilder displayName(String name) {
        meta.setDisplayName(name);
        return this;
    }

    public ItemStackBuilder addLore(String line) {
        lore.add(line);
        return this;
    }

    public ItemStackBuilder addFlag(ItemFlag flag) {
        meta.addItemFlags(flag);
        return this;
    }

    public ItemStackBuilder setAmount(int amount) {
        stack.setAmount(amount);
        return this;
    }

    public void buildInventory(Inventory inventory, int slot) {
        // Lore is set from the collected list, in the order addLore was called.
        meta.setLore(lore);
        stack.setItemMeta(meta);
        inventory.setItem(slot, stack);
    }
}

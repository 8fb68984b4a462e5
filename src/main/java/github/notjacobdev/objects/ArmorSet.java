/*
 * Immutable holder for the four armour pieces of a kit.
 */
package github.notjacobdev.objects;

import org.bukkit.inventory.ItemStack;

public class ArmorSet {

    private final ItemStack boots;
    private final ItemStack chestplate;
    private final ItemStack leggings;
    private final ItemStack helmet;

    /**
     * The constructor takes boots, chestplate, leggings and helmet in that order, which differs
     * from the helmet-first getter order, so callers must match positions.
     */
    public ArmorSet(ItemStack boots, ItemStack chestplate, ItemStack leggings, ItemStack helmet) {
        this.boots = boots;
        this.chestplate = chestplate;
        this.leggings = leggings;
        this.helmet = helmet;
    }

    public ItemStack getHelmet() {
        return helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public ItemStack getLeggings() {
        return leggings;
    }

    public ItemStack getBoots() {
        return boots;
    }
}

// Stand-in for the Bukkit API, written for NotDuels: player inventory.
package org.bukkit.inventory;
public interface PlayerInventory extends Inventory {
	ItemStack[] getArmorContents();
	void setArmorContents(ItemStack[] items);
	ItemStack getHelmet();
	ItemStack getChestplate();
	ItemStack getLeggings();
	ItemStack getBoots();
	void setHelmet(ItemStack helmet);
	void setChestplate(ItemStack chestplate);
	void setLeggings(ItemStack leggings);
	void setBoots(ItemStack boots);
	ItemStack getItemInHand();
	void setItemInHand(ItemStack stack);
	int getHeldItemSlot();
}

// Stand-in for the Bukkit API, written for NotDuels: inventories.
package standin;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
public class Inv implements Inventory {
	private final transient InventoryHolder holder;
	private final String title;
	private final ItemStack[] items;
	public Inv(InventoryHolder h, int size, String t) { holder = h; title = t; items = new ItemStack[size]; }
	static ItemStack copy(ItemStack s) { return s == null || s.getType() == Material.AIR ? null : s.clone(); }
	public int getSize() { return items.length; }
	public String getName() { return title; }
	public String getTitle() { return title; }
	public ItemStack getItem(int i) { return items[i]; }
	public void setItem(int i, ItemStack s) { items[i] = copy(s); }
	public ItemStack[] getContents() { return items.clone(); }
	public void setContents(ItemStack[] c) {
		if (c.length > items.length) throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
		for (int i = 0; i < items.length; i++) setItem(i, i < c.length ? c[i] : null);
	}
	public HashMap<Integer, ItemStack> addItem(ItemStack... s) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		// Each stack takes a whole empty slot; Bukkit first tops up similar partial stacks and
		// splits by max stack size.
		for (int i = 0; i < s.length; i++) if (firstEmpty() < 0) left.put(i, s[i]); else setItem(firstEmpty(), s[i]);
		return left;
	}
	public int firstEmpty() { return Arrays.asList(items).indexOf(null); }
	public void clear() { Arrays.fill(items, null); }
	public InventoryHolder getHolder() { return holder; }
}
class PInv extends Inv implements PlayerInventory {
	private final ItemStack[] armor = new ItemStack[4];
	PInv(HumanEntity owner) { super(owner, 36, "container.inventory"); }
	public ItemStack[] getArmorContents() { return armor.clone(); }
	public void setArmorContents(ItemStack[] a) { for (int i = 0; i < 4; i++) armor[i] = copy(a != null && i < a.length ? a[i] : null); }
	public ItemStack getBoots() { return armor[0]; }
	public ItemStack getLeggings() { return armor[1]; }
	public ItemStack getChestplate() { return armor[2]; }
	public ItemStack getHelmet() { return armor[3]; }
	public void setBoots(ItemStack s) { armor[0] = copy(s); }
	public void setLeggings(ItemStack s) { armor[1] = copy(s); }
	public void setChestplate(ItemStack s) { armor[2] = copy(s); }
	public void setHelmet(ItemStack s) { armor[3] = copy(s); }
	public ItemStack getItemInHand() { return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0); }
	public void setItemInHand(ItemStack s) { setItem(0, s); }
	/**
	 * Fixed at slot 0; Bukkit reports the player's selected hotbar slot, 0 to 8.
	 */
	public int getHeldItemSlot() { return 0; }
}

// Stand-in for the Bukkit API, written for NotDuels: item stack (Serializable here, for the object streams).
package org.bukkit.inventory;
import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;
import standin.*;
public class ItemStack implements Serializable, Cloneable {
	private final Material type;
	private int amount;
	private ItemMeta meta;
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = Objects.requireNonNull(type, "Material cannot be null"); this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta == null ? new Meta() : meta.clone(); }
	/**
	 * Always returns true; Bukkit returns false when the meta does not suit the material.
	 */
	public boolean setItemMeta(ItemMeta m) { meta = m == null || new Meta().equals(m) ? null : m.clone(); return true; }
	public ItemStack clone() {
		try {
			ItemStack s = (ItemStack) super.clone();
			if (meta != null) s.meta = meta.clone();
			return s;
		} catch (CloneNotSupportedException e) { throw new Error(e); }
	}
	public boolean equals(Object o) {
		ItemStack s = o instanceof ItemStack ? (ItemStack) o : null;
		return s != null && type == s.type && amount == s.amount && Objects.equals(meta, s.meta);
	}
	public int hashCode() { return Objects.hash(type, amount, meta); }
	public String toString() { return type + " x" + amount + (meta != null && meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : ""); }
}

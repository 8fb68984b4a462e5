// Stand-in for the Bukkit API, written for NotDuels: item meta.
package org.bukkit.inventory.meta;
import java.util.*;
import org.bukkit.inventory.*;
public interface ItemMeta {
	boolean hasDisplayName();
	String getDisplayName();
	void setDisplayName(String name);
	boolean hasLore();
	List<String> getLore();
	void setLore(List<String> lore);
	void addItemFlags(ItemFlag... flags);
	boolean hasItemFlag(ItemFlag flag);
	ItemMeta clone();
}

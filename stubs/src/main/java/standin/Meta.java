// Stand-in for the Bukkit API, written for NotDuels: item meta impl.
package standin;
import java.io.*;
import java.util.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
public class Meta implements ItemMeta, Serializable {
	private String name;
	private ArrayList<String> lore;
	private final EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	public boolean hasDisplayName() { return name != null; }
	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
	public boolean hasLore() { return lore != null; }
	public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
	public void setLore(List<String> l) { lore = l == null || l.isEmpty() ? null : new ArrayList<>(l); }
	public void addItemFlags(ItemFlag... f) { flags.addAll(Arrays.asList(f)); }
	public boolean hasItemFlag(ItemFlag f) { return flags.contains(f); }
	public Meta clone() { Meta m = new Meta(); m.name = name; m.setLore(lore); m.flags.addAll(flags); return m; }
	public boolean equals(Object o) { return o instanceof Meta && Arrays.asList(name, lore, flags).equals(Arrays.asList(((Meta) o).name, ((Meta) o).lore, ((Meta) o).flags)); }
	public int hashCode() { return Objects.hash(name, lore, flags); }
}

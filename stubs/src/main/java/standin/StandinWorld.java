// Stand-in for the Bukkit API, written for NotDuels: world, blocks.
package standin;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
public class StandinWorld implements World {
	private final String name;
	public StandinWorld(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * A fresh object each call with no equals; Bukkit blocks at one position compare equal.
	 */
	public Block getBlockAt(int x, int y, int z) { return new Spot(new Location(this, x, y, z)); }
	public LightningStrike strikeLightningEffect(Location l) {
		System.out.println("* lightning at " + l);
		return new Spot(l);
	}
	public String toString() { return name; }
}
class Spot implements Block, LightningStrike {
	private final Location loc;
	private final UUID id = UUID.randomUUID();
	Spot(Location loc) { this.loc = loc; }
	public Location getLocation() { return loc; }
	public World getWorld() { return loc.getWorld(); }
	public UUID getUniqueId() { return id; }
	public boolean teleport(Location l) { return false; }
	public int getX() { return loc.getBlockX(); }
	public int getY() { return loc.getBlockY(); }
	public int getZ() { return loc.getBlockZ(); }
}

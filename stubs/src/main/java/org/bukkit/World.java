// Stand-in for the Bukkit API, written for NotDuels: a world.
package org.bukkit;
import org.bukkit.block.*;
import org.bukkit.entity.*;
public interface World {
	String getName();
	LightningStrike strikeLightningEffect(Location loc);
	Block getBlockAt(int x, int y, int z);
}

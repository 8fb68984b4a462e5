// Stand-in for the Bukkit API, written for NotDuels: a block.
package org.bukkit.block;
import org.bukkit.*;
public interface Block {
	Location getLocation();
	int getX();
	int getY();
	int getZ();
}

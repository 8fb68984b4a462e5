// Stand-in for the Bukkit API, written for NotDuels: an entity.
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
public interface Entity {
	Location getLocation();
	boolean teleport(Location location);
	World getWorld();
	UUID getUniqueId();
}

// Stand-in for the Bukkit API, written for NotDuels: a position.
package org.bukkit;
import java.util.*;
/**
 * Fields are final and there are no setters, unlike Bukkit's Location, which is mutable through
 * setX, setYaw and others.
 */
public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;
	public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }
	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
	}
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public boolean equals(Object o) { return o instanceof Location && toString().equals(o.toString()) && world == ((Location) o).world; }
	public int hashCode() { return Objects.hash(world, x, y, z, yaw, pitch); }
	public String toString() { return "Location{world=" + (world == null ? null : world.getName()) + ",x=" + x + ",y=" + y + ",z=" + z + ",pitch=" + pitch + ",yaw=" + yaw + "}"; }
}

// Stand-in for the Bukkit API, written for NotDuels: materials.
package org.bukkit;
import java.util.*;
public enum Material {
	AIR, STONE, GRASS, DIRT, STICK, BOOK, PAPER, BLAZE_ROD, GOLD_AXE, WOOD_AXE, IRON_AXE, DIAMOND_AXE,
	WOOD_SWORD, STONE_SWORD, IRON_SWORD, GOLD_SWORD, DIAMOND_SWORD, BOW, ARROW, FISHING_ROD,
	IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS,
	COOKED_BEEF, GOLDEN_APPLE, BREAD;
	public static Material matchMaterial(String name) {
		try {
			// Unlike Bukkit, which drops hyphens, this stub turns them into underscores.
			return valueOf(name.trim().toUpperCase(Locale.ROOT).replaceAll("[ -]", "_"));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}

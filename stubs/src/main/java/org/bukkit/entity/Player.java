// Stand-in for the Bukkit API, written for NotDuels: a player.
package org.bukkit.entity;
public interface Player extends HumanEntity {
	double getHealth();
	void setHealth(double health);
	double getMaxHealth();
	int getFoodLevel();
	void setFoodLevel(int value);
	float getSaturation();
	void setSaturation(float value);
	void chat(String msg);
	String getDisplayName();
}

// Stand-in for the Bukkit API, written for NotDuels: lightning.
package org.bukkit.entity;
public interface LightningStrike extends Entity {}

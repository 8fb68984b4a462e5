// Stand-in for the Bukkit API, written for NotDuels: game modes.
package org.bukkit;
public enum GameMode { CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR }

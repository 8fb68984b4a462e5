// Stand-in for the Bukkit API, written for NotDuels: listener.
package org.bukkit.event;
public interface Listener {}

// Stand-in for the Bukkit API, written for NotDuels: handler list.
package org.bukkit.event;
public class HandlerList {}

// Stand-in for the Bukkit API, written for NotDuels: command map.
package org.bukkit.command;
public interface CommandMap {
	boolean register(String fallbackPrefix, Command command);
	boolean dispatch(CommandSender sender, String commandLine);
	Command getCommand(String name);
}

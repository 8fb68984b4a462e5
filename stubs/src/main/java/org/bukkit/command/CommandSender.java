// Stand-in for the Bukkit API, written for NotDuels: a sender.
package org.bukkit.command;
public interface CommandSender {
	void sendMessage(String message);
	void sendMessage(String[] messages);
	String getName();
	boolean hasPermission(String name);
	boolean isOp();
}

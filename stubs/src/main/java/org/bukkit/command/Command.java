// Stand-in for the Bukkit API, written for NotDuels: a command.
package org.bukkit.command;
import java.util.*;
public abstract class Command {
	private final String name;
	private List<String> aliases = new ArrayList<>();
	protected Command(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Always the name; Bukkit's label can differ through setLabel.
	 */
	public String getLabel() { return name; }
	public List<String> getAliases() { return aliases; }
	public Command setAliases(List<String> aliases) {
		this.aliases = aliases;
		return this;
	}
	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}

// Stand-in for the Bukkit API, written for NotDuels: command map impl.
package standin;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
public class Commands implements CommandMap {
	private final Map<String, Command> known = new HashMap<>();
	public boolean register(String fallbackPrefix, Command c) {
		String p = fallbackPrefix.toLowerCase().trim() + ":";
		boolean ok = add(p, c.getName(), c);
		for (String a : c.getAliases()) add(p, a, c);
		return ok;
	}
	private boolean add(String prefix, String name, Command c) {
		name = name.toLowerCase().trim();
		known.put(prefix + name, c);
		return known.putIfAbsent(name, c) == null;
	}
	public Command getCommand(String name) { return known.get(name.toLowerCase()); }
	/**
	 * Catches every error and messages the sender itself; Bukkit's command map wraps it in a
	 * CommandException for the server to report.
	 */
	public boolean dispatch(CommandSender sender, String line) {
		String[] a = line.split(" ");
		Command c = getCommand(a[0]);
		if (c == null) return false;
		try { c.execute(sender, a[0].toLowerCase(), Arrays.copyOfRange(a, 1, a.length)); } catch (Throwable t) {
			t.printStackTrace();
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
		return true;
	}
}

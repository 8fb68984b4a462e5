// Stand-in for the Bukkit API, written for NotDuels: object input.
package org.bukkit.util.io;
import java.io.*;
public class BukkitObjectInputStream extends ObjectInputStream {
	public BukkitObjectInputStream(InputStream in) throws IOException { super(in); }
}

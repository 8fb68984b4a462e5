// Stand-in for the Bukkit API, written for NotDuels: console server and test harness.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.*;

public class ConsoleServer implements Server, PluginManager {
	private final CommandMap commandMap = new Commands();
	private final World world = new StandinWorld("world");
	private final Map<String, StandinPlayer> online = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private long now;
	private int ids;

	public ConsoleServer() { Bukkit.setServer(this); }
	public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(online.values()); }
	public World getWorld(String name) { return world.getName().equalsIgnoreCase(name) ? world : null; }
	public PluginManager getPluginManager() { return this; }
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public StandinPlayer player(String name) { return online.get(name.toLowerCase()); }
	/**
	 * Falls back to the first online name, in join order, that starts with the given text; Bukkit
	 * picks the closest match by name length.
	 */
	public Player getPlayer(String name) {
		Player p = player(name);
		for (Player o : online.values()) if (p == null && o.getName().toLowerCase().startsWith(name.toLowerCase())) p = o;
		return p;
	}
	public Inventory createInventory(InventoryHolder owner, int size) { return createInventory(owner, size, "Chest"); }
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size % 9 != 0) throw new IllegalArgumentException("Chests must have a size that is a multiple of 9!");
		return new Inv(owner, size, title);
	}

	/**
	 * Ignores the plug-in, EventPriority and ignoreCancelled; within one listener handlers are
	 * ordered by Method.toString, whereas Bukkit calls them by priority and skips cancelled events
	 * where asked.
	 */
	public void registerEvents(Listener l, Plugin plugin) {
		Set<Method> ms = new TreeSet<>(Comparator.comparing(Method::toString));
		ms.addAll(Arrays.asList(l.getClass().getMethods()));
		ms.addAll(Arrays.asList(l.getClass().getDeclaredMethods()));
		for (Method m : ms) if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
			m.setAccessible(true);
			handlers.add(new Object[] {l, m});
		}
	}
	public void callEvent(Event e) {
		for (Object[] h : new ArrayList<>(handlers)) {
			Method m = (Method) h[1];
			if (m.getParameterTypes()[0].isInstance(e)) try { m.invoke(h[0], e); } catch (Exception x) {
				System.err.println("Could not pass event " + e.getEventName() + " to " + h[0].getClass().getName());
				(x instanceof InvocationTargetException ? x.getCause() : x).printStackTrace();
			}
		}
	}

	public BukkitTask schedule(Runnable r, long delay, long period) {
		Task t = new Task(++ids, r, now + Math.max(1, delay), period);
		tasks.add(t);
		return t;
	}
	public void tick(int n) {
		for (; n > 0; n--) {
			now++;
			for (Task t : new ArrayList<>(tasks)) if (!t.cancelled && t.next <= now) {
				try { t.r.run(); } catch (Throwable x) { x.printStackTrace(); }
				if (t.period > 0) t.next = now + t.period; else t.cancelled = true;
			}
			tasks.removeIf(t -> t.cancelled);
		}
	}

	private static Map<?, ?> yaml(InputStream in) { return in == null ? null : (Map<?, ?>) new Yaml(new SafeConstructor()).load(in); }
	public JavaPlugin load(File jar) {
		try {
			URLClassLoader l = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
			InputStream in = l.findResource("plugin.yml").openStream();
			JavaPlugin p = (JavaPlugin) l.loadClass((String) yaml(in).get("main")).getDeclaredConstructor().newInstance();
			in.close();
			enable(p);
			return p;
		} catch (Exception e) { throw new IllegalStateException("Could not load " + jar, e); }
	}
	public void enable(JavaPlugin p) {
		String name = p.getClass().getSimpleName();
		try (InputStream in = p.getResource("plugin.yml")) { Map<?, ?> y = yaml(in); if (y != null) name = String.valueOf(y.get("name")); } catch (Exception e) { e.printStackTrace(); }
		p.standinSetState(name, true);
		plugins.put(name, p);
		try { p.onEnable(); } catch (Throwable t) { t.printStackTrace(); }
	}
	public void stop() {
		for (JavaPlugin p : plugins.values()) if (p.isEnabled()) {
			try { p.onDisable(); } catch (Throwable t) { t.printStackTrace(); }
			p.standinSetState(p.getName(), false);
		}
		tasks.forEach(Task::cancel);
		tasks.clear();
		handlers.clear();
	}

	void chat(StandinPlayer p, String msg) {
		// Plain chat only prints and fires no chat event, unlike Bukkit.
		if (!msg.startsWith("/")) { System.out.println("<" + p.getName() + "> " + msg); return; }
		PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, msg);
		callEvent(e);
		if (!e.isCancelled() && !commandMap.dispatch(p, e.getMessage().substring(1))) p.sendMessage("Unknown command. Type \"/help\" for help.");
	}

	public void run(String line) {
		String t = line.trim(), a[] = t.split("\\s+");
		try {
			StandinPlayer p = a.length > 1 ? player(a[0]) : null;
			if (t.isEmpty()) return;
			if (t.equals("stop")) stop();
			else if (a[0].equals("join") && a.length > 1) {
				p = new StandinPlayer(this, a[1], new Location(world, 0.5, 64, 0.5));
				for (int i = 2; i < a.length; i++) if (a[i].equals("op")) p.op = true; else p.permissions.add(a[i]);
				if (online.putIfAbsent(a[1].toLowerCase(), p) != null) throw new IllegalArgumentException(a[1] + " is online");
				callEvent(new PlayerJoinEvent(p, ChatColor.YELLOW + a[1] + " joined the game"));
			} else if (p == null) throw new IllegalArgumentException("no such player or line");
			else if (a[1].startsWith("/")) p.chat(t.substring(a[0].length()).trim());
			else act(p, a);
		} catch (RuntimeException e) { System.out.println("Error in '" + t + "': " + e); }
	}
	private void act(StandinPlayer p, String[] a) {
		PlayerInventory inv = p.getInventory();
		InventoryView v = p.open;
		switch (a[1]) {
		case "hold": inv.setItem(0, new ItemStack(material(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1)); return;
		case "wear":
			ItemStack s = new ItemStack(material(a[2]));
			String n = s.getType().name();
			if (n.endsWith("_HELMET")) inv.setHelmet(s);
			else if (n.endsWith("_CHESTPLATE")) inv.setChestplate(s);
			else if (n.endsWith("_LEGGINGS")) inv.setLeggings(s);
			else if (n.endsWith("_BOOTS")) inv.setBoots(s);
			else throw new IllegalArgumentException(n + " is no armour");
			return;
		case "left": case "right":
			callEvent(new PlayerInteractEvent(p, a[1].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, inv.getItem(0),
					p.getWorld().getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]))));
			return;
		case "click":
			int slot = Integer.parseInt(a[2]);
			if (v == null || slot < 0 || slot >= v.getTopInventory().getSize()) throw new IllegalArgumentException("no open window or no such slot");
			InventoryClickEvent c = new InventoryClickEvent(v, slot);
			callEvent(c);
			if (!c.isCancelled()) v.getTopInventory().setItem(slot, null);
			return;
		case "damage":
			StandinPlayer o = a.length > 3 ? player(a[3]) : null;
			if (a.length > 3 && o == null) throw new IllegalArgumentException("no such player " + a[3]);
			double d = Double.parseDouble(a[2]);
			EntityDamageEvent e = o != null ? new EntityDamageByEntityEvent(o, p, DamageCause.ENTITY_ATTACK, d) : new EntityDamageEvent(p, DamageCause.CUSTOM, d);
			callEvent(e);
			// Health only floors at zero and no death event follows, unlike a real server.
			if (!e.isCancelled()) p.health = Math.max(0, p.health - e.getFinalDamage());
			return;
		case "look":
			say(a[0] + ": health " + p.health + ", food " + p.food + ", saturation " + p.saturation + ", " + p.mode + ", at " + p.loc);
			say(a[0] + " inventory:" + items(inv.getContents()) + "; armour (boots..helmet):" + items(inv.getArmorContents()));
			say(a[0] + (v == null ? " has no window open" : " window \"" + v.getTitle() + "\":" + items(v.getTopInventory().getContents())));
			return;
		default: throw new IllegalArgumentException("unknown action " + a[1]);
		}
	}
	private static Material material(String s) {
		Material m = Material.matchMaterial(s);
		if (m == null) throw new IllegalArgumentException("unknown material " + s);
		return m;
	}
	private static void say(String s) { System.out.println(ChatColor.stripColor(s)); }
	private static String items(ItemStack[] c) {
		String r = "";
		for (int i = 0; i < c.length; i++) if (c[i] != null) r += " [" + i + "] " + c[i];
		return r.isEmpty() ? " empty" : r;
	}
	public static void main(String[] args) throws IOException {
		ConsoleServer s = new ConsoleServer();
		s.load(new File(args[0]));
		Thread ticker = new Thread(() -> {
			for (;;) try { Thread.sleep(50); synchronized (s) { s.tick(1); } } catch (InterruptedException e) { return; }
		});
		ticker.setDaemon(true);
		ticker.start();
		BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = r.readLine()) != null && !l.trim().equals("stop"); ) synchronized (s) { s.run(l); }
		synchronized (s) { s.stop(); }
		System.exit(0);
	}
}

class Task implements BukkitTask {
	final int id; final Runnable r; final long period;
	long next; boolean cancelled;
	Task(int id, Runnable r, long next, long period) { this.id = id; this.r = r; this.next = next; this.period = period; }
	public int getTaskId() { return id; }
	public void cancel() { cancelled = true; }
}

// Stand-in for the Bukkit API, written for NotDuels: console player.
package standin;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
public class StandinPlayer implements Player {
	public final List<String> messages = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	public boolean op;
	private final transient ConsoleServer server;
	private final String name;
	private final UUID id;
	private final PInv inv = new PInv(this);
	Location loc; double health = 20; public double maxHealth = 20; int food = 20; float saturation = 5; GameMode mode = GameMode.SURVIVAL; InventoryView open;
	StandinPlayer(ConsoleServer s, String n, Location l) { server = s; name = n; loc = l; id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + n).getBytes()); }
	public void sendMessage(String m) { messages.add(m); System.out.println("[" + name + "] " + ChatColor.stripColor(m)); }
	public void sendMessage(String[] m) { for (String s : m) sendMessage(s); }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public boolean hasPermission(String p) { return op || permissions.contains(p); }
	public boolean isOp() { return op; }
	public void chat(String msg) { server.chat(this, msg); }
	public Location getLocation() { return loc; }
	/**
	 * Fires no PlayerTeleportEvent, unlike Bukkit, so listeners never see or cancel the move.
	 */
	public boolean teleport(Location l) { loc = Objects.requireNonNull(l, "location"); return true; }
	public World getWorld() { return loc.getWorld(); }
	public UUID getUniqueId() { return id; }
	public PlayerInventory getInventory() { return inv; }
	public ItemStack getItemInHand() { return inv.getItemInHand(); }
	/**
	 * Fires no InventoryOpenEvent and no close for a window already open, unlike Bukkit.
	 */
	public InventoryView openInventory(Inventory i) { return open = view(i); }
	/**
	 * No InventoryCloseEvent is fired, unlike Bukkit.
	 */
	public void closeInventory() { open = null; }
	public InventoryView getOpenInventory() { return open != null ? open : view(new Inv(this, 5, "container.crafting")); }
	public GameMode getGameMode() { return mode; }
	/**
	 * No PlayerGameModeChangeEvent here, unlike Bukkit.
	 */
	public void setGameMode(GameMode m) { mode = m; }
	public double getHealth() { return health; }
	public double getMaxHealth() { return maxHealth; }
	public void setHealth(double h) {
		if (h < 0 || h > maxHealth) throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + h);
		health = h;
	}
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int f) { food = f; }
	public float getSaturation() { return saturation; }
	public void setSaturation(float s) { saturation = s; }
	private InventoryView view(Inventory top) {
		return new InventoryView() {
			public Inventory getTopInventory() { return top; }
			public Inventory getBottomInventory() { return inv; }
			public HumanEntity getPlayer() { return StandinPlayer.this; }
		};
	}
}

/*
 * Defines one duel kit together with its matchmaking queue and its YAML file under
 * plugins/NotDuels/types. Either constructor registers the type in HandlerUtil's type map and
 * starts two repeating tasks. Every 60 ticks, matchStarter pairs the first two queued players when
 * the arena pool has a free arena. Every 400 ticks, queueNotifier messages everyone queued.
 * complete takes the two players out of this queue and out of their PlayerCache queue state, then
 * starts a DuelInstance in a requested arena, while give copies the kit and armor onto a player.
 */
package github.notjacobdev.objects;

import github.notjacobdev.api.IDuelType;
import github.notjacobdev.events.QueueJoinEvent;
import github.notjacobdev.handlers.AbstractJson;
import github.notjacobdev.main.NotMain;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;
import github.notjacobdev.util.InventorySerializer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class DuelType extends NotObject implements IDuelType, AbstractJson {

	private ItemStack[] kit;
	private ItemStack[] armor;
	private String name;
	private ItemStack icon;
	private ArrayList<DuelInstance> activeInstances = new ArrayList<DuelInstance>();
	private YamlConfiguration yml;
	private File file;
	
	private Inventory items;
	private ItemStack helmet;
	private ItemStack chest;
	private ItemStack leg;
	private ItemStack boot;
	
	/**
	 * The armor written to the file comes from the pieces the creator is wearing now, not from the
	 * armor array. setupConfig writes the file and loadConfig then reads it back, so the fields
	 * end up holding the deserialised values.
	 */
	public DuelType(ItemStack[] kit, ItemStack[] armor, String name, ItemStack icon, Player creator) {
		this.kit = kit;
		this.name = name;
		this.icon = icon;
		this.armor = armor;
		this.file = new File("plugins/NotDuels/types/" + name + ".yml");
		this.yml = YamlConfiguration.loadConfiguration(file);
		
		HandlerUtil.getTypeMap().add(this);
		
		matchStarter.runTaskTimer(NotMain.getPlugin(), 0, 60);
		queueNotifier.runTaskTimer(NotMain.getPlugin(), 0, 400);
		
		// The kit is wrapped in a 36-slot inventory so InventorySerializer can store it;
		// setContents rejects a kit array longer than 36.
		Inventory itemsInv = Bukkit.createInventory(null, 36);
		itemsInv.setContents(kit);
		this.items = itemsInv;
		helmet = creator.getInventory().getHelmet();
		chest = creator.getInventory().getChestplate();
		leg = creator.getInventory().getLeggings();
		boot = creator.getInventory().getBoots();
		
		setupConfig(file, yml);
		loadConfig();
	}
	
	/**
	 * Everything, the name included, is read from the file, so it must hold every key setupConfig
	 * writes. Like the other constructor, it starts matchStarter and queueNotifier.
	 */
	public DuelType(String name, File file) {
		this.file = file;
		this.yml = YamlConfiguration.loadConfiguration(file);
		loadConfig();
		
		HandlerUtil.getTypeMap().add(this);
		
		matchStarter.runTaskTimer(NotMain.getPlugin(), 0, 60);
		queueNotifier.runTaskTimer(NotMain.getPlugin(), 0, 400);
	}
	
	@Override
	public String toJson() {
		return gson.toJson(this);
	}

	@Override
	public ItemStack[] getItems() {
		return kit;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ItemStack getIcon() {
		return icon;
	}

	@Override
	public Collection<DuelInstance> getInstances() {
		return activeInstances;
	}

	@Override
	public void addInstance(DuelInstance toAdd) {
		activeInstances.add(toAdd);
	}
	
	@Override
	public ArmorSet getArmorSet() {
		return new ArmorSet(boot, chest, leg, helmet);
	}
	
	/**
	 * Kept equal to players.size() by addtoQueue and removefromQueue; matchStarter and queueSize
	 * read this count instead of the list.
	 */
	private int playersin = 0;
	
	private ArrayList<Player> players = new ArrayList<Player>();

	@Override
	public void addtoQueue(Player player) {
		// A player already queued is appended again, and ArrayList.remove in removefromQueue drops
		// only the first such entry.
		players.add(player);
		playersin = players.size();
		// The event is fired after the list and count are updated, so listeners see the new queue
		// size.
		Bukkit.getServer().getPluginManager().callEvent(new QueueJoinEvent(player, this));
	}

	@Override
	public void removefromQueue(Player player) {
		if(players.contains(player)) {
			players.remove(player);
			playersin = players.size();
		}
	}

	@Override
	public int queueSize() {
		return playersin;
	}

	@Override
	public ArrayList<Player> getPlayers() {
		return this.players;
	}
	
	@Override
	public void complete(Player p1, Player p2) {
		// Removing both from the queue first stops the next matchStarter run from picking the same
		// pair again; HandlerUtil.getPlayer must return a cache for each of them.
		removefromQueue(p1);
		removefromQueue(p2);
		HandlerUtil.getPlayer(p1).removeQueue();
		HandlerUtil.getPlayer(p2).removeQueue();
		DuelInstance instance = new DuelInstance(p1, p2, (DuelArena) HandlerUtil.getPool().request(), this);
		instance.start();
	}
	
	BukkitRunnable queueNotifier = new BukkitRunnable() {
		@Override
		public void run() {
			// Each queued player gets a four-line banner: dashes, the type name, the current queue
			// size and dashes again.
			players.parallelStream().forEach(queued -> {
				queued.sendMessage(ChatUtilities.getDashes(22, "&6"));
				queued.sendMessage(ChatUtilities.cl("&6Current queue: &b" + getName()));
				queued.sendMessage(ChatUtilities.cl("&6Players in queue: &b" + players.size()));
				queued.sendMessage(ChatUtilities.getDashes(22, "&6"));
			});
		}
	};
	
	BukkitRunnable matchStarter = new BukkitRunnable() {
		@Override
		public void run() {
			// Needs two queued players and a free arena. With three queued and one arena, the
			// first two are matched and the third waits for a later run; at most one match starts
			// per run.
			if(playersin >= 2) {
				if(HandlerUtil.getPool().getAvailable().size() > 0) {
					complete(players.get(0), players.get(1));
				}
			}
		}
	};
	
	@Deprecated
	@Override
	public ItemStack[] getArmor() {
		// Returns a new four-element array built from the armor array given to the first
		// constructor.
		return new ItemStack[] { armor[0], armor[1], armor[2], armor[3] };
	}

	private void setupConfig(File file, YamlConfiguration yml) {
		// Creates the file if it is missing, unless it is named .DS_Store; the keys set below must
		// match those loadConfig reads.
		if (!file.exists())
			if (!file.getName().equalsIgnoreCase(".DS_Store")) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		yml.set("name", name);
		// Only the icon's material name is stored, so loadConfig rebuilds the icon as a plain
		// stack of that material.
		yml.set("iconStack", icon.getType().toString());
		yml.set("InvSerial", InventorySerializer.InventoryToString(items));
		yml.set("helmet", InventorySerializer.StackToString(helmet));
		yml.set("chestplate", InventorySerializer.StackToString(chest));
		yml.set("leggings", InventorySerializer.StackToString(leg));
		yml.set("boots", InventorySerializer.StackToString(boot));
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void give(Player player) {
		// Replaces the whole inventory with the kit array; each getArmorSet call builds a fresh
		// ArmorSet from the four stored pieces.
		player.getInventory().setContents(this.getItems());
		player.getInventory().setHelmet(this.getArmorSet().getHelmet());
		player.getInventory().setChestplate(this.getArmorSet().getChestplate());
		player.getInventory().setLeggings(this.getArmorSet().getLeggings());
		player.getInventory().setBoots(this.getArmorSet().getBoots());
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public void loadConfig() {
		name = yml.getString("name");
		icon = new ItemStack(Material.matchMaterial(yml.getString("iconStack")));
		// The kit becomes the contents of the deserialised inventory, not the array passed to the
		// constructor.
		kit = InventorySerializer.StringToInventory(yml.getString("InvSerial")).getContents();
		helmet = InventorySerializer.StringToStack(yml.getString("helmet"));
		chest = InventorySerializer.StringToStack(yml.getString("chestplate"));
		leg = InventorySerializer.StringToStack(yml.getString("leggings"));
		boot = InventorySerializer.StringToStack(yml.getString("boots"));
	}
}

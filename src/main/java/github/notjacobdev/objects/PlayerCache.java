/*
 * Per-player state: wins and losses persist in plugins/NotDuels/players/<uuid>.yml, while the
 * duel, queue, query, tool, start location and last result live only in memory. When the file is
 * missing, the constructor creates it and seeds it with zero counts. It then loads the counts and
 * registers the cache in HandlerUtil's player map. Every method that changes wins or losses saves
 * the file at once.
 */
package github.notjacobdev.objects;

import github.notjacobdev.api.IPlayerCache;
import github.notjacobdev.handlers.AbstractJson;
import github.notjacobdev.util.HandlerUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerCache extends NotObject implements IPlayerCache, AbstractJson {
	
	private final Player player;
	private boolean inDuel = false;
	private int wins = 0;
	private int losses = 0;
	private ArrayList<DuelQuery> queries = new ArrayList<DuelQuery>();
	private DuelInstance current;
	private ToolInstance tool;
	private Location sLocation;
	private boolean hastool;
	
	private File file;
	private YamlConfiguration yml;
	
	private DuelResult lastResult;
	
	private boolean inQ = false;
	private DuelType queueType;
	
	public PlayerCache(Player player) {
		this.file = new File("plugins/NotDuels/players/" + player.getUniqueId().toString() + ".yml");
		this.yml = YamlConfiguration.loadConfiguration(file);
		this.player = player;
		// For a new player, save writes wins and losses of 0 before load reads them back.
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			save();
		}
		
		load();
		
		HandlerUtil.getPlayerMap().add(this);
	}

	@Override
	public String toJson() {
		return gson.toJson(this);
	}

	@Override
	public void save() {
		// The name is written for reference only; load reads back just the two counts.
		yml.set("player", player.getName());
		yml.set("wins", wins);
		yml.set("losses", losses);
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void load() {
		// getInt returns 0 for a missing key, so a file without counts loads as 0 wins and 0
		// losses.
		wins = yml.getInt("wins");
		losses = yml.getInt("losses");
	}

	@Override
	public Player getPlayer() {
		return player;
	}

	@Override
	public boolean getInDuel() {
		return inDuel;
	}

	@Override
	public int getWins() {
		return wins;
	}

	@Override
	public int getLosses() {
		return losses;
	}

	@Override
	public void addQuery(DuelQuery query) {
		queries.add(query);
	}
	
	@Override
	public void setQueue(DuelType type) {
		this.inQ = true;
		this.queueType = type;
	}
	
	@Override
	public void removeQueue() {
		// Clears only the flag; queueType keeps the last type until setQueue replaces it.
		this.inQ = false;
	}

	@Override
	public boolean getInQ() {
		return this.inQ;
	}

	@Override
	public DuelType getQType() {
		return this.queueType;
	}
	
	@Override
	public void setInstance(DuelInstance instance) {
		this.current = instance;
	}

	@Override
	public void setInDuel(boolean value) {
		this.inDuel = value;
	}

	@Override
	public void setLastResult(DuelResult result) {
		this.lastResult = result;
	}

	@Override
	public DuelResult getLastResult() {
		return this.lastResult;
	}

	@Override
	public void addWin() {
		this.wins++;
		save();
	}

	@Override
	public void subWin() {
		// Increments losses, not wins, and saves straight away.
		this.losses++;
		save();
	}
	
	@Override
	public void setWins(int count) {
		this.wins = count;
		save();
	}
	
	@Override
	public void setLosses(int count) {
		this.losses = count;
		save();
	}

	@Override
	public DuelInstance getInstance() {
		return current;
	}

	@Override
	public void setToolInstance(ToolInstance toolInstance) {
		this.tool = toolInstance;
	}

	@Override
	public ToolInstance getToolInstance() {
		return tool;
	}

	@Override
	public void setHasTool(boolean tool) {
		hastool = tool;
	}

	@Override
	public boolean hasTool() {
		return hastool;
	}

	@Override
	public DuelQuery getQueryFor(Player sender) {
		for(DuelQuery q : queries) {
			// Compares Player references with ==. Returns the first query from that sender, or
			// null when there is none.
			if(q.getSender() == sender) {
				return q;
			}
		}
		return null;
	}

	@Override
	public void removeFromQueries(DuelQuery query) {
		queries.remove(query);
	}

	@Override
	public void setSLocation(Location loc) {
		this.sLocation = loc;
	}

	@Override
	public Location getSLocation() {
		return this.sLocation;
	}
}

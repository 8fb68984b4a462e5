/*
 * Snapshots the end of a duel: the two players, a resolved flag, an EnumDuelResult, and each
 * side's inventory contents, armor and health. The contents and armor arrays are taken from the
 * two PlayerInventory objects when the object is built. The getters hand these values back, and
 * the two inventory getters rebuild a 45-slot view from the stored arrays. In that view, armor
 * fills slots 36 to 39 and a book in slot 44 shows the remaining health. toJson serialises the
 * whole object through the shared gson.
 */
package github.notjacobdev.objects;

import github.notjacobdev.api.IDuelResult;
import github.notjacobdev.enums.EnumDuelResult;
import github.notjacobdev.handlers.AbstractJson;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.GuiUtil;
import github.notjacobdev.util.NumUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class DuelResult extends NotObject implements IDuelResult, AbstractJson{
	
	private final Player winner;
	private final Player loser;
	private final boolean resolved;
	private final EnumDuelResult EnumResult;
	private final PlayerInventory finalP1ci;
	private final PlayerInventory finalP2ci;
	private final ItemStack[] finalP1;
	private final ItemStack[] finalP2;
	private final ItemStack[] p1a;
	private final ItemStack[] p2a;
	private final double finalHP1;
	private final double finalHP2;

	/**
	 * Reads contents and armor arrays from both inventories once, at construction, rather than on
	 * each getter call, so both inventories must be non-null here.
	 */
	public DuelResult(Player winPlayer, Player losePlayer, boolean isResolved, EnumDuelResult result,
			PlayerInventory finalInv, PlayerInventory final2, double finH1, double finH2) {
		this.winner = winPlayer;
		this.loser = losePlayer;
		this.resolved = isResolved;
		this.EnumResult = result;
		this.finalP1ci = finalInv;
		this.finalP2ci = final2;
		this.finalHP1 = finH1;
		this.finalHP2 = finH2;
		this.finalP1 = finalP1ci.getContents();
		this.finalP2 = finalP2ci.getContents();
		this.p1a = finalP1ci.getArmorContents();
		this.p2a = finalP2ci.getArmorContents();
	}
	
	/**
	 * Variant for a result without a winner and loser: both stay null, so getWinner and getLoser
	 * return null for results built this way.
	 */
	public DuelResult(boolean isResolved, EnumDuelResult result,
			PlayerInventory finalInv, PlayerInventory final2, double finH1, double finH2) {
		this.winner = null;
		this.loser = null;
		this.resolved = isResolved;
		this.EnumResult = result;
		this.finalP1ci = finalInv;
		this.finalP2ci = final2;
		this.finalHP1 = finH1;
		this.finalHP2 = finH2;
		this.finalP1 = finalP1ci.getContents();
		this.finalP2 = finalP2ci.getContents();
		this.p1a = finalP1ci.getArmorContents();
		this.p2a = finalP2ci.getArmorContents();
	}

	@Override
	public String toJson() {
		return gson.toJson(this);
	}

	@Override
	public Player getWinner() {
		return winner;
	}

	@Override
	public Player getLoser() {
		return loser;
	}

	@Override
	public boolean getDraw() {
		// Returns the resolved flag passed to the constructor; it is not derived from EnumResult.
		return resolved;
	}

	@Override
	public EnumDuelResult getEnumDraw() {
		return EnumResult;
	}

	@Override
	public Inventory getLastInvWinner() {
		// 45 slots are five rows of nine: slots 0 to 35 take the stored contents, 36 to 39 the
		// four armor pieces, and 44 the health book. toFill is built first and its contents are
		// then copied into toReturn.
		Inventory toFill = Bukkit.createInventory(null, 45, ChatUtilities.cl("&8Final Inventory"));
		Inventory toReturn = Bukkit.createInventory(null, 45, ChatUtilities.cl("&8Final Inventory"));
		toFill.setContents(finalP1);
		toFill.setItem(36, p1a[0]);
		toFill.setItem(37, p1a[1]);
		toFill.setItem(38, p1a[2]);
		toFill.setItem(39, p1a[3]);
		// The book's stack size is the health rounded to a whole number, so 13.6 health gives 14
		// books, while the name shows NumUtil.parseHealth of the exact value.
		GuiUtil.createItem(toFill, Material.BOOK, (int) Math.round(finalHP1), 44, ChatUtilities.cl("&6"+NumUtil.parseHealth(finalHP1) + " hp left"), "");
		toReturn.setContents(toFill.getContents());
		return toReturn;
	}

	@Override
	public Inventory getLastInvLoser() {
		Inventory toFill = Bukkit.createInventory(null, 45, ChatUtilities.cl("&8Final Inventory"));
		Inventory toReturn = Bukkit.createInventory(null, 45, ChatUtilities.cl("&8Final Inventory"));
		// Same layout as getLastInvWinner, but built from the second inventory, its armor and the
		// second health value.
		toFill.setContents(finalP2);
		toFill.setItem(36, p2a[0]);
		toFill.setItem(37, p2a[1]);
		toFill.setItem(38, p2a[2]);
		toFill.setItem(39, p2a[3]);
		GuiUtil.createItem(toFill, Material.BOOK, (int) Math.round(finalHP2), 44, ChatUtilities.cl("&6"+NumUtil.parseHealth(finalHP2) + " HP left"), "");
		toReturn.setContents(toFill.getContents());
		return toReturn;
	}

}

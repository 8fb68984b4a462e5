/*
 * Read-only view of how a duel ended: winner, loser, draw flag and its enum form, and both
 * players' last inventories.
 */
package github.notjacobdev.api;

import github.notjacobdev.enums.EnumDuelResult;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public interface IDuelResult {

    Player getWinner();

    Player getLoser();

    boolean getDraw();

    EnumDuelResult getEnumDraw();

    Inventory getLastInvWinner();

    Inventory getLastInvLoser();
}

/*
 * Listens for inventory clicks and acts only when the inventory title matches one of the two duel
 * menus. It then cancels the click and passes the player, slot, item and inventory to that menu's
 * clicked handler. A click on an empty slot is still cancelled but goes no further. The listener
 * registers itself when constructed.
 */
package github.notjacobdev.events;

import github.notjacobdev.gui.QueueGui;
import github.notjacobdev.gui.TypeGui;
import github.notjacobdev.util.ChatUtilities;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ClickEvent extends ListenerHandler implements Listener {

    public ClickEvent() {
        register(this);
    }

    @EventHandler
    public void on(InventoryClickEvent e) {
        // Menus are told apart only by their coloured title, so these strings must match the
        // titles the menus are built with, such as QueueGui's name.
        String name = e.getInventory().getName();
        if (name.equals(ChatUtilities.cl("&8Duel Type Gui")) || name.equals(ChatUtilities.cl("&8Duel Queue Gui"))) {
            // The menu's items stay where they are.
            e.setCancelled(true);
            // getCurrentItem is null for an empty slot, and QueueGui.clicked calls hasItemMeta on
            // the item.
            if (e.getCurrentItem() != null) {
                if (name.equals(ChatUtilities.cl("&8Duel Type Gui"))) {
                    TypeGui.clicked((Player) e.getWhoClicked(), e.getSlot(), e.getCurrentItem(), e.getInventory());
                } else {
                    QueueGui.clicked((Player) e.getWhoClicked(), e.getSlot(), e.getCurrentItem(), e.getInventory());
                }
            }
        }
    }

}

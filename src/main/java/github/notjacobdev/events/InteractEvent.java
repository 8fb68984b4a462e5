/*
 * Handles clicks made while holding the named setup tools, storing clicked block locations in the
 * player's cache. The arena tool fills a two-corner selection held in a ToolInstance, and the
 * spawn tool stores a single location. Tools are recognised only by display name, compared
 * case-insensitively against the colour-translated text. Handled clicks are cancelled so the click
 * does not also act on the block.
 */
package github.notjacobdev.events;

import github.notjacobdev.enums.EnumClickType;
import github.notjacobdev.objects.PlayerCache;
import github.notjacobdev.objects.ToolInstance;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractEvent extends ListenerHandler implements Listener {

    public InteractEvent() {
        register(this);
    }

    @EventHandler
    public void on(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Looked up on every interaction, so a player without a cache entry makes this throw even
        // when holding no tool.
        PlayerCache pc = Objects.requireNonNull(HandlerUtil.getPlayer(p));
        if(p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()) {
            if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatUtilities.cl("&6Duels Arena Tool"))) {
                // Reached only when the player already has a selection that is not complete; a
                // left click then replaces corner one, a right click corner two.
                if (pc.hasTool() && (!pc.hasTool() || !pc.getToolInstance().getComplete())) {
                    if (pc.hasTool() && !pc.getToolInstance().getComplete()) {
                        if (e.getAction() == Action.LEFT_CLICK_BLOCK) {
                            e.setCancelled(true);
                            pc.getToolInstance().setLocation1(e.getClickedBlock().getLocation());
                            p.sendMessage(ChatUtilities.cl("&6Location 1 set!"));
                        } else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                            e.setCancelled(true);
                            pc.getToolInstance().setLocation2(e.getClickedBlock().getLocation());
                            p.sendMessage(ChatUtilities.cl("&6Location 2 set!"));
                        }
                    }
                } else if (e.getAction() == Action.LEFT_CLICK_BLOCK) {
                    e.setCancelled(true);
                    pc.setToolInstance(new ToolInstance(e.getClickedBlock().getLocation(), EnumClickType.LEFT));
                    pc.setHasTool(true);
                    p.sendMessage(ChatUtilities.cl("&6Location 1 set!"));
                } else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                    e.setCancelled(true);
                    pc.setToolInstance(new ToolInstance(e.getClickedBlock().getLocation(), EnumClickType.RIGHT));
                    p.sendMessage(ChatUtilities.cl("&6Location 2 set!"));
                    pc.setHasTool(true);
                }
            }
            else if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatUtilities.cl("&6Duels Spawn Tool"))) {
                // Right clicks and air clicks with the spawn tool do nothing.
                if(e.getAction() == Action.LEFT_CLICK_BLOCK) {
                    e.setCancelled(true);
                    Objects.requireNonNull(HandlerUtil.getPlayer(e.getPlayer())).setSLocation(e.getClickedBlock().getLocation());
                    p.sendMessage(ChatUtilities.cl("&6Location set!"));
                }
            }
        }
    }

}

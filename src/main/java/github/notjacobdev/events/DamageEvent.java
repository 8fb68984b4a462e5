/*
 * Turns lethal damage to a duelling player into a duel loss instead of a death, and blocks all
 * damage to duelling players before their duel has started. The player's cache supplies the duel
 * instance, which names the opponent and is ended with the built result.
 */
package github.notjacobdev.events;

import github.notjacobdev.enums.EnumDuelResult;
import github.notjacobdev.objects.DuelResult;
import github.notjacobdev.objects.PlayerCache;
import github.notjacobdev.util.ChatUtilities;
import github.notjacobdev.util.HandlerUtil;

import java.util.Objects;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageEvent extends ListenerHandler implements Listener {

    public DamageEvent() {
        register(this);
    }

    @EventHandler
    public void on(EntityDamageEvent e) {
        if(e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            PlayerCache pc = Objects.requireNonNull(HandlerUtil.getPlayer(p));
            if(pc.getInDuel()) {
                // d is the opponent, recorded as winner whatever caused the damage.
                Player d = pc.getInstance().getOther(p);
                if(pc.getInstance().started()) {
                    // Uses final damage after modifiers; e.g. health 4 and final damage 6 gives
                    // -2, which is stored as the loser's health because the result is built before
                    // setHealth.
                    if(p.getHealth() - e.getFinalDamage() <= 0) {
                        DuelResult r = new DuelResult(d, p, true, EnumDuelResult.RESOLVED,
                                                      d.getInventory(), p.getInventory(), d.getHealth(), p.getHealth()-e.getFinalDamage());
                        e.setCancelled(true);
                        p.setHealth(20.0);
                        p.getWorld().strikeLightningEffect(p.getLocation());
                        p.setGameMode(GameMode.SPECTATOR);
                        p.getInventory().clear();
                        pc.getInstance().end(r);
                    }
                }
                else {
                    // Any damage source is cancelled here, and the notice goes to the opponent
                    // rather than the damaged player.
                    e.setCancelled(true);
                    pc.getInstance().getOther(p).sendMessage(ChatUtilities.cl("&cDuel has not started yet!"));
                }
            }
        }
    }

}

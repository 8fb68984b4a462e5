/*
 * Holds the player caches that HandlerUtil.getPlayer searches one by one.
 */
package github.notjacobdev.handlers;

import github.notjacobdev.objects.PlayerCache;

import java.util.ArrayList;
import java.util.Collection;

public class PlayerHandler extends Handler {

    public Collection<PlayerCache> playermap = new ArrayList<>();

}

/*
 * Holds the one pool that duel arenas are requested from and released to.
 */
package github.notjacobdev.handlers;

import github.notjacobdev.objects.ObjectPool;

public class PoolHandler extends Handler {

    public ObjectPool pool = new ObjectPool();

}

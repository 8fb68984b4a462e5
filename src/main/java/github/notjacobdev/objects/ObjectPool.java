package github.notjacobdev.objects;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Registered objects are either free or taken by a running duel.
 */
public class ObjectPool {

    private final ArrayList<NotObject> available = new ArrayList<>();
    private final ArrayList<NotObject> taken = new ArrayList<>();

    public void register(NotObject o) {
        available.add(o);
    }

    public void deregister(NotObject o) {
        available.remove(o);
        taken.remove(o);
    }

    /**
     * Takes a free object out of the pool, or returns null when none is free.
     */
    public NotObject request() {
        if (available.isEmpty()) return null;
        NotObject o = available.remove(0);
        taken.add(o);
        return o;
    }

    /**
     * Gives a taken object back. One deregistered while taken does not come back.
     */
    public void release(NotObject o) {
        if (taken.remove(o)) available.add(o);
    }

    public Collection<NotObject> getAvailable() {
        return available;
    }
}

/*
 * Loads every arena file from the plugin's arenas folder and finds loaded arenas by name.
 */
package github.notjacobdev.handlers;

import github.notjacobdev.objects.DuelArena;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class ArenaHandler extends Handler {

    public Collection<DuelArena> arenamap = new ArrayList<>();

    /**
     * Case-insensitive linear scan in which the first match wins; returns null when no arena
     * matches.
     */
    public DuelArena fromString(String name) {
        for (DuelArena d : arenamap) {
            if (d.getName().equalsIgnoreCase(name)) return d;
        }
      return null;
    }

    public void load() {
        // listFiles gives null when the folder is missing, so this throws instead of loading
        // nothing.
        File[] fArray = Objects.requireNonNull(new File("plugins/NotDuels/arenas/").listFiles());
        for (File f : fArray) {
            if (f.getName().equalsIgnoreCase(".DS_Store")) {
                continue;
            }
            new DuelArena(f.getName(), f);
        }
    }
}

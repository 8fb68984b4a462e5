/*
 * Builds a DuelType from each file in the types folder and looks up loaded types by name.
 */
package github.notjacobdev.handlers;

import github.notjacobdev.objects.DuelType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class TypeHandler extends Handler {

    public Collection<DuelType> typemap = new ArrayList<>();

    public DuelType fromString(String name) {
        for (DuelType t : typemap) {
            if (t.getName().equalsIgnoreCase(name)) return t;
        }
        return null;
    }

    public void load() {
        // Throws NullPointerException when the types folder is missing; unlike arenas, .DS_Store
        // is not skipped, so every entry becomes a type.
        File[] fArray = Objects.requireNonNull(new File("plugins/NotDuels/types/").listFiles());
        for (File f : fArray) {
            new DuelType(f.getName(), f);
            System.out.println("Loaded duel type " + f.getName());

        }
    }
}

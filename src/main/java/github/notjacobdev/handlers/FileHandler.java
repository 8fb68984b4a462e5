package github.notjacobdev.handlers;

import java.io.File;

public class FileHandler extends Handler {

    public void load() {
        // ArenaHandler, TypeHandler and PlayerCache read and write these folders.
        new File("plugins/NotDuels/arenas/").mkdirs();
        new File("plugins/NotDuels/types/").mkdirs();
        new File("plugins/NotDuels/players/").mkdirs();
    }
}

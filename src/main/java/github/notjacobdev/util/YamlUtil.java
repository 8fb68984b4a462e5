/*
 * Converts a Location to a comma-separated string and back, and writes the current layout version
 * into each arena file whose version differs.
 */
package github.notjacobdev.util;

import github.notjacobdev.enums.YamlVersion;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class YamlUtil {

    /**
     * World, x, y, z, yaw and pitch in one comma-separated string.
     */
    public static String LocationSerializer(Location loc) {
        return loc.getWorld().getName() + "," + loc.getX() + "," + loc.getY() + "," + loc.getZ() + ","
                + loc.getYaw() + "," + loc.getPitch();
    }

    public static Location LocFromSerial(String serial) {
        String[] s = serial.split(",");
        // Expects the six fields in the order LocationSerializer writes them; fewer fields throw
        // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
        return new Location(Bukkit.getWorld(s[0]), Double.parseDouble(s[1]), Double.parseDouble(s[2]),
                Double.parseDouble(s[3]), Float.parseFloat(s[4]), Float.parseFloat(s[5]));
    }

    /**
     * Writes the current layout version into every arena file that lacks it.
     */
    public static void updateArena() {
        // If the arenas folder is missing, listFiles gives null and requireNonNull throws before
        // any file is read.
        for (File f : Objects.requireNonNull(new File("plugins/NotDuels/arenas/").listFiles())) {
            if (f.getName().equalsIgnoreCase(".DS_Store")) {
                continue;
            }
            YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
            // A missing version key gives null, which never equals the constant, so such files are
            // rewritten too; files already on the current version are not saved again.
            if (!YamlVersion.SERIAL.toString().equals(yml.getString("version"))) {
                yml.set("version", YamlVersion.SERIAL.toString());
                try {
                    yml.save(f);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

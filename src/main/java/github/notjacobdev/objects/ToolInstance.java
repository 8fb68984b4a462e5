/*
 * Tracks one player's arena selection as two corner locations and a completion flag. The
 * constructor fills only the corner for the click that began the selection, and the setters fill
 * the other. bothSet reports when both corners exist, and the complete flag is set separately by
 * the caller.
 */
package github.notjacobdev.objects;

import github.notjacobdev.enums.EnumClickType;

import org.bukkit.Location;

/**
 * One arena selection: a left click sets corner 1, a right click corner 2.
 */
public class ToolInstance {

    private Location location1;
    private Location location2;
    private boolean complete = false;

    public ToolInstance(Location loc, EnumClickType click) {
        // Any click other than LEFT, including null, sets corner 2.
        if (click == EnumClickType.LEFT) {
            location1 = loc;
        } else {
            location2 = loc;
        }
    }

    public void setLocation1(Location loc) {
        location1 = loc;
    }

    public void setLocation2(Location loc) {
        location2 = loc;
    }

    public Location getLocation1() {
        return location1;
    }

    public Location getLocation2() {
        return location2;
    }

    public boolean bothSet() {
        return location1 != null && location2 != null;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean getComplete() {
        return complete;
    }
}

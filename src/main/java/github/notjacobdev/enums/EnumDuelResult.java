package github.notjacobdev.enums;

/**
 * RESOLVED is a duel with a winner; UNRESOLVED one that ended without one.
 */
public enum EnumDuelResult {

    RESOLVED(true), UNRESOLVED(false);

    private final boolean resolved;

    EnumDuelResult(boolean resolved) {
        this.resolved = resolved;
    }

    public boolean getResolved() {
        return resolved;
    }

}

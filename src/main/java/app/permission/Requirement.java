/*
 * Pairs two mutually exclusive flags with a Presence. NONE sets neither flag.
 */
package app.permission;

import app.log.ErrorHandler;

public class Requirement {
    public static final AnyRequirement NONE;
    public final boolean presenceRequired;
    public final boolean absenceRequired;
    public final Presence presence;

    static {
        NONE = new AnyRequirement(false, false, -1, Presence.PRESENT);
        new Requirement(true, false, -1, Presence.PRESENT);
        new Requirement(false, true, 76, Presence.PRESENT);
        new Requirement(false, true, 64, Presence.PRESENT);
    }

    /**
     * length is accepted but not stored. Setting both flags makes ErrorHandler.fail run, and if
     * that returns, throw null raises NullPointerException, so construction never completes.
     */
    public Requirement(boolean presenceRequired, boolean absenceRequired, int length, Presence presence) {
        this.presenceRequired = presenceRequired;
        this.absenceRequired = absenceRequired;
        this.presence = presence;
        if (this.presenceRequired && this.absenceRequired) {
            ErrorHandler.fail("Failed requirement.");
            throw null;
        }
    }
}

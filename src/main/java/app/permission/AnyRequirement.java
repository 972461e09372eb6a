/*
 * Requirement subclass that adds no state or behaviour; Requirement.NONE is built from it.
 */
package app.permission;

public final class AnyRequirement
extends Requirement {
    public AnyRequirement(boolean presenceRequired, boolean absenceRequired, int length, Presence presence) {
        super(presenceRequired, absenceRequired, length, presence);
    }
}

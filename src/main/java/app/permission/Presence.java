/*
 * The four presence states, with their entries wrapped once in an ob.b_2.
 */
package app.permission;

import kotlin.enums.EnumEntries;
import ob.b_2;

public enum Presence {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    private static final EnumEntries $ENTRIES = new b_2(values());
}

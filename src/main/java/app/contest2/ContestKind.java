/*
 * Two contest kinds, each carrying a fixed integer raw value (STANDARD 0, UNIVERSITY 1), with the
 * constants also exposed as an EnumEntries list.
 */
package app.contest2;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesList;

public enum ContestKind {
    STANDARD(0),
    UNIVERSITY(1);

    private final int rawValue;
    public static final MapReadyAction Companion = new MapReadyAction();

    /**
     * Built once at class load from values(), and getEntries returns this same instance on every
     * call.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

    ContestKind(int rawValue) {
        this.rawValue = rawValue;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

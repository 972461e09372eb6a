/*
 * Enumerates the two category kinds, team and member, each paired with the integer raw value (0 or
 * 1) that getRawValue returns.
 */
package app.contest2;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesList;

public enum ContestCategoryType {
    TEAM_CATEGORY(0),
    MEMBER_CATEGORY(1);

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    /**
     * Companion is an empty holder with no members here.
     */
    public static final ContestCategoryTypeCompanion Companion = new ContestCategoryTypeCompanion();
    public static final class ContestCategoryTypeCompanion {
    }
    private final int rawValue;

    private ContestCategoryType(int i) {
        this.rawValue = i;
    }

    public final int getRawValue() {
        return this.rawValue;
    }
}

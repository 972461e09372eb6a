/*
 * Lists four score levels: member, team, top level and category.
 */
package app.contest2;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesList;

public enum ScoreLevel {
    MEMBER,
    TEAM,
    TOP_LEVEL,
    CATEGORY;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

}

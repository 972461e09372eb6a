/*
 * Three states of a contest in time, not yet started, already finished or active, with no data
 * attached.
 */
package app.contest2;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesList;

public enum ContestStatus {
    NOT_ACTIVE_NOT_STARTED,
    NOT_ACTIVE_ALREADY_FINISHED,
    ACTIVE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    private ContestStatus() {
    }
}

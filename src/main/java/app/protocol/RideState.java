/*
 * Lists the ride states a StatusUpdate reports: started, paused or stopped.
 */
package app.protocol;

import kotlin.enums.EnumEntries;
import ob.EnumEntriesList;

public enum RideState {
    STARTED,
    PAUSED,
    STOPPED;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}

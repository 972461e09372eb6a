/*
 * Lists the control actions an ActionRequest can carry, from START through STATUS.
 */
package app.protocol;

import kotlin.enums.EnumEntries;
import ob.EnumEntriesList;

public enum ControlAction {
    START,
    RESUME,
    PAUSE,
    STOP,
    STATUS;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}

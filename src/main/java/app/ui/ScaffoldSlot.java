/*
 * Names five scaffold slots; $ENTRIES wraps values() in declaration order.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesList;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    ScaffoldSlot() {}
}

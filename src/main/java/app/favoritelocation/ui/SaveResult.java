/*
 * Lists the five outcomes a save can report, with $ENTRIES wrapping values() as an entries list.
 */
package app.favoritelocation.ui;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesList;

public enum SaveResult {
    AlreadyExists,
    SavedNew,
    Saved,
    Error,
    IncompleteFields;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}

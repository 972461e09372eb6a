/*
 * Lists the three permissions the disclosure pages explain; their ordinals, 0 to 2, drive the
 * switch in PermissionItemContent.
 */
package app.ui.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionType {
    ACTIVITY_RECOGNITION,
    LOCATION,
    BACKGROUND_LOCATION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PermissionType() {
    }
}

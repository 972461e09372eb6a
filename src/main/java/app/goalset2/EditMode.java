/*
 * Lists five editing modes; $ENTRIES is built from values() once.
 */
package app.goalset2;

public enum EditMode {
    EditingPrivate,
    EditingPublished,
    Creating,
    Bookmarking,
    Publishing;

    private static final kotlin.enums.EnumEntries $ENTRIES = new ob.b_2(EditMode.values());

    EditMode() {}
}

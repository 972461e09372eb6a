// Stand-in: material3's exposed dropdown menu item spacing (ExposedDropdownMenuDefaults.ItemContentPadding's horizontal 16.dp), as a Float for Java callers.
package app.ui;

public final class DropdownSpacing {
    public static final float horizontalPadding = 16.0f;

    private DropdownSpacing() {}
}

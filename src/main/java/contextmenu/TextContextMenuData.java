/*
 * Holds a text context menu's components as a list, with a shared empty instance and a toString
 * that prints each component on its own tab-indented line.
 */
package contextmenu;

import app.coroutines5.DimensionUtils;

import lists.ListJoiner;

import kotlin.collections.EmptyList;

import java.util.List;

public final class TextContextMenuData {
    /**
     * Shared instance backed by Kotlin's empty list singleton.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final Object components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return DimensionUtils.concat(')', "TextContextMenuData(components=", ListJoiner.join((List) this.components, "\n\t", null, 56));
    }
}

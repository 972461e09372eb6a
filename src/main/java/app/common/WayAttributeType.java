/*
 * Lists kinds of way attribute, each tied to a lowercase key string returned by getValue;
 * getEntries lists the constants in declaration order.
 */
package app.common;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesList;

public enum WayAttributeType {
    SURFACE("surface"),
    TRACKTYPE("tracktype"),
    SMOOTHNESS("smoothness"),
    DEFAULT("default");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<WayAttributeType> entries = new EnumEntriesList<>(values());
    public static final WayAttributeCompanion Companion = new WayAttributeCompanion();
    public static final class WayAttributeCompanion {
    }

    @NonNull
    private final String value;

    WayAttributeType(@NonNull String pValue) {
        this.value = pValue;
    }

    public static EnumEntries<WayAttributeType> getEntries() { return entries; }

    @NonNull
    public final String getValue() { return value; }
}

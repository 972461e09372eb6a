package reflect;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesList;

/**
 * Four declaration visibilities, with their entries cached once in an EnumEntriesList built from
 * values().
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries entries = new EnumEntriesList(values());
}

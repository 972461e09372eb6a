/*
 * Lists the bike kinds a user profile can hold. Each has an integer rawValue from 0 to 2 and a
 * string resource id for its title.
 */
package app.userprofile;

import org.mibevel.R;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesList;
import app.log.ErrorHandler;

public enum BikeType {
    BIKE(0),
    EBIKE(1),
    SPEDELEC(2);

    private static final EnumEntries entries = new EnumEntriesList(values());
    public static final BikeTypeCompanion Companion = new BikeTypeCompanion();
    public static final class BikeTypeCompanion {
    }
    /**
     * Set from the constructor argument rather than taken from ordinal, so reordering the
     * constants would not change it.
     */
    private final int rawValue;

    BikeType(int raw) {
        this.rawValue = raw;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getTitle() {
        int title;
        switch (this) {
            case BIKE:
                title = R.string.UserProfileOrdinaryBikeTitle;
                break;
            case EBIKE:
                title = R.string.UserProfileEBikeTitle;
                break;
            case SPEDELEC:
                title = R.string.UserProfileSPedelecTitle;
                break;
            default:
                // Unreachable for these three constants; the 0 after the call only gives title a
                // value for the compiler.
                ErrorHandler.throwNoWhenBranch();
                title = 0;
        }
        return title;
    }
}

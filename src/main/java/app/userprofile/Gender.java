/*
 * Lists the gender choices of a user profile with an integer rawValue, -1 for NONE and 0 to 2 for
 * the others. Each has a string resource id for its title, and NONE uses a general not-available
 * string.
 */
package app.userprofile;

import org.mibevel.R;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesList;
import app.log.ErrorHandler;

public enum Gender {
    NONE(-1),
    MALE(0),
    FEMALE(1),
    DIVERSE(2);

    /**
     * Built once from values(), so it holds all four constants in declaration order and getEntries
     * returns it.
     */
    private static final EnumEntries entries = new EnumEntriesList(values());
    public static final GenderCompanion Companion = new GenderCompanion();
    private final int rawValue;

    Gender(int raw) {
        this.rawValue = raw;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getTitle() {
        int title;
        switch (this) {
            case NONE:
                title = R.string.GlobalNotAvailable;
                break;
            case MALE:
                title = R.string.UserProfileGenderMaleTitle;
                break;
            case FEMALE:
                title = R.string.UserProfileGenderFemaleTitle;
                break;
            case DIVERSE:
                title = R.string.UserProfileGenderDiverseTitle;
                break;
            default:
                // Unreachable for these four constants; the 0 after the call only gives title a
                // value for the compiler.
                ErrorHandler.throwNoWhenBranch();
                title = 0;
        }
        return title;
    }
}

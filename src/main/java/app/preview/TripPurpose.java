/*
 * Lists the purposes a trip can be recorded with. Each purpose is tied to a fixed integer code and
 * the string resource that describes it.
 */
package app.preview;

import org.mibevel.R;

import app.log.ErrorHandler;

public enum TripPurpose
{
    HOME_TO_WORK(0),
    HOME_TO_SCHOOL(1),
    LEISURE(2),
    OTHER(3),
    NOT_AVAILABLE(4),
    /**
     * Its code 5 follows NOT_AVAILABLE's 4, so code order does not match meaning. Use getRawValue,
     * not the declaration or switch order, to identify a constant.
     */
    HOME_TO_UNIVERSITY(5);

    public static final TripPurposeCompanion Companion = new TripPurposeCompanion();
    public static final class TripPurposeCompanion {
    }
    
    /**
     * This is set once by the constructor; each constant's code is unique across the enum.
     */
    private final int rawValue;
    
    private TripPurpose(int rawValue)
    {
        this.rawValue = rawValue;
    }

    public final int getRawValue()
    {
        return rawValue;
    }
    
    public final int getDescriptionResId()
    {
        switch (this)
        {
            case HOME_TO_SCHOOL:
            {
                return R.string.WayDetailsDescriptionPurposeOfTripHomeToSchool;
            }
            case HOME_TO_UNIVERSITY:
            {
                return R.string.WayDetailsDescriptionPurposeOfTripHomeToUniversity;
            }
            case HOME_TO_WORK:
            {
                return R.string.WayDetailsDescriptionPurposeOfTripHomeToWork;
            }
            case LEISURE:
            {
                return R.string.WayDetailsDescriptionPurposeOfTripLeisure;
            }
            case OTHER:
            {
                return R.string.WayDetailsDescriptionPurposeOfTripOther;
            }
            case NOT_AVAILABLE:
            {
                // NOT_AVAILABLE shares the app-wide not-available text instead of a
                // purpose-specific string.
                return R.string.GlobalNotAvailable;
            }
        }

        // Reached only if a constant has no case above. Callers then receive 0, which Android
        // never uses as a resource id.
        ErrorHandler.onNoMatchingCase();
        return 0;
    }
}

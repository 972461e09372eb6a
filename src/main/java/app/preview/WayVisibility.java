/*
 * Models who can see a way: public, private or shared. Each value has a fixed integer code and a
 * description string, and fromRawValue turns a code back into a constant through
 * WayVisibilityCompanion.
 */
package app.preview;

import org.mibevel.R;

import app.log.ErrorHandler;

public enum WayVisibility
{
    PUBLIC(0),
    PRIVATE(1),
    SHARED(2);
    
    public static final WayVisibilityCompanion Companion = new WayVisibilityCompanion();

    private final int rawValue;

    private WayVisibility(int rawValue)
    {
        this.rawValue = rawValue;
    }

    /** The constant of a raw value (WayVisibilityCompanion's), for Kotlin callers. */
    public static WayVisibility fromRawValue(Integer rawValue)
    {
        // Returns null for a null code or a code with no constant, such as 5.
        return WayVisibilityCompanion.fromRawValue(rawValue);
    }

    public final int getRawValue()
    {
        return rawValue;
    }
    
    public final int getDescriptionResId()
    {
        switch(this)
        {
            case PRIVATE:
            {
                // Case order here is free, since each constant returns its own string.
                return R.string.WayDetailsDescriptionPrivate;
            }
            case PUBLIC:
            {
                return R.string.WayDetailsDescriptionPublic;
            }
            case SHARED:
            {
                return R.string.WayDetailsDescriptionShared;
            }
        }

        // Reached only if a constant has no case above. Callers then get 0, which is never a valid
        // resource id.
        ErrorHandler.onNoMatchingCase();
        return 0;
    }
}

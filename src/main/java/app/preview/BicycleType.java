/*
 * Enumerates the kinds of bicycle a trip can be made with. Each constant carries a fixed integer
 * code and a string resource that describes it.
 */
package app.preview;

import org.mibevel.R;

import app.log.ErrorHandler;

public enum BicycleType
{
    OWNED_BIKE(0), // Bike Owned
    OWNED_EBIKE(1), // EBike Owned
    SHARED_BIKE(2), // Bike Share
    SHARED_EBIKE(3), // EBike Share
    NOT_AVAILABLE(4); // Not Available
    
    public static final BicycleTypeCompanion Companion = new BicycleTypeCompanion();
    public static final class BicycleTypeCompanion {
    }
    
    /**
     * This is set once by the constructor and follows declaration order, from 0 for OWNED_BIKE up
     * to 4 for NOT_AVAILABLE.
     */
    private final int rawValue;
    
    private BicycleType(int rawValue)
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
            case OWNED_BIKE:
            {
                return R.string.WayDetailsDescriptionTypeOfBicycleUsedOwnedBike;
            }
            case OWNED_EBIKE:
            {
                return R.string.WayDetailsDescriptionTypeOfBicycleUsedOwnedEbike;
            }
            case SHARED_BIKE:
            {
                return R.string.WayDetailsDescriptionTypeOfBicycleUsedSharedBike;
            }
            case SHARED_EBIKE:
            {
                return R.string.WayDetailsDescriptionTypeOfBicycleUsedSharedEbike;
            }
            case NOT_AVAILABLE:
            {
                // NOT_AVAILABLE uses the app-wide not-available text rather than a
                // bicycle-specific string.
                return R.string.GlobalNotAvailable;
            }
        }

        // Reached only if a constant has no case above. The caller then gets 0, which Android
        // never issues as a resource id.
        ErrorHandler.onNoMatchingCase();
        return 0;
    }
}

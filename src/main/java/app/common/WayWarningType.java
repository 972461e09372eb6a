/*
 * Lists the four way warnings, each with a fixed lowercase key from getWarningName and a localized
 * label from localizedName. getEntries returns a list built once from values().
 */
package app.common;

import app.log.ErrorHandler;
import app.ui.screens.MapActivity;
import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesList;
import org.mibevel.R;

public enum WayWarningType
{
    FERRY ("ferry"),
    STEPS ("steps"),
    UNEVEN_GROUND ("uneven_ground"),
    BIKE_PUSHING ("bike_pushing");

    private static final EnumEntries<WayWarningType> $ENTRIES = new EnumEntriesList<>(values());
    public static final WayWarningTypeCompanion Companion = new WayWarningTypeCompanion();
    public static final class WayWarningTypeCompanion {
    }

    private final String mWarningName;
    private WayWarningType (String n) { mWarningName = n; }
    public static EnumEntries<WayWarningType> getEntries() { return $ENTRIES; }
    public String getWarningName() { return mWarningName; }

    public final String localizedName (MapActivity context)
    {
        // Every constant has a case here. The default branch is reached only if a constant is
        // added without one; it then calls ErrorHandler.throwNoWhenBranchMatched and returns null.
        switch (this) {
            case FERRY:
                return context.getString(R.string.WayWarningTypeFerry);
            case STEPS:
                return context.getString(R.string.WayWarningTypeSteps);
            case UNEVEN_GROUND:
                return context.getString(R.string.WayWarningTypeUnevenGround);
            case BIKE_PUSHING:
                return context.getString(R.string.WayWarningTypeBikePushing);
            default:
                ErrorHandler.throwNoWhenBranchMatched();
                return null;
        }
    }


}

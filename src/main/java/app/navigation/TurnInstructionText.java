package app.navigation;

import android.content.Context;
import android.content.res.Resources;

import org.mibevel.R;

import app.log.ErrorHandler;

/**
 * Converts Turn Instruction values to texts.
 *
 * The resources are taken from the Android Context
 * once in the constructor. You can reuse an object
 * to convert multiple instructions.
 */
public final class TurnInstructionText {

    /** The resources used as a source of texts. */
    public final Resources resources;

    /**
     * Creates a new instance.
     *
     * @param context The context to use.
     */
    public TurnInstructionText(final Context context) {
        // Only the Resources are kept, not the Context, so an instance does not hold the context
        // itself.
        Resources r = context.getResources();
        resources = r;
    }

    /**
     * Returns the corresponding angle for the given
     * turn type.
     *
     * @param type The turn type. Must not be {@code null}.
     * @return The angle.
     */
    public static int getAngle(final TurnType type) {
        int r;
        // Cases are the ordinals of TurnType.
        switch (type.ordinal()) {
            // Ordinals 2 to 8 map to (ordinal - 1) * 45 degrees, so ordinal 2 gives 45 and ordinal
            // 5 gives 180. Reordering the TurnType constants changes these angles without any
            // compile error.
            case 2:
                r = 45;
                break;
            case 3:
                r = 90;
                break;
            case 4:
                r = 135;
                break;
            case 5:
                r = 180;
                break;
            case 6:
                r = 225;
                break;
            case 7:
                r = 270;
                break;
            case 8:
                r = 315;
                break;
            // Ordinals 0 and 1, and any ordinal above 8, yield 0. This includes constants added to
            // TurnType later, so a missing case cannot be told apart from a real 0.
            default:
                r = 0;
                break;
        }
        return r;
    }

    /**
     * Returns a string with an action text
     * for the given turn type.
     *
     * @param type The turn type. Must not be {@code null}.
     * @return The action text.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public String getActionText(final TurnType type) {
        String r;
        // Cases are the ordinals of TurnType.
        switch (type.ordinal()) {
            // The cases are not in ordinal order. Ordinals 0, 13 and 14 share one text, and 10 and
            // 11 share another, so check the whole list before adding a case.
            case 1:
                r = resources.getString(R.string.TBTActionStraight);
                break;
            case 3:
                r = resources.getString(R.string.TBTActionRight);
                break;
            case 2:
                r = resources.getString(R.string.TBTActionRightHalf);
                break;
            case 4:
                r = resources.getString(R.string.TBTActionRightSharp);
                break;
            case 7:
                r = resources.getString(R.string.TBTActionLeft);
                break;
            case 8:
                r = resources.getString(R.string.TBTActionLeftHalf);
                break;
            case 6:
                r = resources.getString(R.string.TBTActionLeftSharp);
                break;
            case 0:
            case 14:
            case 13:
                r = resources.getString(R.string.TBTActionGoOn);
                break;
            case 12:
                r = resources.getString(R.string.TBTActionTargetReached);
                break;
            case 10:
            case 11:
                r = resources.getString(R.string.TBTActionStart);
                break;
            case 9:
                r = resources.getString(R.string.TBTActionViaPointReached);
                break;
            case 5:
                r = resources.getString(R.string.TBTActionUTurn);
                break;
            // Callers get null here after the report. The result must be null-checked wherever
            // TurnType may hold a constant not listed above.
            default:
                ErrorHandler.reportUnmatchedCase();
                r = null;
                break;
        }
        return r;
    }

    /**
     * Returns a string with a waytype text
     * for the given OSM waytype string.
     * In scenarios where we cannot find a suitable text here,
     * we just keep the original string.
     *
     * @param waytype A string from OSM describing the given waytype.
     * @return A textual version of the waytype.
     */
    public String getWaytypeText(final String waytype) {
        String r;
        // A null waytype throws here. Any value not starting with "{" is passed through unchanged,
        // without a resource lookup.
        if (!waytype.startsWith("{"))
            r = waytype;
        else if (waytype.equals("{highway:cycleway}"))
            r = resources.getString(R.string.TBTWaytypeCycleway);
        else if (waytype.equals("{highway:secondary}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:secondary_link}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:primary}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:primary_link}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:residental}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:residential}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:tertiary}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:tertiary_link}"))
            r = resources.getString(R.string.TBTWaytypeStreet);
        else if (waytype.equals("{highway:pedestrian}"))
            r = resources.getString(R.string.TBTWaytypePath);
        else if (waytype.equals("{highway:footway}"))
            r = resources.getString(R.string.TBTWaytypePath);
        else if (waytype.equals("{highway:track}"))
            r = resources.getString(R.string.TBTWaytypePath);
        else if (waytype.equals("{highway:service}"))
            r = resources.getString(R.string.TBTWaytypePath);
        else if (waytype.equals("{highway:unclassified}"))
            r = resources.getString(R.string.TBTWaytypePath);
        else if (waytype.equals("{highway:path}"))
            r = resources.getString(R.string.TBTWaytypePath);
        else if (waytype.equals("{highway:steps}"))
            r = resources.getString(R.string.TBTWaytypePath);
        else
            r = waytype;
        // A braced value that matches no case, such as "{highway:motorway}", is returned as given,
        // braces included.
        return r;
    }

    /**
     * Returns a string describing the given compass
     * direction.
     *
     * @param direction A value between 0 and 7.
     * @return A textual description of the compass direction.
     */
    public String getDirectionText(final int direction) {
        String dirText;
        // Values run clockwise from 0 for north-east to 7 for north, so 1 is east and 3 is south.
        switch (direction) {
            case 7:
                dirText = resources.getString(R.string.TBTNorth);
                break;
            case 6:
                dirText = resources.getString(R.string.TBTNorthWest);
                break;
            case 5:
                dirText = resources.getString(R.string.TBTWest);
                break;
            case 4:
                dirText = resources.getString(R.string.TBTSouthWest);
                break;
            case 3:
                dirText = resources.getString(R.string.TBTSouth);
                break;
            case 2:
                dirText = resources.getString(R.string.TBTSouthEast);
                break;
            case 1:
                dirText = resources.getString(R.string.TBTEast);
                break;
            case 0:
                dirText = resources.getString(R.string.TBTNorthEast);
                break;
            // Out-of-range input returns an empty string, not null, unlike the other text methods
            // of this class.
            default:
                dirText = "";
                break;
        }
        return dirText;
    }

    /**
     * Returns a text describing a roundabout exit direction.
     *
     * @param turn The roundabout exit direction. Must not be {@code null}.
     * @return A string with a description of the direction.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public String getRoundaboutText(final TurnDirection turn) {
        String r;
        // Cases are the ordinals of TurnDirection.
        switch (turn.ordinal()) {
            // Ordinals run from sharp left (0) through straight (3) to sharp right (6), then back
            // (7) and exit (8).
            case 0:
                r = resources.getString(R.string.TBTActionRoundaboutLeftSharp);
                break;
            case 1:
                r = resources.getString(R.string.TBTActionRoundaboutLeft);
                break;
            case 2:
                r = resources.getString(R.string.TBTActionRoundaboutLeftHalf);
                break;
            case 3:
                r = resources.getString(R.string.TBTActionRoundaboutStraight);
                break;
            case 4:
                r = resources.getString(R.string.TBTActionRoundaboutRightHalf);
                break;
            case 5:
                r = resources.getString(R.string.TBTActionRoundaboutRight);
                break;
            case 6:
                r = resources.getString(R.string.TBTActionRoundaboutRightSharp);
                break;
            case 7:
                r = resources.getString(R.string.TBTActionRoundaboutBack);
                break;
            case 8:
                r = resources.getString(R.string.TBTActionRoundaboutExit);
                break;
            // As in getActionText, an unknown constant yields null after the report.
            default:
                ErrorHandler.reportUnmatchedCase();
                r = null;
                break;
        }
        return r;
    }
}

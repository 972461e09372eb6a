/*
 * Maps each WayWarningType ordinal to a fixed case number, 1 to 4 for FERRY, STEPS, UNEVEN_GROUND
 * and BIKE_PUSHING, so other code can switch on that number.
 */
package app.common;

/**
 * Switch table for {@link WayWarningType}.
 */
public abstract class SegmentTypeOrdinals {
    public static final int[] $SwitchMap$app$common$WayWarningType;

    static {
        // Ordinals left unset keep 0, and each NoSuchFieldError is swallowed, so a constant
        // missing from WayWarningType is skipped.
        int[] ordinals = new int[WayWarningType.values().length];
        try {
            ordinals[WayWarningType.FERRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WayWarningType.STEPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WayWarningType.UNEVEN_GROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WayWarningType.BIKE_PUSHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$common$WayWarningType = ordinals;
    }
}

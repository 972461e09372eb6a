/*
 * Maps MapType ordinals to fixed case numbers 1 to 6, so a switch on the map type can index this
 * array by ordinal whatever the enum's declared order.
 */
package app.analytics;

import app.map.camera.MapType;

public abstract class MapTypeSwitchMap {
    public static final int[] $SwitchMap$lh$MapType;

    static {
        // Constants not listed keep slot 0. A listed constant that is absent at run time is
        // skipped through the caught NoSuchFieldError.
        int[] ordinals = new int[MapType.values().length];
        try {
            ordinals[MapType.MAP_TYPE_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MapType.MAP_TYPE_DEFAULT_BICYCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MapType.MAP_TYPE_ALTERNATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MapType.MAP_TYPE_ALTERNATIVE_BICYCLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MapType.MAP_TYPE_3D.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MapType.MAP_TYPE_3D_BICYCLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lh$MapType = ordinals;
    }
}

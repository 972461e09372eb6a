/*
 * Gives each MapType ordinal a case number for switch statements: the alternative type gets 1, the
 * 3D type gets 2 and every other constant gets 0.
 */
package app.contest.ui;

import app.map.camera.MapType;

public abstract class MapTypeSwitchMap {
    // case numbers for switches over MapType, indexed by ordinal
    public static final int[] $SwitchMap$app$map$MapType;

    static {
        int[] ordinals = new int[MapType.values().length];
        // A constant missing at run time leaves its slot at 0 and does not stop class setup.
        try {
            ordinals[MapType.MAP_TYPE_ALTERNATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MapType.MAP_TYPE_3D.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$map$MapType = ordinals;
    }
}

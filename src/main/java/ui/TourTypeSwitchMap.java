/*
 * Lookup table from a BikeType ordinal to a case number from 1 to 4, built once when the class
 * loads.
 */
package ui;

import app.route.BikeType;

public abstract class TourTypeSwitchMap {
    public static final int[] $SwitchMap$app$route$BikeType;

    static {
        int[] iArr = new int[BikeType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the others still fill. Types not listed also stay 0.
        try {
            iArr[BikeType.TOURISM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BikeType.S_PEDELEC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BikeType.MTB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BikeType.RACER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$route$BikeType = iArr;
    }
}

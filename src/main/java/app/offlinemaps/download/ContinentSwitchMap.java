/*
 * Ordinal-to-case table like ContinentLookup, but with ASIA at 4 and AFRICA at 5 swapped; the
 * other entries are EUROPE 1, USA 2, AUSTRALIA 3, MIDDLE_AMERICA 6 and SOUTH_AMERICA 7. The two
 * tables cannot stand in for each other.
 */
package app.offlinemaps.download;

import org.mibevel.lib.offlinemaps.model.ContinentCode;

public abstract class ContinentSwitchMap {
    public static final int[] $SwitchMap$org$mibevel$lib$offlinemaps$model$ContinentCode;

    static {
        // Sized by values(), so any ordinal is in range; constants not listed below stay 0.
        int[] ordinals = new int[ContinentCode.values().length];
        try {
            // Each store has its own try, so a NoSuchFieldError for a constant absent at run time
            // skips only that entry.
            ordinals[ContinentCode.EUROPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.USA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.AUSTRALIA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.ASIA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.AFRICA.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.MIDDLE_AMERICA.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.SOUTH_AMERICA.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$mibevel$lib$offlinemaps$model$ContinentCode = ordinals;
    }
}

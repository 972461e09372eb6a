/*
 * Maps each ContinentCode ordinal to a fixed case number for a switch: EUROPE 1, USA 2, AUSTRALIA
 * 3, AFRICA 4, ASIA 5, MIDDLE_AMERICA 6, SOUTH_AMERICA 7. The array is sized from values(), so
 * every ordinal is in range, and constants not listed stay 0.
 */
package app.offlinemaps.download;

import org.mibevel.lib.offlinemaps.model.ContinentCode;

public abstract class ContinentLookup {
    public static final int[] $SwitchMap$org$mibevel$lib$offlinemaps$model$ContinentCode;

    static {
        int[] ordinals = new int[ContinentCode.values().length];
        try {
            // Each store sits in its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError and drops only that one entry.
            ordinals[ContinentCode.EUROPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.USA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.AUSTRALIA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.AFRICA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContinentCode.ASIA.ordinal()] = 5;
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

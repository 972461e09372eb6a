/*
 * Gives each ContinentCode constant a fixed branch number from 1 to 9, indexed by its ordinal. A
 * switch over continents can then use stable numbers rather than ordinals.
 */
package app.offlinemaps4;

import org.mibevel.lib.offlinemaps.model.ContinentCode;

public abstract class ContinentCodeMap {
    public static final int[] $SwitchMap$org$mibevel$lib$offlinemaps$model$ContinentCode;

    static {
        // One slot per ContinentCode constant. Constants not listed below keep 0, which no case
        // label here uses.
        int[] iArr = new int[ContinentCode.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught. Its slot stays
        // 0 and class initialisation does not fail.
        try {
            iArr[ContinentCode.EUROPE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContinentCode.USA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContinentCode.AUSTRALIA.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ContinentCode.NEW_ZEALAND.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ContinentCode.CANADA.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ContinentCode.AFRICA.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ContinentCode.ASIA.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ContinentCode.MIDDLE_AMERICA.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[ContinentCode.SOUTH_AMERICA.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        // The array is published only after every entry is set. For example, if EUROPE has ordinal
        // 0, slot 0 holds 1.
        $SwitchMap$org$mibevel$lib$offlinemaps$model$ContinentCode = iArr;
    }
}

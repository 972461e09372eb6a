/*
 * Gives each ItemType constant a fixed branch number from 1 to 7, indexed by the constant's
 * ordinal. A switch can then branch on stable numbers rather than on ordinals.
 */
package app.cards;

import app.route.ItemType;

public abstract class DashboardItemTypeSwitchMap {
    public static final int[] $SwitchMap$dashboard$DashboardItemType;

    static {
        // The array has one slot per ItemType constant. Any constant not listed below keeps the
        // value 0.
        int[] iArr = new int[ItemType.values().length];
        // If a listed constant is absent at run time, NoSuchFieldError is caught and that slot
        // stays 0, so class initialisation still succeeds.
        try {
            iArr[ItemType.EXTRA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ItemType.HEATMAP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ItemType.LAST_WAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ItemType.STATISTICS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ItemType.FEATURED_CONTEST.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ItemType.USER_CONTEST.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ItemType.NEWS.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$dashboard$DashboardItemType = iArr;
    }
}

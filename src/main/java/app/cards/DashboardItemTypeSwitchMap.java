package app.cards;

import dashboard.DashboardItemType;

/**
 * Maps each DashboardItemType ordinal to a case number, from 1 for EXTRA to 7 for NEWS. Unlisted
 * types read 0.
 */
public abstract class DashboardItemTypeSwitchMap {
    public static final int[] $SwitchMap$dashboard$DashboardItemType;

    static {
        int[] iArr = new int[DashboardItemType.values().length];
        // Each entry is guarded, so a constant absent at run time leaves 0 instead of breaking
        // class loading.
        try {
            iArr[DashboardItemType.EXTRA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DashboardItemType.HEATMAP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DashboardItemType.LAST_WAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DashboardItemType.STATISTICS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[DashboardItemType.FEATURED_CONTEST.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[DashboardItemType.USER_CONTEST.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[DashboardItemType.NEWS.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$dashboard$DashboardItemType = iArr;
    }
}

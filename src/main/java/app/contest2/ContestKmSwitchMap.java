/*
 * Builds a lookup from ContestScoreType ordinal to a case number from 1 to 5 for switches over
 * five score types; every other type maps to 0.
 */
package app.contest2;

public abstract class ContestKmSwitchMap {
    public static final int[] $SwitchMap$app$contest2$ContestScoreType;

    static {
        // Each entry is set in its own try block, so a constant missing at runtime
        // (NoSuchFieldError) leaves only that slot at 0 and class initialisation still succeeds.
        int[] iArr = new int[ContestScoreType.values().length];
        try {
            iArr[ContestScoreType.TOTAL_KM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScoreType.TOTAL_KM_INSIDE_BOUNDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScoreType.TOTAL_KM_INSIDE_BOUNDARY_PROPORTIONAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScoreType.TOTAL_KM_PROPORTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScoreType.TOTAL_DRIVEN_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$contest2$ContestScoreType = iArr;
    }
}

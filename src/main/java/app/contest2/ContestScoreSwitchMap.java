/*
 * Builds a lookup from ContestScoreType ordinal to a case number from 1 to 6 for switches over the
 * total, per-member, inside-boundary and driven-time score types; all other types map to 0.
 */
package app.contest2;

public abstract class ContestScoreSwitchMap {
    public static final int[] $SwitchMap$app$contest2$ContestScoreType;

    static {
        // The array is sized to all constants, so any ordinal is a valid index. Unlisted types
        // stay 0, which a switch treats as its default case. Each try block lets a constant
        // missing at runtime leave only its own slot empty.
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
            iArr[ContestScoreType.KM_PER_MEMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScoreType.KM_PER_MEMBER_INSIDE_BOUNDARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScoreType.TOTAL_DRIVEN_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScoreType.DRIVEN_TIME_PER_MEMBER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$contest2$ContestScoreType = iArr;
    }
}

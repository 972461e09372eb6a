/*
 * Builds a table from each ContestScope ordinal to a case number from 1 to 6 for switch
 * statements, leaving every unlisted scope at 0.
 */
package app.contest2;

/** Maps {@link ContestScope} ordinals to switch case labels. */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$contest2$ContestScope;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] iArr = new int[ContestScope.values().length];
        try {
            // A NoSuchFieldError is swallowed, leaving that slot at 0 instead of failing class
            // setup.
            iArr[ContestScope.TEAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContestScope.MEMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ContestScope.MEMBER_BY_MEMBER_CATEGORY.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ContestScope.MEMBER_BY_TEAM.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[ContestScope.MEMBER_PER_TOP_LEVEL.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[ContestScope.TEAM_PER_TOP_LEVEL.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$app$contest2$ContestScope = iArr;
    }
}

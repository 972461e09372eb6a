/*
 * Table from GoalSetEditMode ordinal to case number (Creating 1, Bookmarking 2, Publishing 3),
 * filled once at class load. Unlisted slots stay 0, and a NoSuchFieldError leaves that slot out.
 */
package app.goalset2;

public abstract class GoalSetModeSwitchMap {
    public static final int[] $SwitchMap$app$goalset2$GoalSetEditMode;

    static {
        int[] ordinals = new int[GoalSetEditMode.values().length];
        try {
            ordinals[GoalSetEditMode.Creating.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[GoalSetEditMode.Bookmarking.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[GoalSetEditMode.Publishing.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$goalset2$GoalSetEditMode = ordinals;
    }
}

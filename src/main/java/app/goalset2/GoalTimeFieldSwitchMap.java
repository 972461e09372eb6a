/*
 * Table from GoalTimeField ordinal to case number (StartTime 1, EndTime 2). Other slots stay 0,
 * and a NoSuchFieldError leaves that slot out.
 */
package app.goalset2;

public abstract class GoalTimeFieldSwitchMap {
    public static final int[] $SwitchMap$app$goalset2$GoalTimeField;

    static {
        int[] ordinals = new int[GoalTimeField.values().length];
        try {
            ordinals[GoalTimeField.StartTime.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[GoalTimeField.EndTime.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$goalset2$GoalTimeField = ordinals;
    }
}

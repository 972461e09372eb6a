/*
 * Builds a lookup from each PermissionType ordinal to a case number counted from 1:
 * ACTIVITY_RECOGNITION gives 1, LOCATION gives 2 and BACKGROUND_LOCATION gives 3. Any slot left
 * unfilled keeps the default 0.
 */
package app.ui.screens;

public abstract class PermissionTypeMapping {
    public static final int[] $SwitchMap$app$ui$screens$PermissionType;

    static {
        // The array length follows the enum size, so every ordinal has a slot.
        int[] mapping = new int[PermissionType.values().length];
        // Constants missing at runtime are skipped
        try {
            mapping[PermissionType.ACTIVITY_RECOGNITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PermissionType.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PermissionType.BACKGROUND_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$screens$PermissionType = mapping;
    }
}

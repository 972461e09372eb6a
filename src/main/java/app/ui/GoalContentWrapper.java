/*
 * Restarts one of three composables with arguments captured at construction: kind 0 redraws a
 * checkbox, kind 1 a switch, and any other kind a goal item. The composer calls invoke with itself
 * and a changed mask. The captured flags, marked with bit 1, are turned into fresh changed flags,
 * and the call returns Unit. Field names fit the goal item. For kinds 0 and 1 the same fields
 * carry the checked value, the change callback, the enabled flag and the colors.
 */
package app.ui;

import io.swagger.client.model.GoalResponse;

public final class GoalContentWrapper implements functions.Callback2 {
    public final int kind;
    public final androidx.compose.ui.Modifier $modifier;
    public final Object $currentGoal;
    public final boolean $goalsEnabled;
    public final boolean $isEditMode;
    public final Object $alarmRepository;
    public final int $flags;
    public final int $extraFlags;

    /**
     * Always builds a goal-item wrapper (kind 2) and keeps the click callback in $alarmRepository.
     */
    public GoalContentWrapper(androidx.compose.ui.Modifier modifier, GoalResponse currentGoal, boolean goalsEnabled, boolean isEditMode, functions.Callback0 onGoalClick, int flags, int extraFlags) {
        this.kind = 2;
        this.$modifier = modifier;
        this.$currentGoal = currentGoal;
        this.$goalsEnabled = goalsEnabled;
        this.$isEditMode = isEditMode;
        this.$alarmRepository = onGoalClick;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        switch (this.kind) {
            case 0:
                {
                    functions.Callback1 onChange = (functions.Callback1) this.$currentGoal;
                    CheckboxColors colors = (CheckboxColors) this.$alarmRepository;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) $changed).getClass();
                    // Setting bit 1 before updateChangedFlags marks the restarted call as forced,
                    // so the control redraws instead of being skipped.
                    int flags = runtime.ComposeUtils.updateChangedFlags($flags | 1);
                    CheckboxControl.draw($goalsEnabled, onChange, $modifier, $isEditMode, colors, composer, flags, $extraFlags);
                    break;
                }
            case 1:
                {
                    functions.Callback1 onChange = (functions.Callback1) this.$currentGoal;
                    SwitchColors colors = (SwitchColors) this.$alarmRepository;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) $changed).getClass();
                    int flags = runtime.ComposeUtils.updateChangedFlags($flags | 1);
                    SwitchControl.draw($goalsEnabled, onChange, $modifier, $isEditMode, colors, composer, flags, $extraFlags);
                    break;
                }
            default:
                {
                    GoalResponse goal = (GoalResponse) this.$currentGoal;
                    functions.Callback0 onGoalClick = (functions.Callback0) this.$alarmRepository;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) $changed).getClass();
                    int flags = runtime.ComposeUtils.updateChangedFlags($flags | 1);
                    goals.GoalComposables.goalItem($modifier, goal, $goalsEnabled, $isEditMode, onGoalClick, composer, flags, $extraFlags);
                    break;
                }
        }
        return core.UnitResult.INSTANCE;
    }

    /**
     * Used for the checkbox and switch wrappers. colors must be CheckboxColors for kind 0 or
     * SwitchColors for kind 1, or the cast in invoke fails.
     */
    public GoalContentWrapper(boolean checked, functions.Callback1 onChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.$goalsEnabled = checked;
        this.$currentGoal = onChange;
        this.$modifier = modifier;
        this.$isEditMode = enabled;
        this.$alarmRepository = colors;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }
}

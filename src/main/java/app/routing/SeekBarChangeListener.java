/*
 * Seek bar listener shared by two screens, and the kind fixed at construction decides how target
 * is cast. Kind 0 turns progress into a roundtrip length on the activity's planning view model and
 * recalculates the route only when tracking stops. Any other kind shows the quantitative goal
 * value in the goal fragment's label.
 */
package app.routing;

import android.widget.SeekBar;
import android.widget.TextView;

import app.goalset2.GoalQuantitativeFragment;
import app.logging.AppLogger;

import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionQuantitativeBinding;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Cast to WayPlanningAndDetailsActivity for kind 0 and to GoalQuantitativeFragment for every
     * other kind; a mismatched pair throws ClassCastException on the first callback.
     */
    public final Object target;

    public SeekBarChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void updateSeekBar(SeekBar seekBar) {
    }

    public final int kind;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                WayPlanningViewModel planningViewModel = ((WayPlanningAndDetailsActivity) this.target).getPlanningViewModel();
                // Progress 0 maps to 5 and 295 maps to 300. Lengths outside 5 to 300 are logged
                // and dropped, which leaves roundtripDistance unchanged.
                int length = progress + 5;
                if (length > 300 || length < 5) {
                    AppLogger.logger.warning("Roundtrip length not valid. Valid range: 5 ... 300");
                } else {
                    // isReselecting follows fromUser, so a programmatic change such as
                    // RoundtripSheetCallback setting the progress sets it false.
                    planningViewModel.isReselecting = fromUser;
                    planningViewModel.roundtripDistance.setValue(Integer.valueOf(length));
                }
                return;
            default:
                GoalQuantitativeFragment goalQuantitativeFragment = (GoalQuantitativeFragment) this.target;
                FragmentGoalsetGoalSelectionQuantitativeBinding fragmentGoalsetGoalSelectionQuantitativeBinding = goalQuantitativeFragment.binding;
                if (fragmentGoalsetGoalSelectionQuantitativeBinding != null) {
                    TextView textView = fragmentGoalsetGoalSelectionQuantitativeBinding.quantitativeGoalSelectionValueTextView;
                    if (textView != null) {
                        // The shown value is the fragment's minimum plus progress, so progress 0
                        // shows the minimum; a null binding or text view skips the update.
                        textView.setText(goalQuantitativeFragment.formatValue(goalQuantitativeFragment.getMinValue() + progress));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                ((WayPlanningAndDetailsActivity) this.target).recalculateRoute();
                return;
            default:
                return;
        }
    }
}

package app.goalset2;

import android.content.Context;

import app.coroutines.DialogDismissListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.mibevel.R;

/**
 * Actions for a goal set detail screen. Kind 0 pops the parent fragment manager's back stack, kinds 1
 * and 2 reload with a first argument of false and true, and any other kind asks before publishing.
 */
public final class GoalSetPublishAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions invoke() runs
    public final int kind;
    public final GoalSetDetailFragment fragment;

    public GoalSetPublishAction(GoalSetDetailFragment goalSetDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = goalSetDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.getParentFragmentManager().popBackStack();
                break;
            case 1:
                this.fragment.reloadGoalSet(false, false);
                break;
            case 2:
                this.fragment.reloadGoalSet(true, false);
                break;
            default:
                GoalSetDetailFragment goalSetDetailFragment = this.fragment;
                Context context = goalSetDetailFragment.getContext();
                // Without a context no dialog appears. Share goes to GoalSetPublishClickListener
                // kind 0, Cancel to DialogDismissListener(4).
                if (context != null) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
                    materialAlertDialogBuilder.setTitle(R.string.GoalsPublishGoalSetDlgTitle);
                    materialAlertDialogBuilder.setMessage(goalSetDetailFragment.getString(R.string.GoalsPublishGoalSetDlgMsg));
                    materialAlertDialogBuilder.setPositiveButton(R.string.GlobalShare, new GoalSetPublishClickListener(goalSetDetailFragment, 0));
                    materialAlertDialogBuilder.setNegativeButton(goalSetDetailFragment.getString(R.string.GlobalCancel), new DialogDismissListener(4));
                    materialAlertDialogBuilder.create();
                    materialAlertDialogBuilder.show();
                    break;
                }
                break;
        }
        return hb.y_2.a;
    }
}

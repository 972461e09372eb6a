/*
 * Runnable that calls GoalSetDetailFragment.selectGoalMarker with the fragment and goal captured
 * at construction. Both the 0 branch and every other variant reach that same call, so the variant
 * changes nothing at run time.
 */
package app.goalset2;

import io.swagger.client.model.GoalResponse;

public final class GoalRunnable implements Runnable {
    public final int variant;
    public final GoalSetDetailFragment fragment;
    /**
     * Stored as given; the constructor does not check it for null.
     */
    public final GoalResponse goal;

    public GoalRunnable(GoalSetDetailFragment goalSetDetailFragment, GoalResponse goalResponse, int i) {
        this.variant = i;
        this.fragment = goalSetDetailFragment;
        this.goal = goalResponse;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                GoalSetDetailFragment.selectGoalMarker(this.fragment, this.goal);
                break;
            default:
                GoalSetDetailFragment.selectGoalMarker(this.fragment, this.goal);
                break;
        }
    }
}

/*
 * Immutable result of GoalSetHelper.computeProgress: the average completion as a percentage and
 * the count of goals fully reached, with value-based equality.
 */
package statistics.chart;

public final class GoalSetProgress {
    public final float progressPercentage;
    public final int completed;

    public GoalSetProgress(final float progressPercentage, final int completed) {
        this.progressPercentage = progressPercentage;
        this.completed = completed;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalSetProgress)) {
            return false;
        }
        final GoalSetProgress goalSetProgress = (GoalSetProgress)other;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches the
        // bit-based hashCode below.
        return Float.compare(this.progressPercentage, goalSetProgress.progressPercentage) == 0 && this.completed == goalSetProgress.completed;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.progressPercentage) * 31 + this.completed;
    }

    @Override
    public final String toString() {
        return "GoalSetProgress(progressPercentage=" + this.progressPercentage + ", completed=" + this.completed + ')';
    }
}

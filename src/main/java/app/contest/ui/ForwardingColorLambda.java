/*
 * Replays ComposeLabelsKt.ContestCellTitle with the stored color when invoked with a composer as
 * p0. The flag argument is always f1.t_2.G(1), whatever the constructor received as changed.
 */
package app.contest.ui;

public final class ForwardingColorLambda implements kotlin.jvm.functions.Function2 {
    public final long color;

    public ForwardingColorLambda(long token, int changed) {
        super();
        this.color = token;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        final int updateChangedFlags = f1.t_2.G(1);
        ComposeLabelsKt.ContestCellTitle(this.color, composer, updateChangedFlags);
        return hb.y_2.a;
    }
}

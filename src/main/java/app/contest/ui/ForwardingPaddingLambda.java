/*
 * Replays ContestComposables.PercentBar with the stored modifier and two float values whenever
 * invoked with a composer as p0.
 */
package app.contest.ui;

public final class ForwardingPaddingLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float value;
    public final float endPadding;
    public final int $changed;
    public final int index;

    public ForwardingPaddingLambda(androidx.compose.ui.Modifier modifier, float f, float f2, int n, int n2) {
        super();
        this.modifier = modifier;
        this.value = f;
        this.endPadding = f2;
        this.$changed = n;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The flag word passed to PercentBar is f1.t_2.G($changed | 1), and index follows it
        // unchanged as the final argument.
        final int updateChangedFlags = f1.t_2.G(this.$changed | 1);
        final int i = this.index;
        ContestComposables.PercentBar(this.modifier, this.value, this.endPadding, composer, updateChangedFlags, i);
        return hb.y_2.a;
    }
}

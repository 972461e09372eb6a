/*
 * Replays ContestComposables.GradientBackground with the stored modifier, color and enabled flag
 * when invoked with a composer as p0, ignoring p1.
 */
package app.contest.ui;

public final class ForwardingFlagLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final int $changed;
    public final int $changed1;

    public ForwardingFlagLambda(androidx.compose.ui.Modifier modifier, long token, boolean bl, int n, int n2) {
        super();
        this.modifier = modifier;
        this.color = token;
        this.enabled = bl;
        this.$changed = n;
        this.$changed1 = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // $changed is ORed with 1 before f1.t_2.G, so 2 becomes G(3). $changed1 is forwarded
        // untouched as the last argument.
        final int updateChangedFlags = f1.t_2.G(this.$changed | 1);
        final int i = this.$changed1;
        ContestComposables.GradientBackground(this.modifier, this.color, this.enabled, composer, updateChangedFlags, i);
        return hb.y_2.a;
    }
}

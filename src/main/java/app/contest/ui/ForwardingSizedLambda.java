/*
 * Replays ContestComposables.LabelValueRow with two strings, a minimum width, a modifier and two
 * paddings when invoked with a composer as p0.
 */
package app.contest.ui;

public final class ForwardingSizedLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final float minWidth;
    public final androidx.compose.ui.Modifier modifier;
    public final float startPadding;
    public final float endPadding;

    public ForwardingSizedLambda(String string, String string2, float f, androidx.compose.ui.Modifier modifier, float f2, float f3, int n) {
        super();
        this.title = string;
        this.subtitle = string2;
        this.minWidth = f;
        this.modifier = modifier;
        this.startPadding = f2;
        this.endPadding = f3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The flag word is always f1.t_2.G(1) and no second flag word is passed, so the
        // constructor's last int has no effect on the call.
        final int updateChangedFlags = f1.t_2.G(1);
        ContestComposables.LabelValueRow(this.title, this.subtitle, this.minWidth, this.modifier, this.startPadding, this.endPadding, composer, updateChangedFlags);
        return hb.y_2.a;
    }
}

/*
 * Replays ContestComposables.GoalRow with two modifiers, a ColorFilter, a painter and two strings
 * when invoked with a composer as p0; p1 is not read.
 */
package app.contest.ui;

public final class ForwardingIconLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed as GoalRow's second argument right after modifier, so swapping the two constructor
     * arguments swaps which modifier GoalRow gets in each slot.
     */
    public final androidx.compose.ui.Modifier secondModifier;
    public final androidx.compose.ui.graphics.ColorFilter textStyle;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final String title;
    public final String subtitle;
    public final int $changed;
    public final int $changed1;

    public ForwardingIconLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier modifier2, androidx.compose.ui.graphics.ColorFilter textStyle, androidx.compose.ui.graphics.painter.Painter painter, String string, String string2, int n, int n2) {
        super();
        this.modifier = modifier;
        this.secondModifier = modifier2;
        this.textStyle = textStyle;
        this.icon = painter;
        this.title = string;
        this.subtitle = string2;
        this.$changed = n;
        this.$changed1 = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Only $changed gets the OR with 1 and the pass through f1.t_2.G; $changed1 goes through
        // as the final argument.
        final int updateChangedFlags = f1.t_2.G(this.$changed | 1);
        final int i = this.$changed1;
        ContestComposables.GoalRow(this.modifier, this.secondModifier, this.textStyle, this.icon, this.title, this.subtitle, composer, updateChangedFlags, i);
        return hb.y_2.a;
    }
}

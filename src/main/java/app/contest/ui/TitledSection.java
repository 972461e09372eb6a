/*
 * Stores the arguments of ContestComposables.IconTitleButton and repeats that call when invoked
 * with a Composer. The arguments are a title, a Painter, a click action, a modifier, a radius, a
 * max-lines value, three color longs and two flag words. This lets the same button be drawn again
 * with identical inputs.
 */
package app.contest.ui;

public final class TitledSection implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $action;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $extra;
    public final long $iconColor;
    public final int $maxLines;
    public final androidx.compose.ui.Modifier $modifier;
    public final float $radius;
    public final int $size;
    public final androidx.compose.ui.graphics.painter.Painter $style;
    public final String $title;

    public TitledSection(String title, androidx.compose.ui.graphics.painter.Painter style, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, float radius, int maxLines, long backgroundColor, long borderColor, long iconColor, int size, int extra) {
        this.$title = title;
        this.$style = style;
        this.$action = action;
        this.$modifier = modifier;
        this.$radius = radius;
        this.$maxLines = maxLines;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$iconColor = iconColor;
        this.$size = size;
        this.$extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // $size becomes the flag word after its lowest bit is set and it goes through f1.t_2.G, so
        // 8 becomes 9. $extra is passed last as given, and the three color longs keep their
        // constructor order: background, border, icon.
        int changed = f1.t_2.G(this.$size | 1);
        ContestComposables.IconTitleButton(this.$title, this.$style, this.$action, this.$modifier, this.$radius, this.$maxLines, this.$backgroundColor, this.$borderColor, this.$iconColor, composer, changed, this.$extra);
        return hb.y_2.a;
    }
}

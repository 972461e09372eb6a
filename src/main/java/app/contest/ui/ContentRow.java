/*
 * Stores one ComposeLabelsKt.IconLabel call (text, modifier, two long values, a Painter and two
 * int flag words) and repeats it with the Composer passed as the first argument.
 */
package app.contest.ui;

public final class ContentRow implements kotlin.jvm.functions.Function2 {
    public final int $arg1;
    public final androidx.compose.ui.graphics.painter.Painter $background;
    public final androidx.compose.ui.Modifier $end;
    public final int $size;
    public final long $start;
    public final String $text;
    public final long $weight;

    public ContentRow(String text, androidx.compose.ui.Modifier end, long weight, long start, androidx.compose.ui.graphics.painter.Painter background, int size, int arg1) {
        this.$text = text;
        this.$end = end;
        this.$weight = weight;
        this.$start = start;
        this.$background = background;
        this.$size = size;
        this.$arg1 = arg1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // $size supplies the flag word, with its lowest bit set before f1.t_2.G, and $arg1 goes
        // last unchanged. $weight precedes $start in the call, in the same order as the
        // constructor.
        int changed = f1.t_2.G(this.$size | 1);
        ComposeLabelsKt.IconLabel(this.$text, this.$end, this.$weight, this.$start, this.$background, composer, changed, this.$arg1);
        return hb.y_2.a;
    }
}

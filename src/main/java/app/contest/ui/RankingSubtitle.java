/*
 * Runs one of two text composables, chosen by which constructor built the object. The (long,
 * String, Modifier, int) constructor sets $r8$classId to 1, which leads to
 * ComposeLabelsKt.SubtitleText. The (String, Modifier, long, int) constructor sets it to 0, which
 * leads to ComposeLabelsKt.CaptionText.
 */
package app.contest.ui;

public final class RankingSubtitle implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final long $arg2;
    public final androidx.compose.ui.Modifier $size;
    public final String $text;

    public RankingSubtitle(long arg2, String text, androidx.compose.ui.Modifier size, int i) {
        this.$r8$classId = 1;
        this.$arg2 = arg2;
        this.$text = text;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Both branches pass the fixed f1.t_2.G(1) rather than a stored value, and order
                // the arguments as flags, long, composer, text, modifier.
                ComposeLabelsKt.CaptionText(f1.t_2.G(1), this.$arg2, composer, this.$text, this.$size);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ComposeLabelsKt.SubtitleText(f1.t_2.G(1), this.$arg2, composer2, this.$text, this.$size);
                break;
        }
        return hb.y_2.a;
    }

    public RankingSubtitle(String text, androidx.compose.ui.Modifier size, long arg2, int i) {
        this.$r8$classId = 0;
        this.$text = text;
        this.$size = size;
        this.$arg2 = arg2;
    }
}

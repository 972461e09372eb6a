/*
 * Replays one of three composables with the same text, modifier and color, picked by $state. It
 * calls ContestComposables.SectionCaption for 0, ComposeLabelsKt.showHeader for 1, and
 * ComposeLabelsKt.showInitialAvatar for any other value.
 */
package app.contest.ui;

public final class SwitchableTextLambda implements kotlin.jvm.functions.Function2 {
    public final int $state;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    /**
     * Used in two ways: showHeader gets f1.t_2.G($changed | 1) as its flag word. SectionCaption
     * and showInitialAvatar instead get G(1) and receive $changed as a separate last argument.
     */
    public final int $changed;

    public SwitchableTextLambda(String token, androidx.compose.ui.Modifier modifier, long l, int n, int n2, int n3) {
        this.$state = n3;
        this.text = token;
        this.modifier = modifier;
        this.color = l;
        this.$changed = n2;
    }

    public SwitchableTextLambda(String token, androidx.compose.ui.Modifier modifier, long l, int n) {
        this.$state = 1;
        this.text = token;
        this.modifier = modifier;
        this.color = l;
        this.$changed = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        switch (this.$state) {
            case 0:
                {
                    int updateChangedFlags = f1.t_2.G(1);
                    ContestComposables.SectionCaption(this.text, this.modifier, this.color, composer, updateChangedFlags, this.$changed);
                    break;
                }
            case 1:
                {
                    // showHeader takes its arguments in a different order, flag word first with
                    // text and modifier last, so match them by type when editing.
                    ComposeLabelsKt.showHeader(f1.t_2.G(this.$changed | 1), this.color, composer, this.text, this.modifier);
                    break;
                }
            default:
                {
                    int updateChangedFlags = f1.t_2.G(1);
                    ComposeLabelsKt.showInitialAvatar(this.text, this.modifier, this.color, composer, updateChangedFlags, this.$changed);
                    break;
                }
        }
        return hb.y_2.a;
    }
}

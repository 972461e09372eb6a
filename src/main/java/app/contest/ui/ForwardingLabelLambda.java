/*
 * Stores the ten values of one ComposeLabelsKt.ListSettingSwitchItem call plus two flag words.
 * Each invocation replays the call with the composer taken from p0; p1 is not used.
 */
package app.contest.ui;

public final class ForwardingLabelLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean checked;
    public final float value;
    public final long trackColor;
    public final int $changed;
    /**
     * Holds the constructor's last int, which reaches ListSettingSwitchItem as its final argument
     * unchanged.
     */
    public final int index;

    public ForwardingLabelLambda(String string, androidx.compose.ui.Modifier modifier, String string2, String string3, String string4, boolean bl, kotlin.jvm.functions.Function1 function1, boolean bl2, float f, long l, int n, int n2) {
        super();
        this.text = string;
        this.modifier = modifier;
        this.title = string2;
        this.subtitle = string3;
        this.hint = string4;
        this.enabled = bl;
        this.onClick = function1;
        this.checked = bl2;
        this.value = f;
        this.trackColor = l;
        this.$changed = n;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // A $changed of 8 becomes f1.t_2.G(9); a value with bit 0 already set, such as 9, stays 9
        // before G.
        final int updateChangedFlags = f1.t_2.G(this.$changed | 1);
        final int i = this.index;
        ComposeLabelsKt.ListSettingSwitchItem(this.text, this.modifier, this.title, this.subtitle, this.hint, this.enabled, this.onClick, this.checked, this.value, this.trackColor, composer, updateChangedFlags, i);
        return hb.y_2.a;
    }
}

/*
 * Replays ComposeLabelsKt.drawActionRow with eight stored values when invoked with a composer as
 * p0; p1 is ignored.
 */
package app.contest.ui;

public final class ForwardingTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final String contentDescription;
    public final boolean enabled;
    /**
     * Handed on as is; this class never invokes it itself.
     */
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean selected;
    public final float elevation;
    public final long token;
    /**
     * Set from the constructor's last int and passed as drawActionRow's final argument; the int
     * before it is not stored.
     */
    public final int index;

    public ForwardingTextLambda(String string, androidx.compose.ui.Modifier modifier, String string2, boolean bl, kotlin.jvm.functions.Function1 function1, boolean bl2, float f, long l, int n, int n2) {
        super();
        this.text = string;
        this.modifier = modifier;
        this.contentDescription = string2;
        this.enabled = bl;
        this.onClick = function1;
        this.selected = bl2;
        this.elevation = f;
        this.token = l;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The first flag word is the constant f1.t_2.G(1), not a value taken from the constructor.
        final int updateChangedFlags = f1.t_2.G(1);
        final int i = this.index;
        ComposeLabelsKt.drawActionRow(this.text, this.modifier, this.contentDescription, this.enabled, this.onClick, this.selected, this.elevation, this.token, composer, updateChangedFlags, i);
        return hb.y_2.a;
    }
}

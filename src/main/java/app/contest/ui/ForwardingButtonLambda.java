/*
 * Holds the arguments of one ComposeLabelsKt.ItemActions call and replays them when invoked with a
 * composer as p0; p1 is ignored. Fields go out in constructor order, and only $changed is
 * rewritten before the call.
 */
package app.contest.ui;

public final class ForwardingButtonLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final String contentDescription;
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function3 content;
    public final long colors;
    /**
     * Flag bits for the call: invoke ORs in 1 and passes the result through f1.t_2.G, so a stored
     * 0 becomes G(1) and a stored 4 becomes G(5).
     */
    public final int $changed;
    /**
     * Passed to ItemActions as its last argument without change.
     */
    public final int $changed1;

    public ForwardingButtonLambda(androidx.compose.ui.Modifier modifier, String string, androidx.compose.ui.graphics.painter.Painter painter, String string2, String string3, boolean bl, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function3 function3, long l, int n, int n2) {
        super();
        this.modifier = modifier;
        this.text = string;
        this.icon = painter;
        this.contentDescription = string2;
        this.label = string3;
        this.enabled = bl;
        this.onClick = actionCallback;
        this.content = function3;
        this.colors = l;
        this.$changed = n;
        this.$changed1 = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        final int updateChangedFlags = f1.t_2.G(this.$changed | 1);
        ComposeLabelsKt.ItemActions(this.modifier, this.text, this.icon, this.contentDescription, this.label, this.enabled, this.onClick, this.content, this.colors, composer, updateChangedFlags, this.$changed1);
        return hb.y_2.a;
    }
}

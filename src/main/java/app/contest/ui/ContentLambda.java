/*
 * Holds every argument of one ContestScaffold call so that the call can be replayed later.
 * Invoking it with a Composer calls ContestScaffold again with the same captured text, modifier,
 * color, slot lambdas, insets and content. Only the Composer argument is read. The stored defaults
 * mask is passed on unchanged.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2<Object, Object, Unit> {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final Function2 label;
    public final Function0 onAction;
    public final Function3 actions;
    public final Function2 footer;
    public final androidx.compose.foundation.layout.WindowInsets layout;
    public final n1.d_2 content;
    public final int changed;
    public final int defaults;

    public ContentLambda(String text, Modifier modifier, long color, Function2 label, Function0 onAction, Function3 actions, Function2 footer, androidx.compose.foundation.layout.WindowInsets layout, n1.d_2 content, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.label = label;
        this.onAction = onAction;
        this.actions = actions;
        this.footer = footer;
        this.layout = layout;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        Composer composer = (Composer) objectValue;
        // Bit 0 is set before conversion, so a stored mask of 6 becomes 7 and then goes through
        // updateChangedFlags; the per-argument bits come from the original call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContestComposablesKt.ContestScaffold(text, modifier, color, label, onAction, actions, footer, layout, content, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Passes onClick, modifier and enabled to ButtonViews.button with a content block built from the
 * stored icon and text, when the composer asks for the content to run.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposeScopeImpl;
import vector.VectorIcon;

public final class TextFieldFunction implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final VectorIcon icon;
    public final String text;

    public TextFieldFunction(Function0 onClick, Modifier modifier, boolean enabled, VectorIcon icon, String text) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer scope = (Composer) first;
        int intValue = ((Number) second).intValue();
        boolean changed = (intValue & 3) != 2;
        // When the low two bits of the second argument are 2, shouldRun may skip the body and
        // skipToEnd keeps the earlier output.
        int rerun = intValue & 1;
        ComposeScopeImpl impl = ComposeScopeImpl.of(scope);
        if (impl.shouldRun(rerun, changed)) {
            String str = this.text;
            VectorIcon vectorIcon = this.icon;
            // The block captures icon and text from final fields, so showing different ones
            // requires a new TextFieldFunction.
            ComposableBlock lastBaseline = ComposableBlocks.create(-1301085432, true, new LabelText(2, vectorIcon, str), impl);
            ButtonViews.button(this.onClick, this.modifier, this.enabled, null, null, lastBaseline, impl, 1572864, 56);
        } else {
            impl.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}

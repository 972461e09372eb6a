/*
 * Replays a ScaffoldLayout.render call, capturing every argument and passing them on with the
 * Composer given to invoke. The int argument is read but ignored. The stored changed flags get bit
 * 1 set before passing through f1.t_2.G, so changed 6 becomes 7 before G. changedDefaults goes
 * through G as stored, and invoke returns hb.y_2.a.
 */
package app.ui;

public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableFloatState stateHolder;
    public final v.b_2 animation;
    public final androidx.compose.runtime.MutableState primaryFlow;
    public final androidx.compose.runtime.MutableState secondaryFlow;
    public final androidx.compose.ui.Modifier modifier;
    public final n1.d_2 leadingContent;
    public final androidx.compose.ui.graphics.Shape colors;
    public final androidx.compose.material3.SearchBarColors layoutState;
    public final float minWidth;
    public final float minHeight;
    public final androidx.compose.foundation.layout.WindowInsets colorScheme;
    public final n1.d_2 trailingContent;
    /**
     * Flag words captured from the original call; invoke derives the render call's last two int
     * arguments from them.
     */
    public final int changed;
    public final int changedDefaults;

    /**
     * Parameter order differs from field order: animation comes before stateHolder, and f and f2
     * become minWidth and minHeight.
     */
    public ScaffoldContent(v.b_2 animation, androidx.compose.runtime.MutableFloatState stateHolder, androidx.compose.runtime.MutableState primaryFlow,
                           androidx.compose.runtime.MutableState secondaryFlow, androidx.compose.ui.Modifier modifier, n1.d_2 leadingContent, androidx.compose.ui.graphics.Shape colors, androidx.compose.material3.SearchBarColors layoutState, float f, float f2, androidx.compose.foundation.layout.WindowInsets colorScheme, n1.d_2 trailingContent, int i, int i2) {
        this.animation = animation;
        this.stateHolder = stateHolder;
        this.primaryFlow = primaryFlow;
        this.secondaryFlow = secondaryFlow;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.colors = colors;
        this.layoutState = layoutState;
        this.minWidth = f;
        this.minHeight = f2;
        this.colorScheme = colorScheme;
        this.trailingContent = trailingContent;
        this.changed = i;
        this.changedDefaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int intValue = f1.t_2.G(this.changed | 1);
        int i = this.changedDefaults;
        kotlin.Unit unit = hb.y_2.a;
        ScaffoldLayout.render(this.animation, this.stateHolder, this.primaryFlow, this.secondaryFlow,
                this.modifier, this.leadingContent, this.colors, this.layoutState, this.minWidth,
                this.minHeight, this.colorScheme, this.trailingContent, (androidx.compose.runtime.Composer) obj,
                intValue, f1.t_2.G(i));
        return unit;
    }
}

/*
 * Packs the arguments of one of two composable calls into a Function2 so the call can be replayed
 * later with a new Composer. The constructor used sets kind, and invoke uses kind to decide how
 * primary, secondary and tertiary are cast and which target receives them. Only the Composer
 * passed as the first invoke argument is used; the second argument is ignored and Unit is
 * returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorSpec;
import interaction.InteractionState;
import lambdas.ComposableBlock;
import androidx.compose.ui.Modifier;
import pickers.PickerViews;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import window.WindowOptions;

public final class ComposableCallFunction implements Function2 {
    /**
     * 0 from the toggle constructor and 1 from the dialog constructor; invoke sends every nonzero
     * value to the dialog branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * primary, secondary and tertiary are typed by kind: a ToggleState, InteractionState and
     * ColorSpec for kind 0, or a Function0, WindowOptions and ComposableBlock for kind 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int flags;

    public ComposableCallFunction(Modifier modifier, boolean enabled, boolean readOnly, ToggleState state, InteractionState interactionSource, ColorSpec colors, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.primary = state;
        this.secondary = interactionSource;
        this.tertiary = colors;
        this.flags = flags;
    }

    public ComposableCallFunction(Function0 content, Modifier modifier, WindowOptions context, boolean enabled, boolean readOnly, ComposableBlock contentFn, int flags) {
        this.kind = 1;
        this.primary = content;
        this.modifier = modifier;
        this.secondary = context;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.tertiary = contentFn;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                ToggleState state = (ToggleState) this.primary;
                InteractionState interactionSource = (InteractionState) this.secondary;
                ColorSpec colors = (ColorSpec) this.tertiary;
                Composer scope = (Composer) first;
                // The low bit is forced on before conversion, here and in the default branch, so
                // both targets receive the stored flags with that bit set.
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ToggleContent.show(this.modifier, this.enabled, this.readOnly, state, interactionSource, colors, scope, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function0 content = (Function0) this.primary;
                WindowOptions context = (WindowOptions) this.secondary;
                ComposableBlock contentFn = (ComposableBlock) this.tertiary;
                Composer scope = (Composer) first;
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                PickerViews.dialog(content, this.modifier, context, this.enabled, this.readOnly, contentFn, scope, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Composes an item layout whose three colours are picked from ItemColors by the enabled and
 * selected flags, skipping the work when the composer reports nothing to redo.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableBlock;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import runtime.ComposeScopeImpl;
import androidx.compose.ui.text.TextStyle;

public final class StyledSlotFunction implements Function2 {
    public final ItemColors colors;
    public final boolean enabled;
    public final boolean selected;
    public final ComposableBlock content;
    public final TextStyle textStyle;
    public final Function2 label;
    public final float spacing;
    public final PaddingValues padding;

    public StyledSlotFunction(ItemColors colors, boolean enabled, boolean selected, ComposableBlock content, TextStyle textStyle, Function2 label, float spacing, PaddingValues padding) {
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.textStyle = textStyle;
        this.label = label;
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer scope = (Composer) first;
        int intValue = ((Number) second).intValue();
        // The low two bits of the second argument decide whether to run; the value 2 lets
        // shouldRun skip, in which case skipToEnd keeps the earlier output.
        boolean changed = (intValue & 3) != 2;
        int rerun = intValue & 1;
        ComposeScopeImpl impl = ComposeScopeImpl.of(scope);
        if (impl.shouldRun(rerun, changed)) {
            ItemColors itemColors = this.colors;
            boolean isEnabled = this.enabled;
            boolean isSelected = this.selected;
            // Disabled wins over selection: enabled false gives the disabled colour even when
            // selected is true, and enabled true with selected false gives the unselected one. All
            // three colours follow this rule, so they always come from one state.
            long firstColor = !isEnabled ? itemColors.disabledColor : !isSelected ? itemColors.unselectedColor : itemColors.selectedColor;
            long secondColor = !isEnabled ? itemColors.disabledSecondColor : !isSelected ? itemColors.unselectedSecondColor : itemColors.selectedSecondColor;
            long thirdColor = !isEnabled ? itemColors.disabledThirdColor : !isSelected ? itemColors.unselectedThirdColor : itemColors.selectedThirdColor;
            PaddingValues itemPadding = this.padding;
            ItemLayout.layout(this.content, this.textStyle, firstColor, this.label, secondColor, thirdColor, this.spacing, itemPadding, impl, 0);
        } else {
            impl.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}

// Stand-in: material3's TextFieldDefaults as app.ui.PressAnimationNode (material3's IndicatorLineNode, decompiled)
// reads it: the focused (resting) and unfocused (pressed) indicator thicknesses in dp, and the default colours from the
// colour scheme and text-selection colours (material3's internal defaultTextFieldColors, public in bytecode).
package app.ui;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class SelectionDefaults {
    public static final SelectionDefaults INSTANCE = new SelectionDefaults();
    public static final float RESTING_ELEVATION = SelectionColors.FOCUSED_THICKNESS;
    public static final float PRESSED_ELEVATION = SelectionColors.UNFOCUSED_THICKNESS;

    private SelectionDefaults() {}

    public static SelectionColors defaultColors(ColorScheme colorScheme, TextSelectionColors selectionColors) {
        return new SelectionColors(TextFieldDefaults.INSTANCE.defaultTextFieldColors$material3(colorScheme, selectionColors));
    }

    /** The default colours from the colour scheme and text-selection colours that the node reads where it stands. */
    public static SelectionColors defaultColors(CompositionLocalConsumerModifierNode node) {
        return defaultColors(CompositionLocalConsumerModifierNodeKt.currentValueOf(node, ColorSchemeKt.getLocalColorScheme()),
                CompositionLocalConsumerModifierNodeKt.currentValueOf(node, TextSelectionColorsKt.getLocalTextSelectionColors()));
    }
}

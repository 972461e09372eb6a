// Java facade of the app's small labels in ComposeLabels.kt (R8's ComposeLabelsKt) for code that passes the Composer by hand
// (app.cards.CardsKt, a Kotlin file, cannot call a @Composable itself).
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeLabelCalls {
    private ComposeLabelCalls() {}

    public static void iconLabel(String text, Modifier modifier, long backgroundColor, long contentColor, Painter icon, Composer composer, int changed, int defaults) {
        ComposeLabelsKt.iconLabel(text, modifier, backgroundColor, contentColor, icon, app.state.ComposerImpl.unwrap(composer), 0, defaults & 4);
    }

    public static void dateLabel(String text, Modifier modifier, long color, Painter icon, Composer composer, int changed) {
        ComposeLabelsKt.dateLabel(text, modifier, color, icon, app.state.ComposerImpl.unwrap(composer), 0);
    }

    /** The line between a card's picture and its caption row: a full-width divider in the theme's divider colour. */
    public static void separator(int unused, Composer composer, int changed, int defaults) {
        stubs.ui.MaterialBridge.horizontalDivider(Modifier.Companion, 1f, 0L, true, app.state.ComposerImpl.unwrap(composer), 0);
    }
}

/*
 * Composes a drop-down arrow that turns upside down when expanded, following the restart group
 * pattern. The method opens a group, computes change flags, then draws or skips. It then closes
 * the group and hands the scope an invoker that can rerun the call. The singleton also holds a
 * default padding.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import app.state.RecomposeScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;


public final class ExpandIndicator {
    public static final ExpandIndicator INSTANCE;
    public static final PaddingValues defaultPadding;
    
    static {
        INSTANCE = new ExpandIndicator();

        float padding = DropdownSpacing.horizontalPadding;
        // Uses DropdownSpacing.horizontalPadding for the first and third values and zero for the
        // other two.
        defaultPadding = stubs.ui.UiBridge.paddingValues(padding, 0.0f, padding, 0.0f);
    }

    public final void drawIndicator(int changed, Composer composer, Modifier modifier2, boolean expanded) {
        ImageVector icon;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1732824199);
        // changed(expanded) adds 4 when expanded changed and 2 when it did not, and 48 is always
        // set. With expanded unchanged and changed 0, dirty is 50 and dirty & 19 is 18, so the
        // body may be skipped. If expanded changed, dirty is 52, the masked value is 16, and the
        // body runs.
        int dirty = changed | (composerImpl.changed(expanded) ? 4 : 2) | 48;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 1), (dirty & 19) != 18)) {
            icon = androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            // 180 degrees flips the arrow when expanded; 0 leaves it as drawn.
            float initialRotation = expanded ? 180.0f : 0.0f;
            Modifier companion2 = Modifier.Companion;
            IconComposables.icon(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(icon, composerImpl, 0), null, androidx.compose.ui.draw.RotateKt.rotate(companion2, initialRotation), 0L, composerImpl, 48, 8);
            resultModifier = companion2;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier2;
        }
        // Only a non-null scope gets an invoker. The invoker keeps expanded, the modifier chosen
        // above and changed, so a rerun repeats this call.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ToggleInvoker invoker = new ToggleInvoker(
                    this,
                    expanded,
                    resultModifier,
                    changed,
                    0
            );
            scope.block = invoker;
        }
    }
}

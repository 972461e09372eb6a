// Stand-in: material3 Button and HorizontalDivider under the app's invented name material.Buttons; Button hands on to ButtonKt.Button
// (R8 dropped its interactionSource argument: always the default), the divider to stubs.ui.MaterialBridge (mangled JVM name).
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
                              BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                app.state.ComposerImpl.unwrap(composer), changed, defaults | 0x100);
    }

    /** defaults bit 1: thickness is DividerDefaults' 1 dp; bit 2: colour is DividerDefaults'. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        stubs.ui.MaterialBridge.horizontalDivider(modifier == null ? Modifier.Companion : modifier, (defaults & 2) != 0 ? 1f : thickness, color,
                (defaults & 4) != 0, app.state.ComposerImpl.unwrap(composer), 0);
    }
}

// Stand-in: material3 LinearProgressIndicator; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class CircularProgressKt {
    public static void progressIndicator(Modifier m, long color, long trackColor, int strokeCap, float gap, Composer composer, int changed, int mask) {
        // Passes neither strokeCap nor gap on, though material3's LinearProgressIndicator draws
        // with both.
        stubs.ui.MaterialBridge.linearProgress((mask & 1) != 0 || m == null ? Modifier.Companion : m, color, (mask & 2) != 0, trackColor, (mask & 4) != 0, composer, 0);
    }
}

// Stand-in: rectangle shape; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package graphics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class BoundsUtils {
    public static final Shape defaultShape = b2.f0_2.b;
    public static final Shape rectangleShape = b2.f0_2.b;
    /** Modifier.graphicsLayer(block); the block receives the GraphicsLayerScope. */
    public static androidx.compose.ui.Modifier graphicsLayer(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(m == null ? androidx.compose.ui.Modifier.Companion : m, block);
    }
    /** The platform rect as a Compose Rect (RectHelper_androidKt.toComposeRect). */
    public static androidx.compose.ui.geometry.Rect toRect(android.graphics.Rect r) { return androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect(r); }
}

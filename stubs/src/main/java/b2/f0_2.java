// Stand-in: minified RectangleShapeKt holder; hands on to androidx.compose.ui.graphics.RectangleShapeKt.
package b2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class f0_2 {
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    /** graphicsLayer(scaleX, scaleY, alpha, ...) with its default mask (bits 0-2). */
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier m, float scaleX, float scaleY, float alpha,
                                                 float unused, Shape unusedShape, int mask) {
        return stubs.ui.UiBridge.graphicsLayer(m, (mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY,
                (mask & 4) != 0 ? 1f : alpha);
    }
}

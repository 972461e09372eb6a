// Stand-in: minified RectangleShapeKt holder; hands on to androidx.compose.ui.graphics.RectangleShapeKt.
package b2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class f0_2 {
    public static final Shape b = RectangleShapeKt.getRectangleShape();
}

// Stand-in: minified material3 shape token lookup (ShapeKeyTokens.value); hands on to androidx.compose.material3.ShapesKt.
package app.ui;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class wa_2 {
    public static Shape b(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 0);
    }
}

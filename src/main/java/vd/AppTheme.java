// App class written from its caller (ContestComposables): the app theme's accessors under the package the code names; colours as the Material colour scheme, spacing and shapes from the app theme.
package vd;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import theme.SpacingValues;

public final class AppTheme {
    private AppTheme() {}

    public static ColorSchemeValues colors(Composer composer) {
        return b_2.o(composer);
    }

    public static SpacingValues spacing(Composer composer) {
        return theme.AppTheme.spacing(composer);
    }

    public static ShapeValues shapes(Composer composer) {
        return new ShapeValues(composer.consume(ShapesKt.getLocalShapes()));
    }

    public static ItemHeights itemHeights(Composer composer) {
        return new ItemHeights();
    }

    public static final class ShapeValues {
        public final Shape extraSmall;
        public final Shape small;

        ShapeValues(Shapes shapes) {
            this.extraSmall = shapes.getExtraSmall();
            this.small = shapes.getSmall();
        }
    }

    /** Row heights in dp: medium is the Material one-line list item. */
    public static final class ItemHeights {
        public final float small = 48f;
        public final float medium = 56f;
    }
}

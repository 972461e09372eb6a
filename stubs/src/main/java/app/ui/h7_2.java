// Stand-in: minified material3 MaterialTheme facade (R8 dropped the default mask: null shapes/typography take the
// theme's defaults); hands on to androidx.compose.material3.MaterialThemeKt.MaterialTheme.
package app.ui;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class h7_2 {
    private h7_2() {}

    public static void b(vd.ColorSchemeValues colors, Shapes shapes, Typography typography, Function2 content,
                         Composer composer, int changed) {
        int defaults = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colors.scheme, shapes, typography, content, composer, changed, defaults);
    }
}

// Stand-in: an R8-merged static under an invented name; showDivider is Glance's CircularProgressIndicator (the heatmap
// widget's progress content); hands on to androidx.glance.appwidget.
package app.db;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.CircularProgressIndicatorKt;
import androidx.glance.unit.ColorProvider;

public final class CursorUtil {
    private CursorUtil() {}

    public static void showDivider(GlanceModifier modifier, ColorProvider color, Composer composer, int changed) {
        CircularProgressIndicatorKt.CircularProgressIndicator(modifier == null ? GlanceModifier.Companion : modifier, color,
                composer, changed, 0);
    }
}

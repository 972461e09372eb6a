// Stand-in: R8-merged statics (painterResource, sp, compareValues, addSuppressed); hands on to Compose and kotlin.
package c7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.comparisons.ComparisonsKt;

public final class h0_2 {
    private h0_2() {}

    public static Painter F(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static long B(int value) {
        return TextUnitKt.getSp(value);
    }

    public static <T extends Comparable<?>> int p(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static void h(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}

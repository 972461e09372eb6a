// Stand-in: R8-merged statics (painterResource, sp, compareValues, addSuppressed, the pager snap provider's isScrollingForward
// (D) and dragGestureDelta (s)); hands on to Compose and kotlin (the two pager helpers are private there: reflection).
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

    private static Object pagerSnap(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method m = Class.forName("androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt")
                    .getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            // An exception thrown by the pager helper arrives wrapped in
            // InvocationTargetException, so it leaves here as IllegalStateException, unlike a
            // direct call.
            throw new IllegalStateException(e);
        }
    }

    public static boolean D(androidx.compose.foundation.pager.PagerState state, float velocity) {
        return (Boolean) pagerSnap("isScrollingForward", new Class<?>[] {androidx.compose.foundation.pager.PagerState.class, float.class}, state, velocity);
    }

    public static float s(androidx.compose.foundation.pager.PagerState state) {
        return (Float) pagerSnap("dragGestureDelta", new Class<?>[] {androidx.compose.foundation.pager.PagerState.class}, state);
    }
}

// Stand-in: material3's internal SearchBarImpl under the name app.ui.ScaffoldContent (its restart lambda) calls. Its JVM
// name, SearchBarKt."SearchBarImpl-j1jLAyQ", is mangled (not a Java identifier), so it is reached by reflection; the
// Animatable and the composable lambdas are unwrapped from the stand-ins v.b_2 and n1.d_2, and the default mask is 0
// since every argument is passed.
package app.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayout {
    private static Method impl;

    private ScaffoldLayout() {}

    public static void render(v.b_2 animation, MutableFloatState finalBackProgress, MutableState firstBackEvent,
                              MutableState currentBackEvent, Modifier modifier, n1.d_2 inputField, Shape shape,
                              SearchBarColors colors, float tonalElevation, float shadowElevation,
                              WindowInsets windowInsets, n1.d_2 content, Composer composer, int changed, int changed1) {
        try {
            if (impl == null) {
                impl = Class.forName("androidx.compose.material3.SearchBarKt").getMethod("SearchBarImpl-j1jLAyQ",
                        Animatable.class, MutableFloatState.class, MutableState.class, MutableState.class, Modifier.class,
                        Function2.class, Shape.class, SearchBarColors.class, float.class, float.class, WindowInsets.class,
                        Function3.class, Composer.class, int.class, int.class, int.class);
            }
            impl.invoke(null, animation.real, finalBackProgress, firstBackEvent, currentBackEvent, modifier, inputField.real,
                    shape, colors, tonalElevation, shadowElevation, windowInsets, content.real, composer, changed, changed1, 0);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3's SearchBarImpl is not reachable", e);
        }
    }
}

// Stand-in: the accessor R8 made for activity's private ComponentActivity.addObserverForBackInvoker (activity 1.8+),
// under the name the decompiled runnable calls; hands on to the library's own private method by reflection.
package app.ui3;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import java.lang.reflect.Method;

public final class BackHandler {
    private BackHandler() {}

    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        try {
            Method method = ComponentActivity.class.getDeclaredMethod("addObserverForBackInvoker", OnBackPressedDispatcher.class);
            method.setAccessible(true);
            method.invoke(activity, dispatcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ComponentActivity.addObserverForBackInvoker", e);
        }
    }
}

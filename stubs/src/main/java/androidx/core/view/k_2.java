// Stand-in: the runnable body R8 named k_2.a: Compose's AndroidContentCaptureManager posts it to apply view translation
// responses on the main thread (ViewTranslationHelperMethods.doTranslation, private). Hands on to the library's
// onVirtualViewTranslationResponses (its helper object is package-private, so by reflection); on the main thread
// that applies the responses at once.
package androidx.core.view;

import android.util.LongSparseArray;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class k_2 {
    private k_2() {}

    public static void a(AndroidContentCaptureManager manager, LongSparseArray response) {
        try {
            Class<?> helper = Class.forName("androidx.compose.ui.contentcapture.AndroidContentCaptureManager$ViewTranslationHelperMethods");
            Field instance = helper.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Method method = helper.getDeclaredMethod("onVirtualViewTranslationResponses", AndroidContentCaptureManager.class, LongSparseArray.class);
            method.setAccessible(true);
            method.invoke(instance.get(null), manager, response);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AndroidContentCaptureManager.onVirtualViewTranslationResponses", e);
        }
    }
}

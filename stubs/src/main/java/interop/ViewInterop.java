// Stand-in: compose-ui-viewbinding's AndroidViewBinding (not on the class path): inflates the binding once, shows its root
// through androidx.compose.ui.viewinterop.AndroidView and hands the binding to update.
package interop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.viewbinding.ViewBinding;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewInterop {
    private static final Map<View, Object> BINDINGS = new WeakHashMap<>();

    private ViewInterop() {}

    public static void androidView(Function3 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        Function1<Context, View> create = context -> {
            ViewBinding binding = (ViewBinding) factory.invoke(LayoutInflater.from(context), new FrameLayout(context), false);
            View root = binding.getRoot();
            BINDINGS.put(root, binding);
            return root;
        };
        Function1<View, Unit> onUpdate = view -> {
            update.invoke(BINDINGS.get(view));
            return Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(create, modifier, onUpdate, composer, 0, 0);
    }
}

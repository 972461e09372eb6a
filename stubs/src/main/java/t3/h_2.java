// Stand-in: the minified AndroidView (a) and AndroidViewBinding (c) composables with the default mask; hand on to androidx.compose.ui.viewinterop.AndroidView.
package t3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.viewbinding.ViewBinding;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Both composables drop the changed flags and pass 0 to AndroidView. c inflates each binding into
 * a new FrameLayout without attaching it, and maps its root view weakly to the binding. Its update
 * wrapper then hands that binding, not the view, to the caller's update.
 */
public final class h_2 {
    private static final Map<View, ViewBinding> BINDINGS = new WeakHashMap<>();
    private static final Map<Function1, Function1<View, Unit>> UPDATES = new WeakHashMap<>();
    private static final Function1<View, Unit> NO_UPDATE = v -> Unit.INSTANCE;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int mask) {
        Modifier m = (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        Function1 u = (mask & 4) != 0 || update == null ? (Function1<View, Unit>) v -> Unit.INSTANCE : update;
        AndroidView_androidKt.AndroidView(factory, m, u, app.state.ComposerImpl.unwrap(composer), 0, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Function3 factory, Modifier modifier, Function1 update, Composer composer, int changed, int mask) {
        Function1<Context, View> make = context -> {
            ViewBinding binding = (ViewBinding) factory.invoke(LayoutInflater.from(context), new FrameLayout(context), false);
            BINDINGS.put(binding.getRoot(), binding);
            return binding.getRoot();
        };
        // One wrapper per update function, so a remembered update keeps its identity and AndroidView does not run it
        // again on every pass.
        Function1<View, Unit> u = (mask & 4) != 0 || update == null ? NO_UPDATE : UPDATES.computeIfAbsent(update, f -> {
            WeakReference<Function1> ref = new WeakReference<>(f);
            return v -> {
                Function1 g = ref.get();
                if (g != null) {
                    // The lookup finds the binding only for a root view created by make.
                    g.invoke(BINDINGS.get(v));
                }
                return Unit.INSTANCE;
            };
        });
        a(make, modifier, u, composer, 0, mask & 2);
    }
}

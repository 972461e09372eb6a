// Stand-in: R8-merged runtime statics under the app's readable names (Updater.set/init/reconcile, updateChangedFlags, state and effect factories), handed on to androidx.compose.runtime.
package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
public class ScopeDispatcher {
    public static int updateChangedFlags(int flags) { return t_2.G(flags); }
    public static int changedFlags(int flags) { return t_2.G(flags); }

    public static void set(Composer c, Object value, Function2 block) { t_2.D(c, value, block); }
    public static void setValue(Composer c, Object value, Function2 block) { t_2.D(c, value, block); }
    public static void update(Composer c, Object value, Function2 block) { t_2.D(c, value, block); }
    public static void setNodeValue(Composer c, Object value, Function2 block) { t_2.D(c, value, block); }
    public static void setHash(Composer c, int hash, Function2 block) { t_2.D(c, hash, block); }
    public static void setInt(Composer c, int hash, Function2 block) { t_2.D(c, hash, block); }
    public static void setKeyHash(Composer c, int hash, Function2 block) { t_2.D(c, hash, block); }
    public static void setNodeKeyHash(Composer c, int hash, Function2 block) { t_2.D(c, hash, block); }
    public static void setCompositeKeyHash(Composer c, int hash, Function2 block) { t_2.D(c, hash, block); }
    public static void applyUpdate(Composer c, Function1 block) { t_2.z(c, block); }
    public static void apply(Composer c, Function1 block) { t_2.z(c, block); }
    public static void run(Composer c, Function1 block) { t_2.z(c, block); }
    public static void initialize(Composer c, Function1 block) { t_2.z(c, block); }
    public static void initializeNode(Composer c, Function1 block) { t_2.z(c, block); }

    @SuppressWarnings("unchecked")
    public static void reconcile(Composer c, Function1 block) {
        c.apply(kotlin.Unit.INSTANCE, (Function2) (node, unit) -> { block.invoke(node); return kotlin.Unit.INSTANCE; });
    }

    public static void applyCallback(Composer c, Function1 block) { reconcile(c, block); }

    public static int compositeKeyHash(Composer c) { return c.getCompoundKeyHash(); }

    public static <T> MutableState<T> mutableStateOf(T value) { return t_2.w(value); }
    public static <T> MutableState<T> createMutableState(T value) { return t_2.w(value); }
    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) { return t_2.p(calculation); }

    public static void launchEffect(Composer c, Object key, Function2 effect) { t_2.f(c, key, effect); }
    public static void launchedEffect(Composer c, Object key, Function2 effect) { t_2.f(c, key, effect); }
    public static CoroutineScope createCoroutineScope(Composer c) { return t_2.m(c); }
}

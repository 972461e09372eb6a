// Stand-in: R8-merged runtime statics (Updater, updateChangedFlags, state and effect factories) handed on to androidx.compose.runtime.
package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public class t_2 {
    public static int G(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(Composer c, Object value, Function2 block) {
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }

    @SuppressWarnings("rawtypes")
    public static void t(Composer c, int value, Function2 block) { D(c, value, block); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(Composer c, Function1 block) {
        if (c.getInserting()) c.apply(kotlin.Unit.INSTANCE, (Function2) (node, unit) -> { block.invoke(node); return kotlin.Unit.INSTANCE; });
    }

    public static int r(Composer c) { return c.getCompoundKeyHash(); }

    public static CoroutineScope m(Composer c) { return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c); }

    public static <T> MutableState<T> w(T value) { return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()); }

    public static <T> State<T> p(Function0<? extends T> calculation) { return SnapshotStateKt.derivedStateOf(calculation); }

    public static <T> Flow<T> E(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }

    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> B(T value, Composer c) { return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(value, c, 0); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Composer c, Object key, Object effect) { EffectsKt.LaunchedEffect(key, (Function2) effect, c, 0); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Object key1, Object key2, Object effect, Composer c) { EffectsKt.LaunchedEffect(key1, key2, (Function2) effect, c, 0); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key, Object effect, Composer c) { EffectsKt.DisposableEffect(key, (Function1) effect, c, 0); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object[] values, Function2 content, Composer c, int changed) {
        ProvidedValue<?>[] provided = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) provided[i] = (ProvidedValue<?>) unwrap(values[i]);
        CompositionLocalKt.CompositionLocalProvider(provided, content, c, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object value, Function2 content, Composer c, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) unwrap(value), content, c, changed);
    }

    private static Object unwrap(Object v) { return v instanceof androidx.appcompat.widget.v_2 ? ((androidx.appcompat.widget.v_2) v).provided : v; }
}

// Stand-in: the minified StaticProvidableCompositionLocal constructor (package f1), handed on to CompositionLocalKt.staticCompositionLocalOf.
package f1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e0_2 {
    public final ProvidableCompositionLocal<Object> real;

    public e0_2(Object defaultFactory) { real = CompositionLocalKt.staticCompositionLocalOf((Function0) defaultFactory); }
}

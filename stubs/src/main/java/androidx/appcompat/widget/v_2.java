// Stand-in: Compose runtime's ProvidedValue under its minified name; hands on to the real androidx.compose.runtime.ProvidedValue.
package androidx.appcompat.widget;

import androidx.compose.runtime.ProvidedValue;

public class v_2 {
    public final ProvidedValue<?> provided;
    public final boolean a;
    public final boolean b;
    public final Object e;
    public final Object f;

    public v_2(ProvidedValue<?> provided, boolean canOverride, boolean isDynamic, Object policy, Object value) {
        this.provided = provided;
        this.a = canOverride;
        this.b = isDynamic;
        this.e = policy;
        this.f = value;
    }

    public Object b() { return provided.getValue(); }
}

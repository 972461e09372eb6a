// Stand-in: an R8 lambda group used as a lazily built singleton holder; hands on to kotlin.Lazy.
package functions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class IndexedFunction<T> {
    private final Lazy<T> value;

    public IndexedFunction(Function0<T> initializer) { value = LazyKt.lazy(initializer); }

    public T current() { return value.getValue(); }
}

/*
 * Carries the suspended state of FavoritesCategory.hasData between resumptions. On resumption,
 * invokeSuspend stores the outcome and re-enters hasData with a null first argument and itself as
 * the continuation.
 */
package app.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoritesCategory loader;

    public DataLoaderContinuation(FavoritesCategory fav, ContinuationImpl continuation) {
        super(continuation);
        this.loader = fav;
    }

    @Override // only used internally by the Kotlin coroutine state machine.
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.hasData(null, this);
    }
}

/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it. Equality and
 * hashing follow the wrapped function, so two adapters over the same function compare equal.
 */
package app.routing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver<T>(val delegate: (T) -> Unit, val kind: Int) : Observer<T>, FunctionAdapter {
    override fun onChanged(p0: T) {
        delegate.invoke(p0)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) delegate == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * The hash is the wrapped function's hash, so it agrees with equals.
     */
    override fun hashCode(): Int = delegate.hashCode()
}

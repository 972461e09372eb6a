package app.routing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver(val delegate: (Any?) -> Unit, val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        delegate.invoke(p0)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) delegate == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun hashCode(): Int = delegate.hashCode()
}

// Stand-in: Compose runtime's CompositionLocal value holders (ValueHolder, DynamicValueHolder, StaticValueHolder, LazyValueHolder) under the app's names; hand on to real mutableStateOf.
package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

interface MyState {
    val value: Any?
}

class LoadingState(@JvmField val request: androidx.compose.runtime.MutableState<Any?>) : MyState {
    override val value: Any? get() = request.value
}

class ErrorState(override val value: Any?) : MyState

class GoalSetCallback(compute: () -> Any?) : MyState {
    private val current by lazy(compute)
    override val value: Any? get() = current
}

interface StatePolicy : SnapshotMutationPolicy<Any?> {
    companion object {
        /**
         * A separate object rather than structuralEqualityPolicy() itself, so on Android writing a
         * state made with it to a Parcel throws, as the library accepts only its known policies.
         */
        @JvmField
        val DEFAULT: StatePolicy = object : StatePolicy {
            override fun equivalent(a: Any?, b: Any?): Boolean = structuralEqualityPolicy<Any?>().equivalent(a, b)
        }
    }
}

fun Request(value: Any?, policy: StatePolicy): androidx.compose.runtime.MutableState<Any?> = mutableStateOf(value, policy)

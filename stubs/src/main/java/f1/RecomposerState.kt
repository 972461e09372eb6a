// Stand-in: Compose runtime's Recomposer shutdown bookkeeping (private fields under R8 names: state lock d, close cause f, state flow v); the states are androidx.compose.runtime.Recomposer.State.
package f1

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

class c2_2 {
    @JvmField val d = Any()
    @JvmField var f: Throwable? = null
    @JvmField val v = StateCell(Recomposer.State.Inactive)

    class StateCell(initial: Recomposer.State) {
        val flow = MutableStateFlow(initial)

        fun k(value: Recomposer.State) {
            flow.value = value
        }
    }
}

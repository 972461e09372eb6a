// Stand-in: compose-animation's collector of exitFinished (R8 name a1.g6_2): once the exit has finished, the produced
// state takes the answer of the should-dispose block for the transition's current and target states, else false.
package a1

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class g6_2(
    private val producer: ProduceStateScope<Any?>,
    private val kind: Int,
    private val transition: Transition<*>,
    private val shouldDispose: State<*>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        producer.value = if (value as Boolean) {
            (shouldDispose.value as (Any?, Any?) -> Boolean)(transition.currentState, transition.targetState)
        } else {
            false
        }
    }
}

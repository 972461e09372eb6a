// App class no file holds, written from its caller (app.location2.ActionSuspendLambda kind 1): hands each observed
// volume step on to the screen's float state.
package state

import androidx.compose.runtime.MutableFloatState

class StateUpdateLambda(private val state: MutableFloatState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.floatValue = (value as Number).toFloat()
    }
}

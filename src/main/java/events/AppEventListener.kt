package events

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Gets app events (a value, whether the feature is on, a text) and the moment the screen is ready. */
interface AppEventListener {
    fun onEvent(value: Long, enabled: Boolean, text: String?)
    fun onReady()
}

/** A screen's model; loaded turns true once its data is ready. */
class ScreenModel {
    @JvmField val loaded = Flag(false)

    class Flag(initial: Boolean) {
        private val state = MutableStateFlow(initial)
        val flow: StateFlow<Boolean> get() = state
        fun update(value: Boolean) { state.value = value }
    }
}

// Stand-in: emoji2-in-Compose's load-state pieces (a constant state, and the init callback that turns the state true once EmojiCompat has loaded).
package loadstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.emoji2.text.EmojiCompat

class ConstantState(override val value: Any?) : State<Any?>

class LoadStateCallback(private val state: MutableState<Boolean>, private val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(throwable: Throwable?) {}
}

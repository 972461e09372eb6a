// Stand-in: an R8-named pointer-input handler of a Compose internal (scope, held press, interaction source, latest callback).
// No body in the tree: the gesture it detects is not identified, so it holds what the caller passes and handles no events.
package m0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class j1_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: MutableState<Any?>,
    @JvmField val source: MutableInteractionSource,
    @JvmField val latestCallback: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}

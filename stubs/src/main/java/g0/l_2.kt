// Stand-in: an R8-merged DisposableEffect body (kind 21) over a held press interaction and its source: on dispose a press still
// held is cancelled on the source and cleared (Compose foundation's press-interaction clean-up, on its public members).
package g0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class l_2(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>, @JvmField val source: MutableInteractionSource) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        val press = state.value as? PressInteraction.Press
        if (press != null) {
            source.tryEmit(PressInteraction.Cancel(press))
            state.value = null
        }
    }
}

// Stand-in: the R8-merged onDispose results of Compose effects under the name d0.m2_2 (kind 0: a view leaves the window insets holder, 2: a lifecycle observer leaves its owner, 3: a pending press is cancelled on its interaction source, 5: an observer leaves its LiveData, 8-11: an animation or child transition leaves its Transition/InfiniteTransition); hands on to Lifecycle, MutableInteractionSource, LiveData and animation-core.
package d0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Suppress("UNCHECKED_CAST")
class m2_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = first as n2_2
                val view = second as android.view.View
                if (--holder.u == 0) {
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.v)
                }
            }
            2 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            3 -> ((first as MutableState<Any?>).value as PressInteraction.Press?)?.let {
                (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(it))
            }
            5 -> (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
            8, 9, 10, 11 -> motion.TransitionRemovals.remove(kind, first, second)
            else -> throw IllegalArgumentException("m2_2 kind $kind")
        }
    }
}

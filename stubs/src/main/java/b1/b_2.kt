// Stand-in: R8-merged onDispose results under their minified name (kind 0: runs the effect's dispose body, then the
// lifecycle observer leaves its owner); hands on to Lifecycle.
package b1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class b_2(private val body: Any?, @JvmField val kind: Int, private val owner: Any?, private val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                (body as Function0<*>).invoke()
                (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
            }
            else -> throw IllegalArgumentException("b_2 kind $kind")
        }
    }
}

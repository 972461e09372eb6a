// Stand-in: balloon-compose's dispose effect of its (internal) BalloonComposeView: disposes the balloon (its internal dispose, by reflection) and clears the anchor's view-tree owners, as the library does.
package stubs.balloon

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object BalloonKt {
    @JvmStatic fun i(balloonView: AbstractComposeView, anchor: ComposeView, scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose {
            balloonView.javaClass.getMethod("dispose\$balloon_compose_release").invoke(balloonView)
            anchor.setViewTreeSavedStateRegistryOwner(null)
            anchor.setViewTreeLifecycleOwner(null)
            anchor.setViewTreeViewModelStoreOwner(null)
        }
}

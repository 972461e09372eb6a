// The merged LaunchedEffect block of app.cards.CardsKt (called as (CoroutineScope, Continuation) -> Any?; it finishes at once):
// kind 2 (NewsCard) marks whether the news image has loaded ("Tracks whether the news image loaded, which switches the title colours");
// kind 3 (StatisticsCard, the statistics' fade) has no body in the tree and leaves the content alpha as it is.
package effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StateEffect(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            val loaded = second as MutableState<Any?>
            loaded.value = (first as State<*>).value is coil3.compose.AsyncImagePainter.State.Success
        }
        return Unit
    }
}

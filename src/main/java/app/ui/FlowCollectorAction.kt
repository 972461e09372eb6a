/*
 * Collects the interaction flow of a source until the calling coroutine is cancelled. Each
 * interaction goes to an InteractionCollector, which updates the shared snapshot list in one of
 * three modes.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class FlowCollectorAction(
	val interop: MutableInteractionSource,
	val secondary: SnapshotStateList<Any?>,
	val callbackParam: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val interactions = interop.interactions
		// Any code other than 0 or 1 falls through to mode 2.
		when (callbackParam) {
			0 -> interactions.collect(InteractionCollector(secondary, 0))
			1 -> interactions.collect(InteractionCollector(secondary, 1))
			else -> interactions.collect(InteractionCollector(secondary, 2))
		}
	}
}

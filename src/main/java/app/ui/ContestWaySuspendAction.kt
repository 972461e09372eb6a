/*
 * Runs one of four coroutine bodies, chosen by callbackParam. The untyped interop, session and
 * target slots mean something different in each branch, and casts give them their types back. The
 * two secondary constructors fix the code at 0 (animate, then call back) or 2 (end a pending
 * press). Other codes come in through the primary constructor.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.contest2.ContestWayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.contest.ContestWaysActivity

// Shared body of four coroutine blocks; callbackParam selects the one that runs.
@Suppress("UNCHECKED_CAST")
class ContestWaySuspendAction(
	val callbackParam: Int,
	val interop: Any?,
	val session: Any?,
	val target: Any?,
	val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

	/**
	 * Slots: interop holds the animatable, session holds the spec and target holds the completion
	 * callback.
	 */
	constructor(
		animatable: Animatable<Float, AnimationVector1D>,
		flag: Boolean,
		animationSpec: FiniteAnimationSpec<Float>,
		onFinished: () -> Unit,
	) : this(0, animatable, animationSpec, onFinished, flag)

	/**
	 * Leaves interop null; session holds the pending press and target holds the optional
	 * interaction source.
	 */
	constructor(
		pressState: MutableState<PressInteraction.Press?>,
		flag: Boolean,
		interactionSource: MutableInteractionSource?,
	) : this(2, null, pressState, interactionSource, flag)

	override suspend fun invoke(scope: CoroutineScope) {
		when (callbackParam) {
			0 -> {
				val animatable = interop as Animatable<Float, AnimationVector1D>
				// Animates to 1 when flag is true and to 0 otherwise. The callback runs only after
				// animateTo returns, so a cancellation during the animation skips it.
				animatable.animateTo(if (flag) 1.0f else 0.0f, session as FiniteAnimationSpec<Float>)
				(target as () -> Unit)()
			}
			1 -> {
				val adapter = (interop as ContestWaysActivity).contestWayApiAdapter
				// The way's uid must be non-null at this point.
				val uid = (session as ContestWayItem).contestWay.uid!!
				val context = adapter.b.get() as Context?
				val updated = if (context == null) {
					false
				} else {
					// The request runs on the IO dispatcher, and its Boolean result decides
					// whether the UI state follows flag.
					withContext(Dispatchers.IO, ContestWayRequest(context, uid, flag))
				}
				if (updated) {
					(target as MutableState<Boolean>).value = flag
				}
			}
			2 -> {
				val pressState = session as MutableState<PressInteraction.Press?>
				// With no pending press there is nothing to end, so the block returns without
				// emitting.
				val press = pressState.value ?: return
				val interactionSource = target as MutableInteractionSource?
				val interaction = if (flag) PressInteraction.Release(press) else PressInteraction.Cancel(press)
				interactionSource?.emit(interaction)
				pressState.value = null
			}
			else -> {
				val press = session as PressInteraction.Press
				// The press is emitted only after the delay, so a cancellation during the delay
				// means nothing is emitted or stored.
				delay(x.z_2.a)
				(interop as MutableInteractionSource).emit(press)
				val node = target as x.h_2
				// flag chooses which of the two fields records the emitted press.
				if (flag) {
					node.t0 = press
				} else {
					node.p0 = press
				}
			}
		}
	}
}

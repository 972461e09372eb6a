// Stand-in: the pointer-input handler coroutine of Compose's SuspendingPointerInputModifierNodeImpl (a private class there)
// under the name app.route.WayBackgroundTask (kind 1, its withTimeout job) uses: it holds only the continuation that awaits
// the next pointer event, which the timeout resumes with PointerEventTimeoutCancellationException.
package app.pointer

import androidx.compose.ui.input.pointer.PointerEvent
import kotlinx.coroutines.CancellableContinuation

class PointerEventHandler {
    @JvmField
    var pendingContinuation: CancellableContinuation<PointerEvent>? = null
}

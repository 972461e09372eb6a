// App class no file holds, written from its callers (SuspendDispatchLambda 2 collects its interactions into
// MultiCollector 1, which keeps it selected while a press is open): a pressable control's interactions and selection.
package app.ui

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.MutableSharedFlow

class RouteController {
    @JvmField val updates = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    @JvmField var selected = false
}

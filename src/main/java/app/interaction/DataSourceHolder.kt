// App class no file holds, written from its callers (SuspendDispatchLambda's default branch collects its interactions
// into MultiCollector 7, which writes the combined flags back): a control's interactions and its state flags
// (1 focused, 2 hovered, 4 pressed).
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableSharedFlow

class DataSourceHolder {
    @JvmField val updates = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    @JvmField val interactionState = AtomicInteger(0)
}

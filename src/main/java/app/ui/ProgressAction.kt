// Material3's tooltip-state mutate block (TooltipStateImpl.show; the state is decompiled as app.ui.ProgressState) under
// the name the state builds it by: kind 0 runs the show action for at most BasicTooltipDefaults.TooltipDuration (the
// tooltip is not persistent: the state holds no such flag), then dismisses the tooltip unless the priority is
// PreventUserInput.
package app.ui

import androidx.compose.foundation.BasicTooltipDefaults
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withTimeout

class ProgressAction(
    private val state: ProgressState,
    private val show: suspend () -> Unit,
    private val priority: MutatePriority,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override suspend fun invoke() {
        if (kind != 0) throw IllegalArgumentException("ProgressAction kind $kind")
        try {
            withTimeout(BasicTooltipDefaults.TooltipDuration) { show() }
        } finally {
            if (priority != MutatePriority.PreventUserInput) state.clearFlag()
        }
    }
}

// App's own sheet layout, written from its callers (ContestListActivity, CyvoNexActivity): a header sheet above the content, expanded or collapsed.
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * rememberSheetLayoutState saves this enum by ordinal, so reordering the entries changes which
 * position a restored value means.
 */
enum class SheetPosition { Collapsed, Expanded }

@Stable
class SheetLayoutState(initial: SheetPosition) {
    /**
     * The position is backed by mutableStateOf, so writing it recomposes SheetLayout and starts
     * the show or hide animation.
     */
    var position by mutableStateOf(initial)
}

/**
 * The saver stores only the position's ordinal and rebuilds the state with
 * SheetPosition.entries[it], so the position survives recreation. The initial value is used only
 * when nothing was saved.
 */
@Composable
fun rememberSheetLayoutState(initial: SheetPosition): SheetLayoutState =
    rememberSaveable(saver = androidx.compose.runtime.saveable.Saver({ it.position.ordinal }, { SheetLayoutState(SheetPosition.entries[it]) })) {
        SheetLayoutState(initial)
    }

@Composable
fun SheetLayout(
    state: SheetLayoutState, sheetContent: @Composable () -> Unit, modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null, snackbarHost: (@Composable () -> Unit)? = null,
    sheetElevation: Float = 0f, sheetCornerRadius: Float = 0f, sheetShape: Shape? = null, sheetColor: Color? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // The sheet sits in Scaffold's topBar slot, below the caller's top bar, so its current height
    // is included in the padding passed to content.
    Scaffold(
        modifier,
        topBar = {
            androidx.compose.foundation.layout.Column {
                topBar?.invoke()
                // The sheet is shown only while the position is Expanded. Flipping the state
                // animates it in or out instead of swapping instantly.
                AnimatedVisibility(state.position == SheetPosition.Expanded) {
                    // A null shape falls back to RectangleShape and a null colour to
                    // colorScheme.surface. sheetElevation is read as dp for the shadow.
                    Surface(Modifier.fillMaxWidth(), shape = sheetShape ?: RectangleShape,
                        color = sheetColor ?: androidx.compose.material3.MaterialTheme.colorScheme.surface, shadowElevation = sheetElevation.dp) {
                        sheetContent()
                    }
                }
            }
        },
        snackbarHost = { snackbarHost?.invoke() },
        content = content
    )
}

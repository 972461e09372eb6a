/*
 * Copies the given padding and adds 4 dp at the bottom, so a bottom of 16 dp becomes 20 dp while
 * start, top and end stay as they were.
 */
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/** [padding] with room below for the busy indicator (4 dp). */
@Composable
fun busyPadding(padding: PaddingValues): PaddingValues {
    // Start and end are read against the current layout direction, because in a right-to-left
    // layout start is the right side.
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        padding.calculateStartPadding(direction),
        padding.calculateTopPadding(),
        padding.calculateEndPadding(direction),
        padding.calculateBottomPadding() + 4.dp,
    )
}

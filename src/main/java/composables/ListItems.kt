// App composables the code names (no file holds them): the row of an entry-list entry (ComposeContentLambda's last
// branch; no caller shows its body), which takes its arguments and draws nothing; a contest way's row (its branch 1).
package composables

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.common.getUnitFormatter
import app.contest2.ContestItem
import app.contest2.ContestWayItem
import entrymodel.ListEntry

object ListItems {
    @Composable
    fun EntryRow(entry: ListEntry, onClick: () -> Unit, color: Long, flags: Int, trailing: Any?) {
    }

    /** A contest way's row: its title over its km and date; a switch for its selection, whose state goes to [onSelectedChange]; a tap on an invalid way runs [onClick]. */
    @Composable
    fun ContestWayRow(modifier: Modifier?, contest: ContestItem, way: ContestWayItem, onSelectedChange: (Any?) -> Unit, onClick: () -> Unit) {
        val selected = remember(way) { mutableStateOf(way.isSelected) }
        app.contest.ui.switchItem(way.way.title ?: "", subtitle = LocalContext.current.getUnitFormatter().formatDistanceWithDate((way.way.km ?: 0f).toDouble(), way.createdDate),
            modifier = (modifier ?: Modifier).clickable(enabled = !way.isValid, onClick = onClick),
            disabled = !way.isValid || contest.isFinished(), onCheckedChange = { onSelectedChange(selected) }, checked = selected.value)
    }
}

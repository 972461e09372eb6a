// App composable the code names (no file holds it; no caller shows its body): the row of an entry-list entry
// (ComposeContentLambda's last branch); takes its arguments and draws nothing.
package composables

import androidx.compose.runtime.Composable
import entrymodel.ListEntry

object ListItems {
    @Composable
    fun EntryRow(entry: ListEntry, onClick: () -> Unit, color: Long, flags: Int, trailing: Any?) {
    }
}

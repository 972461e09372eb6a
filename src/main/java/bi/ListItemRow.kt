// The item content of the app's lazy lists built from a list (kinds 1, 2, 3: contest ranking overview, map
// settings, device scan), written from their callers in LambdaDispatcher2: a row with the item's text that
// acts on the item when clicked (a scanned device: MultiTaskContinuation 8 connects it).
package bi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.recording2.MultiTaskContinuation
import app.zallebex.ui.BaseScanActivity
import app.zallebex.ui.ScannedDevice2
import kotlinx.coroutines.launch

class ListItemRow(
    private val items: List<*>,
    private val owner: Any?,
    private val state: State<*>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // The Compose compiler gives a class implementing a composable function type no generic invoke bridge, so the
    // list's ComposableLambda could not call it: the row is a composable lambda, called through ComposableLambda.
    private val row: @Composable (Int) -> Unit = { index -> Item(index) }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (row as ComposableLambda).invoke(index, composer, changed)
    }

    @Composable
    fun Item(index: Int) {
        val item = items[index]
        // Device scan: the device's name; a click connects it. Other lists: the item's text; a click
        // selects it when the list's state is writable.
        val text = if (kind == 3) (item as ScannedDevice2).displayName else item.toString()
        val onClick: () -> Unit = if (kind == 3) {
            { (owner as BaseScanActivity).let { it.lifecycleScope.launch { MultiTaskContinuation(it, item, null, 8).invoke(this) } } }
        } else {
            { @Suppress("UNCHECKED_CAST") (state as? MutableState<Any?>)?.let { it.value = item } }
        }
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(text)
        }
    }
}

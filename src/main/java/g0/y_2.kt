// ListSection's lazy list content (no body in the tree), written from its caller: the header, then each item under
// the key itemKey gives it, through itemContent (see README).
package g0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class y_2(
    private val header: ((Composer, Int) -> Unit)?, private val items: List<Any?>, private val itemKey: ((Any?) -> Any)?,
    private val itemContent: (Any?, Any?, Composer, Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        header?.let { h -> scope.item { h(currentComposer, 0) } }
        val key: ((Int) -> Any)? = itemKey?.let { k -> { index: Int -> k(items[index]) } }
        scope.items(items.size, key) { index -> itemContent(items[index], index, currentComposer, 0) }
    }
}

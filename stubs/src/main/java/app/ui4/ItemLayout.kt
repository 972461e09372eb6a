// Stand-in: foundation's lazy-layout SkippableItem (LazyLayoutItemContentFactory) under the name ScreenInvoker's case 6 uses:
// the item provider's item at index, inside the saveable-state holder's provider for its key.
package app.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

@OptIn(ExperimentalFoundationApi::class)
object ItemLayout {
    @JvmStatic
    @Composable
    fun layout(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any?, index: Int, key: Any?) {
        (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key!!) { itemProvider.Item(index, key) }
    }
}

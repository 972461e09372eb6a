// RefreshablePagingList's pull-to-refresh indicator (kind 1 of a merged lambda group; no body in the tree), written
// from its caller: the library's indicator at the top centre, inside the list's padding (see README).
package kh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class c_2(
    private val padding: PaddingValues, @Suppress("UNUSED_PARAMETER") kind: Int, private val state: PullToRefreshState,
    private val refreshing: MutableState<*>,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        stubs.ui.call(composer) {
            with(scope) {
                PullToRefreshDefaults.Indicator(state, refreshing.value == true, Modifier.align(Alignment.TopCenter).padding(padding))
            }
        }
    }
}

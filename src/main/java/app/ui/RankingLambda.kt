// The waypoint search bar's input field (kind 2 of a merged composable lambda group the code names app.ui.RankingLambda;
// no body in the tree), written from its caller (WaypointSearchComposable kind 0, SearchBar's inputField) and the view
// model it reads: the query over searchQuery (typing searches, as WaypointSearchViewModel.search), expanded over
// searchActive, the bar's leading icon (WaypointSearchBarContent kind 0) and the waypoint's hint as placeholder.
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.waypoint.WaypointSearchBarContent
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity

class RankingLambda(
    private val activity: WaypointSearchActivity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val queryState: State<*>,
    private val expandedState: State<*>,
) : Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = stubs.ui.call(composer) {
        val viewModel = activity.viewModel
        SearchBarDefaults.InputField(
            query = queryState.value as String? ?: "",
            onQueryChange = { viewModel.search(activity, it, null) },
            onSearch = {},
            expanded = expandedState.value as Boolean,
            onExpandedChange = { viewModel.searchActive.value = it },
            placeholder = { Text(viewModel.state.hint) },
            leadingIcon = { WaypointSearchBarContent(activity, expandedState as MutableState<*>).invoke(currentComposer, 0) },
        )
    }
}

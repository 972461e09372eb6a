/*
 * Compose screens for setting up a contest widget, driven by the view model's state flows. The
 * selection shows a spinner while the contest list is empty, then two exposed dropdowns: one for
 * the contest and one for the ranking. The outer screen also watches screenState and fires both
 * callbacks once for each distinct non-null value, remembering the last handled value across
 * recompositions.
 */
package app.contest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.LocalSpacing

object ContestComposables {

    @Composable
    fun ContestWidgetScreen(
        prefs: ContestWidgetViewModel,
        onWidgetClicked: (Int) -> Unit,
        onContestClicked: () -> Unit
    ) {
        val screenState by prefs.screenState.collectAsState()
        // Last screen state acted on; a recomposition with the same value fires nothing, and only
        // a new, different non-null value fires the callbacks again.
        var handledState by remember { mutableStateOf<Int?>(null) }
        AppTheme.AppThemeContent(null) {
            ContestSelection(prefs)
            // Copied into a plain local because a delegated property can't be smart-cast to
            // non-null.
            val state = screenState
            if (state != null && state != handledState) {
                handledState = state
                // Runs during composition, widget callback first and then the contest callback.
                onWidgetClicked(state)
                onContestClicked()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContestSelection(prefs: ContestWidgetViewModel) {
        val contests by prefs.contests.collectAsState()
        // An empty list counts as still loading, so no dropdown appears until at least one contest
        // arrives.
        if (contests.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            val values = LocalSpacing.current
            Column(modifier = Modifier.padding(horizontal = values.extraLarge, vertical = values.medium)) {
                // First selection
                val firstExpanded = remember { mutableStateOf(false) }
                // Reads the same flow as contests above, so it holds the same non-empty list.
                val contestOptions by prefs.contests.collectAsState()
                val selectedContest by prefs.selectedContest.collectAsState()
                ExposedDropdownMenuBox(
                    expanded = firstExpanded.value,
                    onExpandedChange = { firstExpanded.value = it },
                    modifier = Modifier.fillMaxWidth().padding(vertical = values.small)
                ) {
                    ContestDropdownMenu(selectedContest, contestOptions, firstExpanded, prefs)
                }

                // Second selection
                val secondExpanded = remember { mutableStateOf(false) }
                val rankings by prefs.rankings.collectAsState()
                val selectedRanking by prefs.selectedRanking.collectAsState()
                ExposedDropdownMenuBox(
                    expanded = secondExpanded.value,
                    onExpandedChange = { secondExpanded.value = it },
                    modifier = Modifier.fillMaxWidth().padding(vertical = values.small)
                ) {
                    ContestDropdownMenu(selectedRanking, rankings, secondExpanded, prefs)
                }
            }
        }
    }
}

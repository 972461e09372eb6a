// App code written from its callers: the ranking widget's configure screen (pick one of the contests the user joined and
// one of its ranking types, stored per widget id) over ContestWidgetViewModel's flows, and the loads of the stored choice.
package org.mibevel.lib.widgets.contest

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.updateAll
import app.contest.ContestWidget
import app.contest.ContestWidgetViewModel
import app.contest2.ContestItem2
import app.contest2.ContestRankingItem
import app.contest3.ContestDataLoader
import app.persistence.UserPrefs
import app.ui.screens.ActivityFactory
import app.waypoint.WaypointSearchCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mibevel.R

/** Loads the widget's contest into the view model (the chosen contest, whose ranking types then load). */
suspend fun ContestWidgetViewModel.loadContest(contestId: Int) {
    val loader = ContestDataLoader(getApplication<Application>(), contestId, 1)
    withContext(Dispatchers.IO) { loader.runWithRetry() }
    if (loader.succeeded) contestState.value = loader.payload
}

/** Loads the contest's ranking type with the stored uid into the view model (the chosen ranking type). */
suspend fun ContestWidgetViewModel.loadRankingTypeData(contestId: Int, rankingTypeUid: Int) {
    rankingTypeState.value = dataSource?.d(contestId)?.firstOrNull { it.uid == rankingTypeUid }?.let { ContestRankingItem(it, false) }
}

/**
 * Signed in: the contests the user joined (the view model's list) and, once one is picked, its ranking types; a pick
 * goes through WaypointSearchCallback 1, as the first commit's contest menu picks. Signed out: the sign-in button.
 */
@Composable
fun ContestRankingWidgetConfigureScreen(activity: ContestRankingWidgetConfigureActivity) {
    val viewModel = activity.viewModel
    val loggedIn by viewModel.loggedInState.collectAsState()
    val contests by viewModel.rankingInfoFlow.collectAsState()
    val contest by viewModel.contestState.collectAsState()
    val rankingTypes by viewModel.heatmapFlow.collectAsState()
    val rankingType by viewModel.rankingTypeState.collectAsState()
    val menuOpen = remember { mutableStateOf(false) }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.padding(16.dp)) {
                if (!loggedIn) {
                    Text(stringResource(R.string.InfoViewLoginInOrderToSync))
                    Button({
                        activity.startActivityForResult(Intent(activity, ActivityFactory.getInstance(activity).webLoginActivity), 0)
                    }) { Text(stringResource(R.string.SettingsLoginBtn)) }
                    return@Column
                }
                Text(stringResource(R.string.ContestsSelect), style = MaterialTheme.typography.titleMedium)
                LazyColumn(Modifier.weight(1f)) {
                    items(contests as List<ContestItem2>) { item -> Choice(activity, item, item.getUid2() == (contest as ContestItem2?)?.getUid2(), menuOpen) }
                }
                if (contest != null) {
                    Text(stringResource(R.string.ContestsRankings), style = MaterialTheme.typography.titleMedium)
                    LazyColumn(Modifier.weight(1f)) {
                        items(rankingTypes as List<ContestItem2>) { type -> Choice(activity, type, type.getUid2() == (rankingType as ContestItem2?)?.getUid2(), menuOpen) }
                    }
                }
                Button({ saveWidget(activity, (contest as ContestItem2).getUid2(), (rankingType as ContestItem2).getUid2()) },
                    Modifier.fillMaxWidth(), enabled = contest != null && rankingType != null) {
                    Text(stringResource(R.string.GlobalOk))
                }
            }
        }
    }
}

@Composable
private fun Choice(activity: ContestRankingWidgetConfigureActivity, item: ContestItem2, chosen: Boolean, menuOpen: MutableState<Boolean>) {
    Text(item.getDisplayName(activity), Modifier.fillMaxWidth().clickable { WaypointSearchCallback(activity.viewModel, item, menuOpen, 1).invoke() }
        .padding(vertical = 12.dp), color = if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
}

/** Stores the choice under the widget's id, redraws the contest widgets and reports the widget as configured. */
private fun saveWidget(activity: ContestRankingWidgetConfigureActivity, contestId: Int, rankingTypeUid: Int) {
    UserPrefs.k(activity).preferences.edit()
        .putInt("pref_widget_selected_contest_${activity.widgetId}", contestId)
        .putInt("pref_widget_selected_ranking_type_${activity.widgetId}", rankingTypeUid)
        .apply()
    MainScope().launch { ContestWidget().updateAll(activity) }
    activity.setResult(android.app.Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId))
    activity.finish()
}

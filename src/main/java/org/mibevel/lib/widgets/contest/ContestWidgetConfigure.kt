// App code written from its callers: the ranking widget's configure screen (pick one of the user's contests and one of
// its ranking types, stored per widget id) and the view model's loads of the stored choice.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.updateAll
import app.contest.ContestWidget
import app.contest.ContestWidgetViewModel
import app.contest2.ContestItem
import app.contest3.ContestDataLoader
import app.persistence.UserPrefs
import app.ui.screens.ActivityFactory
import io.swagger.client.model.ContestRankingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mibevel.R

/** Loads the widget's contest into the view model. */
suspend fun ContestWidgetViewModel.loadContest(contestId: Int) {
    val loader = ContestDataLoader(getApplication<Application>(), contestId, 1)
    withContext(Dispatchers.IO) { loader.runWithRetry() }
    if (loader.succeeded) contestState.value = loader.payload
}

/** Loads the contest's ranking type with the stored uid into the view model. */
suspend fun ContestWidgetViewModel.loadRankingTypeData(contestId: Int, rankingTypeUid: Int) {
    rankingTypeState.value = dataSource?.d(contestId)?.firstOrNull { it.uid == rankingTypeUid }
}

@Composable
fun ContestRankingWidgetConfigureScreen(activity: ContestRankingWidgetConfigureActivity) {
    val viewModel = activity.viewModel
    val loggedIn by viewModel.loggedInState.collectAsState()
    val contest by viewModel.contestState.collectAsState()
    val rankingType by viewModel.rankingTypeState.collectAsState()
    var contests by remember { mutableStateOf(emptyList<ContestItem>()) }
    var rankingTypes by remember { mutableStateOf(emptyList<ContestRankingType>()) }
    LaunchedEffect(loggedIn) {
        if (loggedIn) contests = withContext(Dispatchers.IO) { ContestItem.loadAll(activity) }.filter { it.userFlag == true }
    }
    LaunchedEffect(contest) {
        val chosen = contest as? ContestItem ?: return@LaunchedEffect
        if (viewModel.dataSource == null) viewModel.initDataSource()
        rankingTypes = viewModel.dataSource!!.d(chosen.uid)
    }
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
                    items(contests) { item ->
                        Text(item.getDisplayName(activity), Modifier.fillMaxWidth().clickable {
                            viewModel.contestState.value = item
                            viewModel.rankingTypeState.value = null
                        }.padding(vertical = 12.dp), color = if (item == contest) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                    }
                }
                if (contest != null) {
                    Text(stringResource(R.string.ContestsRankings), style = MaterialTheme.typography.titleMedium)
                    LazyColumn(Modifier.weight(1f)) {
                        items(rankingTypes) { type ->
                            Text(type.title ?: "", Modifier.fillMaxWidth().clickable { viewModel.rankingTypeState.value = type }
                                .padding(vertical = 12.dp), color = if (type == rankingType) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                        }
                    }
                }
                Button({ saveWidget(activity, contest as ContestItem, rankingType as ContestRankingType) },
                    Modifier.fillMaxWidth(), enabled = contest != null && rankingType != null) {
                    Text(stringResource(R.string.GlobalOk))
                }
            }
        }
    }
}

/** Stores the choice under the widget's id, redraws the contest widgets and reports the widget as configured. */
private fun saveWidget(activity: ContestRankingWidgetConfigureActivity, contest: ContestItem, rankingType: ContestRankingType) {
    UserPrefs.k(activity).preferences.edit()
        .putInt("pref_widget_selected_contest_${activity.widgetId}", contest.uid)
        .putInt("pref_widget_selected_ranking_type_${activity.widgetId}", rankingType.uid ?: Int.MAX_VALUE)
        .apply()
    MainScope().launch { ContestWidget().updateAll(activity) }
    activity.setResult(android.app.Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId))
    activity.finish()
}

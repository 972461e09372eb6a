/*
 * Lets the user pick a goal as the waypoint, using two levels of the same activity. Without a
 * "goalSet" extra, it shows a paged list of goal sets from GoalSetBrowserViewModel. Tapping a goal
 * set starts this activity again for request 1000, passing that goal set and the waypoint. With a
 * goal set, it lists the goals, and each row runs ActionTask 1 on click. When the inner instance
 * returns a waypoint under request 1000, the outer instance passes it on as its own RESULT_OK and
 * finishes.
 */
package org.mibevel.lib.ui.waypoint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.compose.collectAsLazyPagingItems
import app.common.ThemeResolver
import io.swagger.client.model.GoalSetResponse
import java.util.Date
import app.route.Waypoint
import app.goalset2.GoalSetBrowserViewModel
import app.goalset2.GoalSetViewModel
import app.ui.screens.BaseActivity
import app.contest.ui.PagingLazyColumn
import app.waypoint.ActionTask

class WaypointSelectGoalActivity : BaseActivity() {
    /**
     * Set only in browser mode, when no goal set was passed.
     */
    var viewModel: GoalSetBrowserViewModel? = null
    /**
     * Set only when a goal set was passed. Each mode uses just one of these two view models.
     */
    var goalSetViewModel: GoalSetViewModel? = null
    var waypoint: Waypoint? = null

    @Composable
    fun GoalSetContent(padding: PaddingValues) {
        // In browser mode there is no goal set view model, so nothing is drawn.
        val goalSetLiveData = goalSetViewModel?.goalSetLiveData ?: return
        val goalSetState = goalSetLiveData.observeAsState(goalSetLiveData.value)

        LazyColumn(contentPadding = padding) {
            // A goal set without goals gives an empty list, and a null goal name shows as empty.
            items(goalSetState.value?.goals.orEmpty()) { goal ->
                ListItem(headlineContent = { Text(text = goal.name ?: "") }, modifier = Modifier.clickable(onClick = ActionTask(1, this@WaypointSelectGoalActivity, goal)))
            }
        }
    }

    @Composable
    fun GoalSetBrowserContent(padding: PaddingValues) {
        val pagingFlow = viewModel?.editState
        // Paging items are only collected once the view model provides a flow.
        val goalSets = pagingFlow?.collectAsLazyPagingItems()
        if (goalSets == null) {
            return
        }

        PagingLazyColumn(
            contentPadding = padding,
            items = goalSets,
            loadingContent = { CircularProgressIndicator() }
        ) { goalSet: GoalSetResponse ->
            ListItem(
                headlineContent = { Text(text = goalSet.title ?: "") },
                supportingContent = { Text(text = formatDate(goalSet.endTimestamp)) },
                modifier = Modifier.clickable {
                    // The nested instance reuses this activity in goal mode. Its result comes back
                    // to onActivityResult as request 1000.
                    startActivityForResult(
                        Intent(this@WaypointSelectGoalActivity, WaypointSelectGoalActivity::class.java)
                            .putExtra("waypoint", waypoint)
                            .putExtra("goalSet", goalSet),
                        1000
                    )
                }
            )
        }
    }

    /**
     * Converts seconds since the epoch to a formatted date. For example, 86400 becomes
     * Date(86400000). Multiplying by 1000L widens to Long, so large values do not overflow Int.
     * Null, zero or negative values give the formatter's hyphen text.
     */
    fun formatDate(values: Int?): String {
        val formatter = app.common.UnitFormatter.getInstance(this)
        values?.let {
            if(it > 0) {
                return formatter.formatDateString(Date(it * 1000L), true)
            }
        }

        return formatter.hyphenText
    }


    /**
     * Only request 1000 is handled here; other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            1000 -> {
                // resultCode is not checked; a waypoint extra in data alone decides. With no data,
                // for example after Back in the inner screen, this activity stays open.
                data?.let {
                    if(it.extras?.containsKey("waypoint") == true) {
                        waypoint = data.getParcelableExtra("waypoint")

                        intent.putExtra("waypoint", waypoint)
                        setResult(Activity.RESULT_OK, intent)

                        finish()
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        waypoint = intent?.getParcelableExtra("waypoint")

        // A missing extra, or one of another type, gives null and selects browser mode.
        val goalSet = intent?.getSerializableExtra("goalSet") as? GoalSetResponse
        if(goalSet != null) {
            goalSetViewModel = ViewModelProvider(this,
                GoalSetViewModel.VIEW_MODEL_FACTORY
            )[GoalSetViewModel::class.java].apply {
                // The goal set is written into the view model before setContent, so the first
                // composition already sees it. If goalSetLiveData is null, the screen stays empty.
                goalSetLiveData?.value = goalSet
            }
            setContent {
                Scaffold { padding -> GoalSetContent(padding) }
            }
        } else {
            // The factory builds the browser view model only when no instance already exists for
            // this activity.
            viewModel = ViewModelProvider(this, viewModelFactory {
                initializer { GoalSetBrowserViewModel(application, false) }
            })[GoalSetBrowserViewModel::class.java]
            setContent {
                Scaffold { padding -> GoalSetBrowserContent(padding) }
            }
        }
    }
}

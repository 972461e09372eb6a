/*
 * Drives the bottom-navigation tabs of a CyvoNexActivity from coroutines by showing the fragment
 * that matches the selected item and refreshing the ways and goals badges. Both tab-selection
 * methods wait one frame before reading the selection, and the badge methods pass their counts to
 * activity.updateBadge.
 */
package app.cyvonex

import android.content.Context
import app.goalcount.calculateGoalsCount
import app.goalset2.GoalsFragment
import app.sorting.FilteredWaysFragment
import app.statistics.StatisticsFragment2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.data.way.WayDatabase
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity

class CyvoNexTabCoroutine(private val activity: CyvoNexActivity) {

  suspend fun selectTopFragment() {
    // Suspends until the next frame, so the back stack and selected item are read after it rather
    // than immediately.
    awaitFrame()
    val fragmentManager = activity.getSupportFragmentManager()
    // Only show the selected tab's fragment when the back stack is empty
    if (fragmentManager.getBackStackEntryCount() == 0) {
      showTabForSelectedItem()
    }
    activity.loadUnconfirmedGoalsCount()
  }

  private fun showTabForSelectedItem() {
    val selectedItemId =
      activity.dataBinding.cyvoNexBottomNavigationView.getSelectedItemId()
    // An id matching none of the three items shows no fragment.
    when {
      selectedItemId == R.id.action_ways ->
        activity.showTopFragment(FilteredWaysFragment::class.java.getName())
      selectedItemId == R.id.action_statistics ->
        activity.showTopFragment(StatisticsFragment2::class.java.getName())
      selectedItemId == R.id.action_goals ->
        activity.showTopFragment(GoalsFragment::class.java.getName())
    }
  }

  suspend fun updateWaysBadge() {
    val countUnseenWays =
      WayDatabase.getDatabase(activity.getApplicationContext()).getUnseenWayRepository()
        .countUnseenWays()
    activity.updateBadge(R.id.action_ways, countUnseenWays)
  }

  suspend fun updateGoalsBadge() {
    val activityContext: Context? = activity.backPressListener.b.get()
    var goalCount: Int? = null
    if (activityContext != null) {
      // Counting runs on the Default dispatcher, off the caller's thread.
      goalCount = withContext(Dispatchers.Default) {
        calculateGoalsCount(activityContext)
      }
    }
    // A null context skips counting, so the badge gets 0.
    val nonNullGoalCount = goalCount ?: 0
    activity.updateBadge(R.id.action_goals, nonNullGoalCount)
  }

  suspend fun selectTabFromNavigation() {
    awaitFrame()
    showTabForSelectedItem()
  }
}

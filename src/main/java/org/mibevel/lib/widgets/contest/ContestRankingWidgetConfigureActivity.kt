/*
 * Drives the configuration screen for a contest ranking home-screen widget. onCreate marks the
 * result as cancelled, reads the widget id from the launching intent and closes on an invalid id.
 * Otherwise it calls refreshWidget and shows the Compose screen. refreshWidget publishes the login
 * state to the shared view model and, when this widget has a stored contest and ranking type,
 * starts loading them. After another activity returns, the state is refreshed again, and if the
 * user is not logged in, every ContestWidget instance is redrawn and the activity closes.
 */
package org.mibevel.lib.widgets.contest

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.viewModelScope
import app.contest.ContestWidget
import app.contest.ContestWidgetViewModel
import app.persistence.UserPrefs
import app.userprofile.ProfileDefaults2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ContestRankingWidgetConfigureActivity : ComponentActivity() {
  var widgetId = DEFAULT_ID
  val viewModel by viewModels<ContestWidgetViewModel>()

  /**
   * Login state is published before any stored-id check, so the screen reacts even when nothing is
   * stored. Contest data loads only when logged in and a contest id exists. Ranking data also
   * needs a stored ranking type. The data source is created lazily, only when still null.
   */
  fun refreshWidget(): Unit {
    val isLoggedIn: Boolean = ProfileDefaults2.isProfileConfigured(this)
    viewModel.loggedInFlow.value = isLoggedIn

    if (isLoggedIn) {
      val contestId: Int? = UserPrefs.k(this).getWidgetContest(widgetId)
      if (contestId != null) {
        val contestViewModel = viewModel
        if (contestViewModel.dataSource == null) {
          contestViewModel.initDataSource()
        }
        contestViewModel.viewModelScope.launch {
          contestViewModel.loadContest(contestId)
        }

        // Integer.MAX_VALUE marks that no ranking type has been stored for this widget
        val selectedRankingTypeUid: Int = UserPrefs.k(this).preferences.getInt(
          "pref_widget_selected_ranking_type_$widgetId",
          Integer.MAX_VALUE
        )

        if (selectedRankingTypeUid != Integer.MAX_VALUE) {
          val rankingViewModel = viewModel
          if (rankingViewModel.dataSource == null) {
            rankingViewModel.initDataSource()
          }
          // Ranking data loads on the IO dispatcher, while the contest load above runs on the
          // scope's default dispatcher. The two are independent launches, so either may finish
          // first.
          rankingViewModel.viewModelScope.launch(Dispatchers.IO) {
            rankingViewModel.loadRankingTypeData(contestId, selectedRankingTypeUid)
          }
        }
      }
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ): Unit {
    super.onActivityResult(requestCode, resultCode, data)

    refreshWidget()
    // This reads loggedInState, while refreshWidget writes loggedInFlow.
    if (!viewModel.loggedInState.value) {
      MainScope().launch {
        ContestWidget().updateAll(this@ContestRankingWidgetConfigureActivity)
      }
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    // The result is set to cancelled first, so any early finish or back press reports the
    // configuration as cancelled to the widget host.
    setResult(RESULT_CANCELED)

    // A missing extra yields INVALID_APPWIDGET_ID, and absent extras yield 0.
    widgetId = intent?.extras?.getInt(
      AppWidgetManager.EXTRA_APPWIDGET_ID,
      AppWidgetManager.INVALID_APPWIDGET_ID
    ) ?: 0

    if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
      finish()
      return
    }

    refreshWidget()

    setContent {
      ContestRankingWidgetConfigureScreen(this)
    }
  }

  companion object {
    const val DEFAULT_ID = 0
  }
}

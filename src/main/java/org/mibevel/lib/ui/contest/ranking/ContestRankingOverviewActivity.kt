/*
 * Shows the rankings of a contest taken from the intent in a Compose screen, backed by a
 * RankingViewModel built with that contest. onCreate creates or reuses the view model and starts
 * loading rankings and periods only when the model is new. It may then show a one-time dialog
 * about the top level's time period before setting the content. RankingList observes the view
 * model's periods and renders one RankingRow per ranking, so viewModel must be assigned before
 * anything composes.
 */
package org.mibevel.lib.ui.contest.ranking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.screens.BaseActivity
import app.contest2.ContestItem
import purchase.trigger.TriggerDialog
import format.unitFormatter
import kotlinx.coroutines.launch
import org.mibevel.R
import ranking.ContestRanking
import ranking.ContestRankingOverviewScreen
import ranking.RankingRow
import ranking.loadPeriods
import ranking.loadRankings
import app.ranking.RankingViewModel

/**
 * Shows the rankings of the contest passed with the intent.
 */
class ContestRankingOverviewActivity : BaseActivity() {
    companion object {
        /** Read by RankingOverviewAction before it composes (the class's Compose stability flag). */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate before setContent; RankingList reads it during composition, so an
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RankingViewModel

    /** Show a list of contest rankings */
    @Composable
    fun RankingList(rankings: List<ContestRanking>, contentPadding: PaddingValues) {
        // Starts as an empty list until the periods LiveData emits, so rows first compose without
        // periods and recompose once loadPeriods delivers them.
        val periods = viewModel.periods.observeAsState(emptyList())
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding
        ) {
            items(rankings) { ranking ->
                RankingRow(ranking, periods.value, this@ContestRankingOverviewActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is missing or not a ContestItem; the contest only reaches a
        // newly created view model, while a reused one keeps its own.
        val contest = intent.getSerializableExtra("keyContest") as ContestItem

        // Set to true only inside the initializer, which the provider runs only when the store
        // holds no RankingViewModel yet.
        var created = false
        val factory = viewModelFactory {
            initializer {
                created = true
                // The application extra is forced non-null, so a missing one throws here.
                RankingViewModel(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!, contest)
            }
        }

        val model = ViewModelProvider.create(viewModelStore, factory, defaultViewModelCreationExtras)[RankingViewModel::class]
        viewModel = model

        // On recreation the retained view model is reused, so loading starts only when a new
        // view model was created.
        if (created) {
            model.viewModelScope.launch {
                model.loadRankings()
            }

            viewModel.viewModelScope.launch {
                viewModel.loadPeriods()
            }
        }

        // Read back from the view model rather than from the intent's contest, so a reused model
        // supplies its own contest.
        val contestItem = viewModel.contest
        val topLevel = contestItem.member?.topLevel
        val unitInstance = unitFormatter(this)

        val startDate = topLevel?.startDate
        val endDate = topLevel?.endDate

        if (topLevel != null) {
            val display = topLevel.topLevel.isWithTimePeriod

            // The dialog is considered only on first creation and only when the top level has a
            // time period with both dates; after a rotation savedInstanceState is non-null and the
            // dialog is skipped.
            if (display == true && startDate != null && endDate != null && savedInstanceState == null) {
                val startString = unitInstance.formatDateString(startDate, false)
                val endString = unitInstance.formatDateString(endDate, false)
                val pattern = getString(R.string.ContestsTimePeriodMessage)
                val message = String.format(pattern, topLevel.getDisplayName(this), startString, endString)

                // The id joins both uid2 values, so top level 7 in contest 42 gives
                // topLevelTimePeriod_7_42, tying the dialog to that one pair.
                val id = "topLevelTimePeriod_" + topLevel.uid2 + "_" + contestItem.uid2

                val dialog = TriggerDialog(
                    id,
                    getString(R.string.GlobalOk),
                    "",
                    getString(R.string.ContestsTimePeriodTitle),
                    message,
                    false,
                    this
                )
                if (dialog.shouldShow()) {
                    dialog.dialog.show()
                }
            }
        }

        setContent { ContestRankingOverviewScreen(activity = this) }
    }
}

/*
 * Lists top-level contests and moves the user into one. loadContests and setQuery run
 * ContestEntriesLoader on the IO dispatcher and feed its items into eventsState through
 * updateContests. selectContest either proceeds at once or, when the contest carries a control
 * question, shows a text-field dialog whose result comes back through the CodeCallback methods
 * onCode and onClear. proceedToContest then opens the category activity when member categories are
 * available, or joins the contest with ContestTeamJoinTask and finishes with RESULT_OK.
 * selectedContest carries the choice across the dialog.
 */
package org.mibevel.lib.ui.contest

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import app.coroutines.ContestBaseActivity

import app.contest2.ContestInfo
import app.contest2.TopLevelContest

import app.offlinemaps3.CodeCallback

import app.ui.screens.ActivityFactory

import app.ui3.NotificationDialogHelper

import io.swagger.client.model.ContestControlQuestion

import java.util.Locale

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.contest3.ContestEntriesLoader
import app.contest3.ContestTeamJoinTask
import app.ui.SuspendDispatchLambda
import kotlinx.coroutines.launch

import org.maplibre.android.location.s_2
import org.mibevel.R

open class ContestTopLevelActivity : ContestBaseActivity(), CodeCallback {
    companion object {
        /**
         * Turns loader results into ContestInfo items. With a search query the list is replaced;
         * without one the items are appended, e.g. 3 shown plus 2 loaded gives 5, while a query
         * returning 2 shows just those 2. A null entry still adds an empty ContestInfo, and
         * isLoading is cleared afterwards.
         */
        internal fun updateContests(
            contestActivity: ContestTopLevelActivity,
            contestList: List<TopLevelContest?>,
            searchQuery: String?
        ) {
            contestActivity.apply {
                val searchActive = searchQuery != null

                eventsState.update { currentEvents ->
                    // A search replaces the shown contests, otherwise the new ones are appended
                    val newAvailableContests: MutableList<ContestInfo> = if (searchActive) {
                        ArrayList()
                    } else {
                        currentEvents.toMutableList()
                    }

                    contestList.forEach { topLevelContest ->
                        val newContestEventItem = ContestInfo()
                        if (topLevelContest != null) {
                            newContestEventItem.uid = topLevelContest.getUid2()
                            newContestEventItem.title = topLevelContest.getDisplayName(contestActivity)
                            // A missing logo becomes an empty string.
                            newContestEventItem.logo = topLevelContest.topLevel.logo ?: ""
                            newContestEventItem.details = topLevelContest.controlQuestion
                        }
                        newAvailableContests.add(newContestEventItem)
                    }

                    newAvailableContests
                }

                isLoading.update { false }
            }
        }
    }

    /**
     * Set by selectContest and read by proceedToContest and onCode; a wrong answer or onClear
     * resets it to null.
     */
    private var selectedContest: ContestInfo? = null

    var locationProvider: s_2? = null

    /**
     * Intent flag choosing between opening the category activity and joining the contest directly.
     */
    private var memberCategoryAvailable = false
    /**
     * Intent flag that makes the dialog show the default question text instead of the contest's
     * own question.
     */
    private var userCreated = false

    final override fun initViewModel() {
        locationProvider =
            s_2(applicationContext, 5)

        memberCategoryAvailable = intent.getBooleanExtra(
            "keyContestMemberCategoryAvailable",
            false
        )

        userCreated = intent.getBooleanExtra(
            "keyContestIsUserCreated",
            false
        )

        // A blank or missing hint leaves contestName as it was.
        intent.getStringExtra("keyContestTopLevelHint")
            ?.takeUnless { it.isBlank() }
            ?.let { contestHint ->
                contestName = contestHint
            }
    }

    final override fun loadContests(searchAreaCategory: Int) {
        lifecycleScope.launch {
            loadContestTopLevelWorkflow(
                searchAreaCategory = searchAreaCategory
            )
        }
    }

    final override fun selectContest(contestOverviewItem: ContestInfo) {
        selectedContest = contestOverviewItem

        // Non-null details mean a control question must be answered first; the dialog reports back
        // to this activity through onCode or onClear.
        val details = contestOverviewItem.details
        if (details != null) {
            NotificationDialogHelper.showTextFieldDialog(
                this,
                null,
                if (userCreated)
                    getString(
                        R.string.ContestsControlQuestionDefaultQuestion)
                else
                    (details.model as ContestControlQuestion)
                        .question ?: "" ,
                getString(R.string.ContestsControlQuestionAnswerHint),
                R.string.GlobalOk,
                null,
                false,
                this)
        }
        else {
            proceedToContest()
        }
    }

    final override fun setQuery(query: String) {
        lifecycleScope.launch {
            searchQueryWorkflow(query)
        }
    }

    /**
     * Without a selected contest only the loading state is cleared.
     */
    private fun proceedToContest() {
        selectedContest?.let {
            if (memberCategoryAvailable) {
                val categoryIntent = Intent(
                    this,
                    ActivityFactory.getInstance(this).contestCategoryActivityClass
                )
                categoryIntent.putExtra("keyContestUid", contestUid)
                categoryIntent.putExtra("keyContestTopLevelId", it.uid)
                categoryIntent.putExtra("keyContestIsCategoryUpdate", false)
                // Forwards this activity's own category hint, which may be null.
                categoryIntent.putExtra(
                    "keyContestCategoryHint",
                    intent.getStringExtra("keyContestCategoryHint")
                )
                startActivityForResult(categoryIntent, 104)
            } else {
                lifecycleScope.launch {
                    loadMemberCategoryContest(it)
                }
            }

        } ?: run {
            isLoading.update { false }
        }
    }

    final override fun onCode(code: String) {
        // Does nothing when no contest is selected or the contest has no question.
        selectedContest?.details?.let { controlQuestion ->
            val correctAnswer = (controlQuestion.model as ContestControlQuestion).answer ?: ""

            // Answers are compared case-insensitively, ignoring surrounding spaces and control characters
            val suppliedAnswer = code.lowercase(Locale.getDefault()).trim { it <= ' ' }

            // Example: a typed " Paris\n" and a stored "paris" both become "paris" and match.
            if (suppliedAnswer == correctAnswer.lowercase(Locale.getDefault()).trim { it <= ' ' }) {
                proceedToContest()
            } else {
                // Dropping the selection means a new attempt must go through selectContest again.
                selectedContest = null
                isLoading.update { false }
                lifecycleScope.launch { wrongAnswerWorkflow() }
            }
        }
    }

    final override fun onClear() {
        selectedContest = null
        isLoading.update { false }
    }

    private suspend fun loadContestTopLevelWorkflow(searchAreaCategory: Int, query: String? = null) {
        val loader = ContestEntriesLoader(contestUid, searchAreaCategory, 1, this, query)
        // The loader runs off the main thread, and updateContests then runs back in the caller's
        // context. A failed load passes an empty list, which clears the list for a search and
        // leaves it unchanged otherwise.
        withContext(Dispatchers.IO) { loader.runWithRetry() }
        @Suppress("UNCHECKED_CAST")
        updateContests(this, if (loader.succeeded) loader.items as List<TopLevelContest?> else emptyList(), query)
    }

    private suspend fun searchQueryWorkflow(query: String) {
        // The query is stored before loading, and searches always use area category 0.
        this.query.value = query
        isLoading.update { true }
        loadContestTopLevelWorkflow(0, query)
    }

    private suspend fun loadMemberCategoryContest(contest: ContestInfo) {
        val task = ContestTeamJoinTask(this, contestUid, contest.uid as Int?, null as Int?)
        withContext(Dispatchers.IO) { task.runWithRetry() }
        isLoading.update { false }
        // On success the result goes back to the caller and the activity closes; on failure it
        // stays open and showSnackbar suspends until the message is dismissed.
        if (task.succeeded) {
            setResult(RESULT_OK)
            finish()
        } else {
            snackbarHostState.showSnackbar(getString(R.string.GlobalError))
        }
    }

    private suspend fun wrongAnswerWorkflow() {
        // Runs inside the lifecycleScope coroutine that onCode starts after a wrong answer.
        SuspendDispatchLambda(12, this).invoke(null)
    }
}

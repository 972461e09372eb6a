/*
 * Shows the details of one contest, loads it from the uid passed in the launching intent, and
 * rebuilds its Compose screen on every resume. The loaded contest, its category, the team image
 * URL and the expanded flag live in LiveData that the composables observe. The loading StateFlow
 * disables every menu row and the participate button while it is true. Taking part may first ask a
 * control question, whose answer comes back through onCode, and successful results from child
 * screens reload the contest. The companion adds or removes the contest's uid in a JSON list of
 * ids stored in the user profile database.
 */
package org.mibevel.lib.ui.contest

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.profile.queries.QueryMapper

import app.ui.screens.ActivityFactory
import app.ui.screens.BaseActivity

import app.billing2.BillingCoordinator

import com.google.gson.Gson

import contestdetails.ContestDetailsLambdas
import app.coroutines.ContestLoadCoroutine
import app.coroutines.ContestNavigationAction
import app.coroutines.ContestSnackbarCoroutine

import app.common.ThemeResolver

import links.LinkClickListener

import app.contest2.ContestCategoryItem
import app.contest2.ContestCategoryType
import app.contest2.ContestItem

import app.persistence.UserPrefs

import app.userprofile.IntListTypeToken
import app.userprofile.ProfileDefaults2

import app.dialogs.AutoRecordingSheet

import app.ui.ContestTaskContinuation
import shared.RoutingProfileChangeListener
import app.ui.ToggleInvoker
import shared.ToolbarButton
import app.ui.WorkQueryAction

import app.offlinemaps3.CodeCallback
import app.ui3.NotificationDialogHelper
import app.offlinemaps3.PlaceholderUrlBuilder

import widgets.ContestButton
import widgets.ContestDivider
import widgets.ContestMenuItem
import widgets.ContestTeamRow

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.maplibre.android.location.s_2
import org.mibevel.R
import org.mibevel.lib.databinding.ContestDetailsViewBinding

import androidx.compose.foundation.ScrollState

class ContestDetailsActivity : BaseActivity(),
        CodeCallback {

        /**
         * Stays null until the header is bound; showContestWebsite does nothing while it is null.
         */
        var binding: ContestDetailsViewBinding? = null
        /** The details column's scroll state; the scaffold content (ComposableLambda2 2) stores it on each composition. */
        @JvmField var scrollState: androidx.compose.foundation.ScrollState? = null
        lateinit var themeState: ScrollState
        lateinit var imageLoader: s_2
        lateinit var analyticsHelper: RoutingProfileChangeListener
        lateinit var categoryHelper: BillingCoordinator
        lateinit var navigator: AutoRecordingSheet
        var snackbarHostState = androidx.compose.material3.SnackbarHostState()

        /**
         * Read by the team row and filled only by loadTeamImage; null means the row gets no image
         * URL.
         */
        val teamImageUrlData = MutableLiveData<String?>(null)
        /**
         * Switches ComposeContent and the ranking section between the collapsed and expanded
         * layouts.
         */
        val expandedFlagData = MutableLiveData(false)
        /**
         * Null until a load posts a contest; while it is null, ComposeContent draws nothing and
         * most methods below do nothing.
         */
        @JvmField val contestData = MutableLiveData<ContestItem?>(null)
        /**
         * Observed by the details section, which shows a category row only while this is non-null.
         */
        val categoryData = MutableLiveData<ContestCategoryItem?>(null)
        /** A pending automatic start; nothing in the tree sets it. */
        var pendingAutoStart = false
        /**
         * Starts as true, so the rows and the button stay inert until a load finishes and
         * setLoading clears it.
         */
        val loadingState = MutableStateFlow(true)

        @Volatile var needsRefresh = false

        /**
         * Runs the superclass onCreate and then sets up ThemeResolver with the team avatar
         * placeholder, before onCreate builds any helper.
         */
        fun setupActivity(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                ThemeResolver.init(this)
                ThemeResolver.setPlaceholder(R.drawable.ic_contest_avatar_team)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                setupActivity(savedInstanceState)

                // The helpers are built only after setupActivity, so the superclass onCreate has
                // already run.
                imageLoader = s_2(applicationContext, 2)
                categoryHelper = BillingCoordinator(first = applicationContext, second = ContestCategoryType.MEMBER_CATEGORY)

                needsRefresh = false
                navigator = AutoRecordingSheet(this)
                // An intent without the uid extra passes -1 to the load.
                loadContest(intent.getIntExtra("keyContestUid", -1))
                loadMyWays()
        }

        /**
         * The content is set again on each resume, so the scaffold is rebuilt after returning from
         * another screen.
         */
        override fun onResume() {
                super.onResume()
                setComposeContent()
        }

        fun setComposeContent() {
                // The screen's scaffold (title, back, share, snackbar host) around its body (ComposableLambda2 2:
                // the header binding and ComposeContent).
                setContent { app.coroutines.ContestDetailsContent(this, 0).invoke(androidx.compose.runtime.currentComposer, 0) }
        }

        @Composable
        fun ComposeContent(loading: Boolean) {
                // Composes nothing until a contest has been posted; observing keeps this function
                // subscribed, so it recomposes when the value arrives.
                val contestItem = contestData.observeAsState(null).value ?: return
                val expanded by expandedFlagData.observeAsState(false)
                Column {
                        ComposeRankingSection(contestItem, expanded, loading)
                        AnimatedVisibility(visible = expanded) {
                                ComposeDetailsSection(contestItem, loading)
                        }
                        if (!expanded) {
                                ContestDivider()
                        }
                        // Private contests only offer the button once expanded
                        if (expanded || contestItem.contest.isIsPublicContest() != false) {
                                // The closed-participation text replaces the participate label
                                // only in the collapsed state; once expanded, the label is always
                                // the participate string.
                                val text = if (!expanded && contestItem.isParticipationClosed()) {
                                        stringResource(R.string.MibevelException_5245_msg)
                                } else {
                                        stringResource(R.string.ContestsParticipate)
                                }
                                // The button is disabled once participation is closed or the
                                // contest is finished, and a tap while loading is ignored.
                                ContestButton(
                                        text,
                                        enabled = !contestItem.isParticipationClosed() && !contestItem.isFinished(),
                                        onClick = { if (!loading) participate() },
                                        showProgress = expanded
                                )
                        }
                }
        }

        @Composable
        fun ComposeRankingSection(contestItem: ContestItem, expanded: Boolean, loading: Boolean) {
                val contest = contestItem.contest
                // A null public flag counts as public, so only a contest marked private hides the
                // rankings and the global heatmap while collapsed.
                if (expanded || contest.isIsPublicContest() != false) {
                        ContestDivider()
                        val rankingsText = stringResource(R.string.ContestsRankings)
                        // While loading, a plain Modifier is used, so the row shows but has no
                        // click handler; every row below follows the same rule.
                        val rankingsModifier =
                                if (loading) Modifier else Modifier.clickable(onClick = ContestNavigationAction(this, 0))
                        ContestMenuItem(rankingsModifier, rankingsText, icon = R.drawable.ic_contest_ranking_select)
                        val globalHeatmapUrl = contest.globalHeatmapUrl
                        // A null heatmap URL is treated like a blank one, and the global heatmap
                        // row is skipped.
                        if (!(globalHeatmapUrl ?: "").isBlank()) {
                                val globalHeatmapText = stringResource(R.string.ContestsHeatmapGlobal)
                                val globalHeatmapModifier =
                                        if (loading) Modifier else Modifier.clickable(onClick = ContestNavigationAction(this, 1))
                                ContestMenuItem(globalHeatmapModifier, globalHeatmapText, icon = R.drawable.ic_contest_heatmap_select)
                        }
                }
                // The team heatmap needs all of these: the expanded state, a team, a team role
                // other than 1 (a null role counts as -1), and the flag being exactly true.
                val showTeamHeatmap = if (expanded) {
                        val team = contestItem.team()
                        team != null && (team.team.teamRole ?: -1) != 1 && contest.isIsTeamHeatmapEnabled() == true
                } else {
                        false
                }
                if (showTeamHeatmap) {
                        val teamHeatmapText = stringResource(R.string.ContestsHeatmapTeam)
                        val teamHeatmapModifier =
                                if (loading) Modifier else Modifier.clickable(onClick = ContestNavigationAction(this, 2))
                        ContestMenuItem(teamHeatmapModifier, teamHeatmapText, icon = R.drawable.ic_contest_heatmap_team_select)
                }
        }

        @Composable
        fun ComposeDetailsSection(contestItem: ContestItem, loading: Boolean) {
                val contest = contestItem.contest
                Column {
                        // Only an explicit true shows the personal heatmap; null or false hides
                        // it.
                        if (contest.isIsHeatmapEnabled() == true) {
                                val heatmapText = stringResource(R.string.ContestsHeatmap)
                                val heatmapModifier = if (loading) Modifier else Modifier.clickable(
                                        onClick = ContestNavigationAction(this@ContestDetailsActivity, 3)
                                )
                                ContestMenuItem(heatmapModifier, heatmapText, icon = R.drawable.ic_contest_heatmap_personal_select)
                        }
                        // The ways row shows unless isUseAllWays is exactly true, so a null flag
                        // still shows it.
                        if (contest.isUseAllWays() != true) {
                                ContestDivider()
                                val waysText = stringResource(R.string.ContestsWays)
                                val waysModifier = if (loading) Modifier else Modifier.clickable(
                                        onClick = ContestNavigationAction(this@ContestDetailsActivity, 4)
                                )
                                ContestMenuItem(waysModifier, waysText)
                        }
                        ContestDivider()
                        // Top level and category rows appear only for a contest that is not
                        // finished.
                        if (!contestItem.isFinished()) {
                                var hasEntries = false
                                val topLevelName = contestItem.member?.topLevelName()
                                // The top level row needs a non-empty top level name and top
                                // levels being available; remember, keyed on the logo, builds the
                                // placeholder URL again only when the logo changes.
                                if (!topLevelName.isNullOrEmpty() && contest.isTopLevelsAvailable() == true) {
                                        // Falls back to a generated placeholder when the top level has no logo
                                        val topLevelIcon = remember(contestItem.member?.topLevelLogo()) {
                                                val logo = contestItem.member?.topLevelLogo()
                                                if (logo != null && !logo.isBlank()) {
                                                        logo
                                                } else {
                                                        PlaceholderUrlBuilder.buildUrl(
                                                                this@ContestDetailsActivity,
                                                                contestItem.member?.topLevelName() ?: ""
                                                        )
                                                }
                                        }
                                        val topLevelText = contestItem.member?.topLevelName() ?: ""
                                        val topLevelModifier = if (loading) Modifier else Modifier.clickable(
                                                onClick = ContestNavigationAction(this@ContestDetailsActivity, 5)
                                        )
                                        ContestMenuItem(topLevelModifier, topLevelText, icon = topLevelIcon)
                                        hasEntries = true
                                }
                                // The category row follows categoryData on its own, so it can
                                // appear after the contest is already shown.
                                val category = categoryData.observeAsState().value
                                if (category != null) {
                                        // A null or blank category logo is replaced by a
                                        // placeholder built from the category's display name; the
                                        // key keeps that result until the logo changes.
                                        val categoryIcon = remember(category.category.logo ?: "") {
                                                val logo = category.category.logo ?: ""
                                                if (logo.isBlank()) {
                                                        PlaceholderUrlBuilder.buildUrl(
                                                                this@ContestDetailsActivity,
                                                                category.displayName(this@ContestDetailsActivity)
                                                        )
                                                } else {
                                                        logo
                                                }
                                        }
                                        val categoryText = category.displayName(this@ContestDetailsActivity)
                                        val categoryModifier = if (loading) Modifier else Modifier.clickable(
                                                onClick = ContestNavigationAction(this@ContestDetailsActivity, 6)
                                        )
                                        ContestMenuItem(categoryModifier, categoryText, icon = categoryIcon)
                                        hasEntries = true
                                }
                                // The closing divider is drawn only if at least one top level or
                                // category row was added, so no double divider appears.
                                if (hasEntries) {
                                        ContestDivider()
                                }
                        }
                        // The team row shows when the user already has a team, even in a finished
                        // contest, or when a running contest allows teams.
                        if (contestItem.team() != null || (!contestItem.isFinished() && contest.isTeamsAvailable() == true)) {
                                val teamImageUrl by teamImageUrlData.observeAsState()
                                // A null badge count becomes 0, and any count of 0 or less is
                                // passed as null. For example, 3 is passed as 3, while 0 or -1
                                // become null.
                                val teamBadgeCount = contestItem.teamBadgeCount ?: 0
                                val teamModifier = if (loading) Modifier else Modifier.clickable(
                                        onClick = ContestNavigationAction(this@ContestDetailsActivity, 7)
                                )
                                ContestTeamRow(
                                        contestItem,
                                        teamModifier,
                                        teamImageUrl,
                                        if (teamBadgeCount > 0) teamBadgeCount else null
                                )
                                ContestDivider()
                        }
                }
        }

        @Composable
        fun ComposeActions() {
                // The toolbar action button, with its icon taken from ContestDetailsLambdas.
                ToolbarButton(onClick = ContestNavigationAction(this, 9), content = ContestDetailsLambdas.actionIcon)
        }

        /**
         * Picks the team image in this order: a pending changed URL from preferences, then the
         * team logo, then null. Every result goes through postValue, so the method can run off the
         * main thread.
         */
        fun loadTeamImage() {
                val contestItem = contestData.value
                if (contestItem != null) {
                        val team = contestItem.team()
                        if (team != null) {
                                val contestTeam = team.team
                                val userPrefs = UserPrefs.getInstance(this)
                                val changedUrl = userPrefs.preferences.getString("pref_currently_changed_team_image_url", null)
                                // The changed URL is used once: it is removed with a synchronous
                                // commit before posting, so a later call falls back to the team
                                // logo.
                                if (!changedUrl.isNullOrEmpty()) {
                                        val editor = userPrefs.editor
                                        editor.remove("pref_currently_changed_team_image_url")
                                        editor.commit()
                                        teamImageUrlData.postValue(changedUrl)
                                        return
                                }
                                // A null logo is treated as empty, and an empty logo posts null.
                                if ((contestTeam.logo ?: "").length > 0) {
                                        teamImageUrlData.postValue(contestTeam.logo ?: "")
                                        return
                                }
                                teamImageUrlData.postValue(null)
                                return
                        }
                }
                teamImageUrlData.postValue(null)
        }

        // Taking part: a contest with a control question asks it first (onCode checks the answer);
        // any other opens its top levels.
        fun participate() {
                val question = contestData.value?.controlQuestion
                if (question != null) {
                        // This activity is the dialog's callback, so the typed answer arrives in
                        // onCode.
                        NotificationDialogHelper.showTextFieldDialog(this, null, question.second.question ?: "",
                                getString(R.string.ContestsControlQuestionAnswerHint), R.string.GlobalOk, null, false, this)
                } else {
                        openTopLevels()
                }
        }

        /**
         * Does nothing while no contest is loaded.
         */
        fun openTopLevels() {
                val contestItem = contestData.value
                if (contestItem != null) {
                        val contest = contestItem.contest
                        // With top levels available, the top level screen opens with the contest
                        // uid, the flags and the hints. Otherwise the coroutine runs straight away
                        // with the current contest.
                        if (contest.isTopLevelsAvailable() == true) {
                                val intent = Intent(this, ActivityFactory.getInstance(this).contestTopLevelActivityClass)
                                intent.putExtra("keyContestUid", contestItem.uid)
                                intent.putExtra("keyContestMemberCategoryAvailable", contest.isMemberCategoriesAvailable() ?: false)
                                intent.putExtra("keyContestIsUserCreated", contestItem.isUserCreated())
                                intent.putExtra("keyContestTopLevelHint", contest.topLevelHint)
                                intent.putExtra("keyContestCategoryHint", contest.categoryHint)
                                // Request code 103 is the one onActivityResult checks to set
                                // needsRefresh.
                                startActivityForResult(intent, 103)
                                return
                        }
                        lifecycleScope.launch(block = ContestLoadCoroutine(this, contestItem, null, 0))
                }
        }

        /**
         * Loads through ContestTaskContinuation in lifecycleScope, so the work is cancelled when
         * the activity is destroyed.
         */
        fun loadContest(contestUid: Int) {
                lifecycleScope.launch(block = ContestTaskContinuation(this, contestUid, null, 2))
        }

        /**
         * Only shows the link view; nothing here hides it again, so a view made visible earlier
         * stays visible.
         */
        fun showContestWebsite() {
                val contestItem = contestData.value
                val link = if (contestItem != null) contestItem.contest.link ?: "" else null
                // A missing contest gives a null link, and a link shorter than 3 characters is
                // ignored.
                if (link != null && link.length >= 3) {
                        binding?.contestWebsite?.apply {
                                text = getString(R.string.ContestsDetailsLink)
                                visibility = View.VISIBLE
                                setOnClickListener(LinkClickListener().apply { url = link })
                                // Underline the link text
                                paintFlags = paintFlags or 8
                        }
                }
        }

        companion object {
                /**
                 * Reads the stored id list, appends this contest's uid and writes the list back. A
                 * uid already in the list is appended again, so it can appear twice. Returns at
                 * once if no contest is loaded.
                 */
                @JvmStatic
                suspend fun addContestToStore(activity: ContestDetailsActivity) {
                        val contestItem = activity.contestData.value ?: return
                        val contestId = contestItem.uid
                        val repository = ProfileDefaults2.getDatabase(activity).userProfileDao()
                        // The read is run read-only and outside a transaction, and the result is
                        // the stored JSON text, which may be null.
                        val json = performSuspending(repository.database, true, false, QueryMapper(6)) as String?
                        val type = IntListTypeToken().type
                        // A null JSON string makes Gson return null, and the elvis below then
                        // starts from an empty list.
                        val storedIds: List<Int>? = Gson().fromJson(json, type)
                        // The list is copied into a mutable ArrayList, so it can be changed before
                        // it is serialised.
                        val ids = ArrayList(storedIds ?: emptyList())
                        ids.add(contestId)
                        val updatedJson = Gson().toJson(ids)
                        // The updated JSON is written in a transaction. The read and the write are
                        // separate calls, so the list is read and written back as two steps.
                        performSuspending(repository.database, false, true, WorkQueryAction(updatedJson, 9) as (SQLiteConnection) -> Any?)
                }

                /**
                 * Mirrors addContestToStore, except that the uid is removed instead of added.
                 */
                @JvmStatic
                suspend fun removeContestFromStore(activity: ContestDetailsActivity) {
                        val contestItem = activity.contestData.value ?: return
                        val contestId = contestItem.uid
                        val repository = ProfileDefaults2.getDatabase(activity).userProfileDao()
                        val json = performSuspending(repository.database, true, false, QueryMapper(6)) as String?
                        val type = IntListTypeToken().type
                        val storedIds: List<Int>? = Gson().fromJson(json, type)
                        val ids = ArrayList(storedIds ?: emptyList())
                        // On a MutableList<Int>, Kotlin resolves this to remove(element), not
                        // removeAt, so only the first matching uid is removed. For example, [4, 7,
                        // 4] with uid 4 becomes [7, 4].
                        ids.remove(contestId)
                        val updatedJson = Gson().toJson(ids)
                        performSuspending(repository.database, false, true, WorkQueryAction(updatedJson, 9) as (SQLiteConnection) -> Any?)
                }
        }

        /**
         * Receives the text typed into the control question dialog. Nothing is checked if no
         * contest or question is present, but the team image is refreshed in every case.
         */
        override fun onCode(code: String) {
                val contestItem = contestData.value
                if (contestItem != null) {
                        val controlQuestion = contestItem.controlQuestion
                        if (controlQuestion != null) {
                                // Both sides are lowercased with Locale.ROOT and trimmed of every
                                // character up to and including space. For example, " Paris\n"
                                // matches an answer of "paris".
                                val input = code.lowercase(Locale.ROOT).trim { it <= ' ' }
                                val answer = (controlQuestion.second.answer ?: "").lowercase(Locale.ROOT).trim { it <= ' ' }
                                if (input == answer) {
                                        openTopLevels()
                                } else {
                                        lifecycleScope.launch(block = ContestSnackbarCoroutine(this, null, 0))
                                }
                        }
                }
                // Runs after the answer check whether or not it matched.
                refreshTeamImage()
        }

        /**
         * The dialog's clear callback only refreshes the team image.
         */
        override fun onClear() {
                refreshTeamImage()
        }

        // The ranking section recomposes from contestData, so the current value is posted again.
        fun refreshRanking() = contestData.postValue(contestData.value)

        // The header's buttons: the contest website link (SwitchCallback 24 has set the binding).
        fun refreshButtons() = showContestWebsite()

        /**
         * Loads the user's ways again through loadMyWays.
         */
        fun refreshWays() = loadMyWays()

        /**
         * Reloads the team image only when the loaded contest has a member who is a team member;
         * otherwise teamImageUrlData keeps its current value.
         */
        fun refreshTeamImage() {
                val contestItem = contestData.value
                if (contestItem != null) {
                        val member = contestItem.member
                        if (member != null && member.isTeamMember()) loadTeamImage()
                }
        }

        /**
         * Only RESULT_OK results are handled; a cancelled child screen changes nothing.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)
                if (resultCode == RESULT_OK) {
                        // Only request 103 marks the screen for a refresh, but it also reloads the
                        // contest below.
                        if (requestCode == 103) needsRefresh = true
                        when (requestCode) {
                                // These request codes reload the current contest by its uid;
                                // nothing happens if no contest is loaded.
                                102, 103, 104, 1300 -> {
                                        val contestItem = contestData.value
                                        if (contestItem != null) {
                                                loadContest(contestItem.uid)
                                        }
                                }
                        }
                }
        }

        /**
         * Reads the value and compareAndSet retries only if another thread changed it in between.
         * MutableStateFlow treats equal values as a successful set, so the loop ends as soon as no
         * other write gets in.
         */
        fun setLoading(loading: Boolean) {
                do {
                        val current = loadingState.value
                } while (!loadingState.compareAndSet(current, loading))
        }
}

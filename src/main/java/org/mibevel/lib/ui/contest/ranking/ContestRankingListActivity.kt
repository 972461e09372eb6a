/*
 * Shows one contest ranking as a paged Compose list, with a details header above it and a details
 * dialog opened from that header. onCreate reads the contest and ranking type from the intent,
 * sets the content through showListPage, and then starts loadRankingPage. loadRankingPage fetches
 * the ranking details into detailsState, and drawContent collects that state to draw the header.
 * List rows come from pagingFlow, a Pager whose paging source is built from the member's ids.
 * drawRankingList saves its LazyPagingItems and list state into fields so the result launcher and
 * refresh can reach them outside composition.
 */
package org.mibevel.lib.ui.contest.ranking

import app.ui.screens.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import components.RankingDetailsHeader
import components.RankingListItem
import components.RankingPagingList
import components.SectionDivider
import components.SectionText
import format.unitFormatter as dateFormatter
import contest.ui.ContestRankingDialog as RankingDetailsDialog
import format.buildRankingDescription
import app.ranking.RankingPagingSource as ContestRankingPagingSource
import io.swagger.client.model.ContestRankingDetails
import io.swagger.client.model.ContestRankingType
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.contest2.ContestItem as Contest
import app.contest2.ContestStatus
import app.contest2.ContestKind as ContestType
import app.contest2.ContestScope as RankingLevel
import app.contest2.ContestScoreType as RankingSort
import org.maplibre.android.location.s_2
import org.mibevel.R
import org.mibevel.lib.contest.RankingTimePeriod.RankingTimePeriodInitializationException
import theme.appColors
import theme.appDimensions
import timber.log.Timber

/**
 * Activity state is kept in plain fields. Only detailsState and the remembered values inside the
 * composables trigger recomposition.
 */
class ContestRankingListActivity : BaseActivity() {
    companion object {
        /**
         * Serves both as the starting offset of the first pager and as the value
         * showDefaultRanking resets currentPage to.
         */
        const val INITIAL_PAGE = 0
    }

    /**
     * Set in onCreate from the intent. onCreate throws through error() when either extra is
     * missing, so these are set whenever the screen is shown.
     */
    lateinit var contest: Contest
    lateinit var rankingType: ContestRankingType
    var locationEngine: s_2? = null
    /**
     * Holds the last dialog built by showRankingDialog. onDestroy dismisses it, and the dialog's
     * own action callback dismisses it through this field.
     */
    var rankingDialog: RankingDetailsDialog? = null
    /**
     * True only when the sort type parses and is proportional. The value is passed on to the
     * dialog's time period hint.
     */
    var isHighlighted: Boolean = false
    /**
     * Stamped with the current time each time loadRankingPage passes its checks and starts a
     * details request.
     */
    var lastLoadTime: Date? = null
    /**
     * Written on every composition of drawRankingList. It is null before the first composition, so
     * a refresh requested earlier does nothing.
     */
    var pagingItems: LazyPagingItems<Any>? = null
    var listState: LazyListState? = null

    /**
     * Registered as a field initializer so registration happens before the activity starts. When
     * any launched activity returns, the list pages reload whatever the result code, and the
     * result data is ignored.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        pagingItems?.refresh()
    }

    /**
     * Stays null until a details request completes. Until then drawContent draws no header and
     * showRankingDialog returns without doing anything.
     */
    val detailsState = MutableStateFlow<ContestRankingDetails?>(null)

    /**
     * Built at construction, but the Pager factory reads contest and rankingType only when the
     * flow is first collected in composition, which happens after onCreate has assigned them.
     */
    var pagingFlow: Flow<PagingData<Any>> = createPagingFlow(INITIAL_PAGE)

    /**
     * Example: offset 45 gives 45 / 20 - 1 = 1, so the pager starts at page key 1. Offset 0 gives
     * -1, which is clamped to 0. The paging source also receives the raw offset. cachedIn keeps
     * loaded pages for the activity's lifecycle, so collecting the flow again does not reload
     * them.
     */
    fun createPagingFlow(offset: Int): Flow<PagingData<Any>> {
        // Start loading one page before the page containing the offset
        val page = offset / 20 - 1
        val initialPageIndex = max(0, page)
        // The page size of 20 matches the divisor used here and in pageOfRank. A prefetch distance
        // of 40 requests the next page while the user is still two pages from the end.
        val pagingConfig = PagingConfig(pageSize = 20, prefetchDistance = 40, initialLoadSize = 20)

        // The factory runs for each new paging source, including one per refresh, so
        // contest.member is read fresh every time. Without a member, the team and category ids are
        // passed as null.
        return Pager(pagingConfig, initialPageIndex) {
            val member = contest.member
            ContestRankingPagingSource(contest.uid, offset, this, rankingType, member?.topLevelUid, member?.firstTeamUid, member?.member?.categoryId)
        }.flow.cachedIn(lifecycleScope)
    }
    val isLoading = mutableStateOf(false)
    val ownRankVisible = mutableStateOf(false)
    var currentPage = INITIAL_PAGE
    /**
     * Maps a 1-based rank to a 0-based page of 20. Ranks 1 to 20 give 0 and rank 21 gives 1. Rank
     * 0 gives (-1) / 20, which Kotlin truncates to 0.
     */
    fun pageOfRank(rank: Int) = max(0, (rank - 1) / 20)
    /**
     * Replaces the pager and resets the whole content. A rank of zero or less passes null, so the
     * list starts at the top with the header and does not auto-scroll.
     */
    fun loadRanking(rank: Int) { pagingFlow = createPagingFlow(rank); showListPage(rank.takeIf { it > 0 }) }
    fun showDefaultRanking() { currentPage = INITIAL_PAGE; loadRanking(0) }
    fun selectedRankingTypeId(): Int? = getRankingLevelId()

    /**
     * The caller passes items.itemCount == 0 as napierLoaded, so the closing divider is drawn only
     * when the list has entries.
     */
    @Composable
    fun drawContent(
        napierLoaded: Boolean,
    ) {
        Column {
            val details = detailsState.collectAsState()
            // Remembered for the life of this composable. rankingType is not reassigned after
            // onCreate, so the cached level stays valid.
            val level = remember { RankingLevel.findTypeByCode(rankingType.level) }
            val value = details.value
            if (value != null) {
                // Tapping the header opens the details dialog. The last flag tells the header
                // whether the contest is already finished.
                RankingDetailsHeader(
                    value,
                    rankingType,
                    value.logo,
                    Modifier
                        .fillMaxWidth()
                        .background(appColors().background, RectangleShape)
                        .clickable { showRankingDialog() }
                        .padding(horizontal = appDimensions().contentPadding),
                    true,
                    isContestLive(),
                    isRankingAvailable(level),
                    getContestStatus() == ContestStatus.NOT_ACTIVE_ALREADY_FINISHED,
                )
            }
            val description = rankingType.description
            if (description != null && !description.isBlank()) {
                // A divider goes above the description only when a header is drawn above it.
                if (details.value != null) {
                    SectionDivider()
                }
                SectionText(text = description)
            }
            // Separates the header from the list entries that follow it
            if (!napierLoaded) {
                SectionDivider()
            }
        }
    }

    /**
     * Without a member or topLevel the contest counts as ACTIVE. Finished is checked first. A null
     * started flag defaults to true and so also gives ACTIVE.
     */
    fun getContestStatus(): ContestStatus {
        val currentContest = contest
        val valuesData = currentContest.member?.topLevel ?: return ContestStatus.ACTIVE
        return when {
            valuesData.isFinished() -> ContestStatus.NOT_ACTIVE_ALREADY_FINISHED
            !(valuesData.topLevel.isIsStarted() ?: true) -> ContestStatus.NOT_ACTIVE_NOT_STARTED
            else -> ContestStatus.ACTIVE
        }
    }

    /**
     * Picks the id that the details request is keyed by, based on the ranking scope. It returns
     * null only when there is no member, and loadRankingPage stops in that case. Category scopes
     * fall back to -1 when no category is set. TOP_LEVEL and any scope not listed use topLevelUid.
     */
    fun getRankingLevelId(): Int? {
        val currentContest = contest
        val valuesData = currentContest.member ?: return null
        val currentRankingType = rankingType

        val level = RankingLevel.findTypeByCode(currentRankingType.level)

        return when (level) {
            RankingLevel.TEAM_PER_TOP_LEVEL,
            RankingLevel.MEMBER_BY_TEAM,
                -> valuesData.firstTeamUid

            RankingLevel.TEAM_CATEGORY_PER_TOP_LEVEL,
            RankingLevel.MEMBER_PER_TOP_LEVEL,
            RankingLevel.MEMBER_CATEGORY_PER_TOP_LEVEL,
            RankingLevel.MEMBER_BY_MEMBER_CATEGORY,
                -> valuesData.uid2

            RankingLevel.TEAM,
            RankingLevel.TEAM_CATEGORY,
            RankingLevel.MEMBER,
            RankingLevel.MEMBER_CATEGORY,
                -> valuesData.member.categoryId ?: -1

            else -> valuesData.topLevelUid
        }
    }

    /**
     * Returns the member's firstTeamUid, or null without a member. showRankingDialog passes this
     * value to the dialog as its team count.
     */
    fun getTeamCount(): Int? {
        val currentContest = contest
        val valuesData = currentContest.member ?: return null
        return valuesData.firstTeamUid
    }

    /**
     * Returns the member's topLevelUid, or null when there is no member.
     */
    fun getTeamCountTotal(): Int? {
        val currentContest = contest
        val valuesData = currentContest.member ?: return null
        return valuesData.topLevelUid
    }

    /**
     * teamCountTotal is used as the list index to scroll to. For example, showListPage(45) scrolls
     * to item 45 once the pages are idle.
     */
    @Composable
    fun drawRankingList(
        teamCountTotal: Int?,
        it: PaddingValues,
    ) {
        val state = rememberLazyListState()
        listState = state
        val items = pagingFlow.collectAsLazyPagingItems()
        pagingItems = items
        Timber.d("LazyPagingItems: $items listState: $listState")
        // An unknown raw sort value falls back to TOTAL_KM.
        val sort = remember { RankingSort.fromRawValue(rankingType.sort) ?: RankingSort.TOTAL_KM }
        val level = remember { RankingLevel.findTypeByCode(rankingType.level) }
        val scrollDone = remember { mutableStateOf(false) }
        val scrollIndex = remember { mutableIntStateOf(0) }
        // A null argument leaves the index as it is, so a reset to 0 made by onRefresh is not
        // overwritten on recomposition.
        if (teamCountTotal != null && scrollIndex.intValue != teamCountTotal) {
            scrollIndex.intValue = teamCountTotal
        }
        // Restarts when the index, the idle state or scrollDone changes. The scroll runs only for a
        // positive index, only once the pages are idle, and only once until scrollDone is cleared.
        LaunchedEffect(scrollIndex.intValue, items.loadState.isIdle, scrollDone.value) {
            val index = scrollIndex.intValue
            if (index > 0 && items.loadState.isIdle && !scrollDone.value) {
                listState?.scrollToItem(index)
                // Marking the scroll as done keeps later recompositions from pulling the user back
                // after they scroll away.
                scrollDone.value = true
            }
        }
        Box {
            // The header is only shown when the list starts at the top
            val header: (@Composable () -> Unit)? =
                if (scrollIndex.intValue > 0) null else { { drawContent(items.itemCount == 0) } }
            RankingPagingList(
                contentPadding = it,
                items = items,
                header = header,
                separator = { SectionDivider() },
                onRefresh = {
                    scrollIndex.intValue = 0
                    scrollDone.value = false
                    pagingItems?.refresh()
                },
                listState = state,
                itemContent = { item -> RankingListItem(this@ContestRankingListActivity, item, sort, level) },
            )
            // The button shows while a target index is set. Clicking it clears scrollDone, which
            // restarts the effect and scrolls back to that index.
            if (scrollIndex.intValue > 0) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(appDimensions().buttonPadding),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    val contentColor = appColors().background
                    val containerColor = appColors().primary
                    FloatingActionButton(
                        onClick = { scrollDone.value = false },
                        containerColor = containerColor,
                        contentColor = contentColor,
                    ) {
                        Icon(Icons.Filled.Person, contentDescription = null)
                    }
                }
            }
        }
    }

    /**
     * The combined condition is true only for a null type, or a scope that is not TOP_LEVEL, not a
     * category scope, not team-based and not a member scope. Otherwise the ranking counts as
     * available unless the contest has not started yet. Example: TOP_LEVEL in a contest that has
     * not started returns false, while a null type always returns true.
     */
    fun isRankingAvailable(type: RankingLevel?): Boolean {
        val stillPossibleToProduces: Boolean =
            (type == null || type != RankingLevel.TOP_LEVEL) &&
                    // The category levels are the four *_CATEGORY scopes; team and member rankings are
                    // ContestScope's team-based and member scopes.
                    (type == null || type !in listOf(RankingLevel.MEMBER_CATEGORY, RankingLevel.MEMBER_CATEGORY_PER_TOP_LEVEL,
                        RankingLevel.TEAM_CATEGORY, RankingLevel.TEAM_CATEGORY_PER_TOP_LEVEL)) &&
                    (type == null || !type.isTeamBased()) &&
                    (type == null || !type.isMember())
        return stillPossibleToProduces || getContestStatus() != ContestStatus.NOT_ACTIVE_NOT_STARTED
    }

    /**
     * False when there is no member. Otherwise true only when teamRole equals 3.
     */
    fun isContestLive(): Boolean {
        val currentContest = contest
        val valuesData = currentContest.member ?: return false
        return valuesData.teamRole == 3
    }

    /**
     * Builds a new dialog on every call and needs loaded details. The order is content first, then
     * show(), then storing the dialog into the field. The action callback reads that field when
     * clicked, so it finds this dialog.
     */
    fun showRankingDialog() {
        val values = detailsState.value ?: return
        val currentRankingType = rankingType
        val type = RankingLevel.findTypeByCode(currentRankingType.level)
        val teamCount = getTeamCount()
        val live = isContestLive()
        val rankingAvailable =
            isRankingAvailable(type)

        val rankingDialog = RankingDetailsDialog(
            this, rankingType, teamCount, live, true, rankingAvailable
        )

        val currentContest = contest
        val contestInfo =
            currentContest.member?.topLevel
        // A null contest type is compared as -1, so it matches UNIVERSITY only if that entry's
        // rawValue is -1.
        val isUniversity = contestInfo != null &&
            ContestType.entries.find { it.rawValue == (contestInfo.topLevel.type ?: -1) } == ContestType.UNIVERSITY

        val descriptionText =
            buildRankingDescription(
                this, values, rankingType, true, isUniversity
            )
        val shortTitle = values.shortTitle

        rankingDialog.setWebLink(values.link)
        rankingDialog.title
            ?.setText(shortTitle)
        val onAction: (() -> Unit)? =
            if (type != null && type.isTeamBased() || type != null && type.isMember() && isContestLive()) {
                { this.rankingDialog?.dismiss() }
            } else {
                null
            }
        rankingDialog.showRanking(
            values,
            true,
            onAction)
        rankingDialog.showDescription(descriptionText)
        // Only TOP_LEVEL rankings show a period. A missing topLevel, a period flag that is off, or
        // a missing start or end date throws. The exception is caught and logged, and the period
        // view is left untouched.
        if (type == RankingLevel.TOP_LEVEL) {
            val valuesData =
                currentContest.member
            if (valuesData != null) {
                try {
                    val timePeriod =
                        valuesData.topLevel
                            ?: throw RankingTimePeriodInitializationException()
                    if (!(timePeriod.topLevel.isWithTimePeriod() ?: false)) {
                        throw RankingTimePeriodInitializationException()
                    }
                    if (timePeriod.startDate == null) {
                        throw RankingTimePeriodInitializationException()
                    }
                    if (timePeriod.endDate == null) {
                        throw RankingTimePeriodInitializationException()
                    }
                    val beginDate = timePeriod.startDate!!
                    val date = timePeriod.endDate!!

                    val rankingTimePeriod = rankingDialog.timePeriod
                    val formatter = dateFormatter(rankingDialog.context)
                    val startDate = formatter.formatDateString(beginDate, false)
                    val endDate = formatter.formatDateString(date, false)
                    if (rankingTimePeriod != null) {
                        // The localized template receives the formatted start date and then the
                        // end date.
                        rankingTimePeriod.text = String.format(
                            rankingDialog.context.getString(R.string.ContestsTimePeriodCombined),
                            startDate,
                            endDate
                        )
                        rankingTimePeriod.visibility = View.VISIBLE
                    }
                } catch (e: RankingTimePeriodInitializationException) {
                    Timber.e(e, "Failed to initialize time period")
                }
            }
        }
        rankingDialog.setTimePeriodHint(
            getContestStatus() == ContestStatus.NOT_ACTIVE_ALREADY_FINISHED,
            isHighlighted
        )
        rankingDialog.show()
        this.rankingDialog = rankingDialog
    }

    /**
     * contest and rankingType must be assigned before showListPage, because composition reads
     * rankingType and collects pagingFlow, whose factory reads both fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contest =
            intent.getSerializableExtra("keyContest") as Contest?
                ?: error("No contest provided")
        rankingType =
            intent.getSerializableExtra("keyRankingType") as ContestRankingType?
                ?: error("No ranking type provided")
        locationEngine = s_2(
            applicationContext, 3
        )

        val sortType = RankingSort.fromRawValue(rankingType.sort)
        // A sort value that does not parse counts as not proportional.
        isHighlighted = sortType != null && sortType.isProportional()

        // A null index starts the list at the top with the header and no auto-scroll.
        showListPage(null)

        // Runs after the content is set, so the header appears only once detailsState receives a
        // value.
        loadRankingPage()
    }

    override fun onDestroy() {
        // Dismissing here keeps a dialog from staying attached to a window that is being
        // destroyed.
        rankingDialog?.dismiss()
        rankingDialog = null
        super.onDestroy()
    }

    /**
     * Stops without loading when the scope code is unknown, when a team scope has no member or no
     * positive firstTeamUid, when a member scope or TOP_LEVEL has no member with a valid role, or
     * when no id can be derived. Scopes missing from the first when skip those checks.
     */
    fun loadRankingPage() {
        val currentRankingType = rankingType
        val levelType =
            RankingLevel.findTypeByCode(currentRankingType.level)

        // Team rankings need a team, member rankings need a participating member
        when (levelType) {
            RankingLevel.TEAM_PER_TOP_LEVEL,
            RankingLevel.TEAM_CATEGORY_PER_TOP_LEVEL,
            RankingLevel.TEAM,
            RankingLevel.TEAM_CATEGORY,
                -> {
                val currentContest = contest
                val valuesData = currentContest.member
                if (valuesData == null || valuesData.firstTeamUid <= 0) {
                    return
                }
            }

            RankingLevel.MEMBER_PER_TOP_LEVEL,
            RankingLevel.MEMBER_CATEGORY_PER_TOP_LEVEL,
            RankingLevel.MEMBER_BY_TEAM,
            RankingLevel.MEMBER_BY_MEMBER_CATEGORY,
            RankingLevel.MEMBER,
            RankingLevel.MEMBER_CATEGORY,
            RankingLevel.TOP_LEVEL,
                -> {
                val currentContest = contest
                val valuesData = currentContest.member
                if (valuesData == null || !valuesData.hasValidRole()) {
                    return
                }
            }

            null -> {
                return
            }
        }

        val rankingTypeIdentifier = getRankingLevelId() ?: return
        lastLoadTime = Date()

        // rankingType is unchanged since the first lookup, so this gives the same scope as
        // levelType.
        val todoLevelType =
            RankingLevel.findTypeByCode(rankingType.level)

        when (todoLevelType) {
            RankingLevel.TEAM_PER_TOP_LEVEL,
            RankingLevel.MEMBER_PER_TOP_LEVEL,
            RankingLevel.MEMBER_CATEGORY_PER_TOP_LEVEL,
            RankingLevel.TEAM_CATEGORY_PER_TOP_LEVEL,
                -> {
                // Per-top-level scopes use their own request. Coroutines in lifecycleScope are
                // cancelled when the activity is destroyed.
                lifecycleScope.launch {
                    detailsState.value =
                        ContestRankingRepository.loadDetailsPerTopLevel(rankingType, rankingTypeIdentifier)
                }
            }

            RankingLevel.MEMBER_BY_TEAM,
            RankingLevel.MEMBER_BY_MEMBER_CATEGORY,
            RankingLevel.TEAM,
            RankingLevel.MEMBER,
            RankingLevel.MEMBER_CATEGORY,
            RankingLevel.TEAM_CATEGORY,
                -> {
                lifecycleScope.launch {
                    detailsState.value =
                        ContestRankingRepository.loadDetails(rankingType, rankingTypeIdentifier)
                }
            }

            null -> Unit

            else -> {
                // TOP_LEVEL and any other scope not listed above load the top-level details.
                lifecycleScope.launch {
                    detailsState.value =
                        ContestRankingRepository.loadTopLevelDetails(rankingType, rankingTypeIdentifier)
                }
            }
        }
    }

    /**
     * Replaces the whole content on each call. A positive index turns on the one-time auto-scroll
     * and hides the header.
     */
    fun showListPage(teamCountTotal: Int?) {
        setContent {
            Scaffold { paddingValues ->
                drawRankingList(teamCountTotal, paddingValues)
            }
        }
    }
}

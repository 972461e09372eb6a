/*
 * Hosts a Compose screen that embeds a data-bound view holding a bottom navigation bar and a
 * fragment container, and switches that container between a ways list, a statistics fragment and a
 * goals fragment. setUpBottomNavigation runs from the AndroidView factory, reads the intent to
 * pick a starting tab, and calls showFragmentForTab, which adds all tab fragments at once and
 * hides every one but the target. A tab tap goes through onBottomNavigationItemSelected to
 * showTopFragment, which swaps the visible fragment and publishes its tag in currentFragmentTag,
 * so ActionButtons recomposes with that tab's toolbar actions. refreshActionBar then refreshes the
 * fragment that is currently visible. dataBinding must be assigned in onCreate before any
 * composition or navigation code reads it.
 */
package org.mibevel.lib.ui.cyvonex

import components.SheetLayout
import components.SheetPosition
import components.rememberSheetLayoutState
import account.AppUsage
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.screens.ActivityFactory
import app.ui.screens.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.skydoves.balloon.compose.BalloonWindow
import components.BalloonTooltip
import components.BusyIndicator
import app.goalset2.GoalSetEditFragment
import app.goalset2.EditMode as GoalSetEditMode
import app.goalset2.GoalsFragment
import insets.busyPadding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.maplibre.android.location.s_2
import org.mibevel.R
import org.mibevel.lib.databinding.CyvoNexViewBinding
import app.persistence.UserPrefs
import app.common.RouteUtils
import app.statistics.StatisticsFragment
import app.statistics.StatisticsFragment2
import theme.appColors
import tooltip.TooltipBuilder
import app.cyvonex.CyvoNexTab
import app.sorting.FilteredWaysFragment
import app.sorting.WayFilterViewModel

class CyvoNexActivity : BaseActivity() {

    /**
     * Inflated in onCreate before setContent. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: CyvoNexViewBinding

    /** We use this variable as a hint to the activity that at the next opportunity it should switch to WaysFragment */
    var pendingWaysTab: Boolean = false

    private val backPressListener = s_2(this, 7)

    /**
     * Holds the class name of the fragment last shown by showTopFragment. The initial value
     * matches none of the three tags in ActionButtons, so no toolbar actions appear until a tab is
     * shown through showTopFragment.
     */
    private val currentFragmentTag = MutableStateFlow("java")

    /**
     * While true, FragmentContainer pads its content with busyPadding and draws BusyIndicator
     * below it. The flow is public so other code can toggle it.
     */
    val isBusy = MutableStateFlow(false)

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * survives configuration changes. renderScreen observes its filters.
     */
    val viewModel: WayFilterViewModel by lazy {
        ViewModelProvider(this)[WayFilterViewModel::class.java]
    }

    @JvmField val balloonWindows = mutableSetOf<BalloonWindow>()

    /** Shows the toolbar actions that belong to the currently displayed fragment. */
    @Composable
    private fun ActionButtons() {
        // Collecting the flow makes a tag change from showTopFragment recompose this block. A tag
        // outside the three branches renders no actions.
        val fragmentTag by currentFragmentTag.collectAsState()
        when (fragmentTag) {
            FilteredWaysFragment::class.java.name -> WaysActions()
            StatisticsFragment2::class.java.name -> StatisticsActions()
            GoalsFragment::class.java.name -> GoalsActions()
        }
    }

    @Composable
    private fun WaysActions() {
        // Re-runs refreshActionBar on whichever fragment is visible.
        IconButton(onClick = { refreshActionBar() }) {
            Icon(Icons.Default.Refresh, contentDescription = null)
        }
        // Starts onboarding only while app usage is not allowed. Otherwise the tap has no effect.
        IconButton(onClick = { showOnboardingIfNeeded() }) {
            Icon(Icons.Default.Person, contentDescription = null)
        }
    }

    @Composable
    private fun GoalsActions() {
        val context = LocalContext.current
        val prefs = UserPrefs.getInstance(context)
        BalloonTooltip(stringResource(R.string.TooltipGoalSetAddButton), null) {
            IconButton(onClick = { app.cyvonex.CyvoNexAction(this@CyvoNexActivity, 5)() }) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        BalloonTooltip(stringResource(R.string.TooltipGoalSetBrowsePublishedButton), null) {
            IconButton(onClick = { app.cyvonex.CyvoNexAction(this@CyvoNexActivity, 7)() }) {
                Icon(Icons.Default.Search, contentDescription = null)
            }
        }
    }

    @Composable
    private fun FragmentContainer(
        padding: PaddingValues = PaddingValues(0.dp),
        isImpulseApp: Boolean = false,
    ) {
        Column {
            // Reading the state here recomposes the whole column when isBusy flips, which switches
            // the padding and the indicator together.
            val busyState = isBusy.collectAsState(initial = false)
            val contentPadding = if (busyState.value) busyPadding(padding) else padding
            // The factory runs when this view enters the composition, and it sets up the fragments
            // and navigation at that point. The update block runs on recomposition and hides the
            // bottom bar for the impulse variant.
            AndroidView(
                factory = {
                    setUpBottomNavigation()
                    dataBinding.root
                },
                modifier = Modifier.weight(1f).fillMaxWidth().padding(contentPadding),
                update = {
                    dataBinding.cyvoNexBottomNavigationView.visibility =
                        if (isImpulseApp) View.GONE else View.VISIBLE
                },
            )
            if (busyState.value) {
                BusyIndicator(this@CyvoNexActivity, null)
            }
        }
    }

    @Composable
    private fun StatisticsActions() {
        BalloonTooltip(stringResource(R.string.TooltipStatisticsEditButton), null) {
            IconButton(onClick = { app.cyvonex.CyvoNexAction(this@CyvoNexActivity, 6)() }) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
        }
    }

    /** Java callers' form (CyvoNexLambda kind 0, a RowScope slot): the toolbar actions. */
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) =
        stubs.ui.call(composer) { ActionButtons() }

    /** Java callers' form (CyvoNexLambda kind 1, the scaffold content while not busy): the fragment container. */
    fun renderSheet(changed: Int, default: Int, padding: PaddingValues, composer: androidx.compose.runtime.Composer, isImpulseApp: Boolean) =
        stubs.ui.call(composer) { FragmentContainer(padding, isImpulseApp) }

    /** Java callers' form (CyvoNexLambda kind 3, the ways screen's actions slot): the ways actions. */
    fun renderFloatingButtons(composer: androidx.compose.runtime.Composer, changed: Int) =
        stubs.ui.call(composer) { WaysActions() }

    /**
     * Java callers' form of another version's tab screens (CyvoNexContent kinds 0, 1, 2 and 5): this version shows
     * each tab as a fragment in the container, the heatmap inside the statistics fragment.
     */
    fun GoalsScreen(composer: androidx.compose.runtime.Composer, changed: Int) =
        stubs.ui.call(composer) { TabFragmentScreen(GoalsFragment::class.java.name) }

    fun HeatmapScreen(composer: androidx.compose.runtime.Composer, changed: Int) =
        stubs.ui.call(composer) { TabFragmentScreen(StatisticsFragment2::class.java.name) }

    fun StatisticsScreen(composer: androidx.compose.runtime.Composer, changed: Int) =
        stubs.ui.call(composer) { TabFragmentScreen(StatisticsFragment2::class.java.name) }

    fun TabsScreen(composer: androidx.compose.runtime.Composer, changed: Int) =
        stubs.ui.call(composer) { renderScreen() }

    @Composable
    private fun TabFragmentScreen(fragmentTag: String) {
        // Keyed on the tag, so showTopFragment runs again only when the tag changes, not on every
        // recomposition.
        androidx.compose.runtime.LaunchedEffect(fragmentTag) { showTopFragment(fragmentTag) }
        FragmentContainer()
    }

    /**
     * Restart entry of the screen content (ContestComposableLambda's CyvoNex branch): composes renderScreen again;
     * the modifier has no place in it.
     */
    fun renderRoot(changed: Int, defaults: Int, modifier: Modifier?, composer: androidx.compose.runtime.Composer, isImpulseApp: Boolean) =
        stubs.ui.call(composer) { renderScreen(isImpulseApp) }

    @Composable
    fun renderScreen(isImpulseApp: Boolean = false) {
        val wayFilterState = viewModel.filters.observeAsState()
        // The sheet starts expanded, and remember keeps its state across recompositions.
        val sheetState = rememberSheetLayoutState(SheetPosition.Expanded)
        // Passes ActionButtons as the toolbar slot and FragmentContainer as the body, which
        // receives the padding that SheetLayout supplies.
        SheetLayout(
            sheetState,
            { ActionButtons() },
            Modifier.background(appColors().background),
            null,
            null,
            0f,
            0f,
            null,
            null,
        ) { padding ->
            FragmentContainer(padding, isImpulseApp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = LayoutInflater.from(this)
        // Inflated with no parent and without attaching, so the root stays detached until the
        // AndroidView factory hands it to Compose.
        dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.my_traffic_view, null, false)

        if (!resources.getBoolean(R.bool.is_impulse_app)) {
            if (savedInstanceState != null) {
                // The default of -1 marks a missing key. For example, a saved count of 3 sets the
                // badge directly, while a missing key gives -1 and triggers
                // loadUnconfirmedGoalsCount.
                val unconfirmedGoalsCount =
                    savedInstanceState.getInt("unconfirmedGoalsCount", -1)
                if (unconfirmedGoalsCount >= 0) {
                    updateBadge(R.id.action_goals, unconfirmedGoalsCount)
                } else {
                    loadUnconfirmedGoalsCount()
                }
            } else {
                loadUnconfirmedGoalsCount()
            }

            setContent {
                renderScreen()
            }
            return
        }

        // The impulse variant composes the same screen with isImpulseApp set to true. This hides
        // the bottom bar and skips the badge work above.
        if (resources.getBoolean(R.bool.is_impulse_app)) {
            setContent {
                renderScreen(isImpulseApp = true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
        }

        // Setting selectedItemId makes the bar call onBottomNavigationItemSelected, which shows
        // the ways fragment through showTopFragment. In the other case the visible fragment and
        // the badge count are refreshed.
        if (pendingWaysTab &&
            !AppUsage.isAppUsageAllowed(this)
        ) {
            dataBinding.cyvoNexBottomNavigationView.selectedItemId = R.id.action_ways
        } else {
            refreshActionBar()
            loadUnconfirmedGoalsCount()
        }
    }

    /**
     * Dismisses every window in the set but leaves the set itself unchanged.
     */
    fun dismissBalloons() {
        balloonWindows.forEach { it.dismiss() }
    }

    /**
     * Rebuilds the tab fragments. For each tag it removes an existing fragment, adds a fresh one,
     * and hides all but the target's. The commits are asynchronous and queue in order. For
     * example, STATISTICS leaves only statistics visible, while null or WAYS leaves only ways
     * visible.
     */
    fun showFragmentForTab(targetTab: CyvoNexTab?) =
        with(supportFragmentManager) {

            (findFragmentByTag(FilteredWaysFragment::class.java.name) as? FilteredWaysFragment)?.let { fragment ->
                commit { remove(fragment) }
            }

            // The class comes from ActivityFactory and is created by reflection, so it needs a
            // no-argument constructor. The FilteredWaysFragment tag keeps lookups working whatever
            // subclass is created.
            val waysFragment = ActivityFactory.get(this@CyvoNexActivity).filteredWaysFragmentClass.newInstance() as androidx.fragment.app.Fragment
            commit { add(dataBinding.cyvoNexContentLayout, waysFragment, FilteredWaysFragment::class.java.name) }

            if (!resources.getBoolean(R.bool.is_impulse_app)) {
                findFragmentByTag(GoalsFragment::class.java.name)?.let { fragment ->
                    commit { remove(fragment) }
                }
                // The goals fragment is visible only for GOALS, and in that case ways is hidden in
                // the same transaction.
                val goalsFragment = GoalsFragment()
                commit {
                    add(dataBinding.cyvoNexContentLayout, goalsFragment, GoalsFragment::class.java.name)
                    if (targetTab == CyvoNexTab.GOALS && waysFragment != null) {
                        hide(waysFragment)
                        show(goalsFragment)
                    } else {
                        hide(goalsFragment)
                    }
                }

                findFragmentByTag(StatisticsFragment2::class.java.name)?.let { fragment ->
                    commit { remove(fragment) }
                }
                // The constructor flag is true only for STATISTICS. HEATMAP also makes the
                // fragment visible, as the branch below shows, but passes false.
                val statisticsFragment =
                    StatisticsFragment2(targetTab == CyvoNexTab.STATISTICS)
                commit {
                    add(dataBinding.cyvoNexContentLayout, statisticsFragment, StatisticsFragment2::class.java.name)
                    if (
                        (
                                targetTab == CyvoNexTab.STATISTICS ||
                                        targetTab == CyvoNexTab.HEATMAP
                                ) &&
                        waysFragment != null
                    ) {
                        hide(waysFragment)
                        show(statisticsFragment)
                    } else {
                        hide(statisticsFragment)
                    }
                }
            } else {
                // The impulse variant adds only the ways fragment and hides the bottom bar.
                dataBinding.cyvoNexBottomNavigationView.visibility = View.GONE
            }

            // On any back-stack change, open tooltips are closed and the visible fragment is
            // refreshed.
            addOnBackStackChangedListener(
                OnBackStackChangedListener {
                    dismissBalloons()
                    refreshActionBar()
                },
            )
        }

    /**
     * The bottom navigation's setup when the container is made (the view's factory, so it runs once), as ActivityLambda's
     * tag 2 does it (that first-commit class stays out of the build: its other tags need contest-details members): the tab
     * the intent asks for and its fragments, the listener, then the tab's selection (the update block then sets the
     * navigation's visibility).
     */
    fun setUpBottomNavigation() {
        // The extra is checked first, so an extra set to true together with the action "heatmap"
        // gives GOALS and leaves the action untouched. The extra or action that was used is
        // cleared, so a later call sees no request and falls back to null.
        val initialTab = if (intent.getBooleanExtra("showGoalsFragmentInitially", false)) {
            intent.removeExtra("showGoalsFragmentInitially")
            CyvoNexTab.GOALS
        } else if ("activities" == intent.action) {
            intent.action = null
            CyvoNexTab.STATISTICS
        } else if ("heatmap" == intent.action) {
            intent.action = null
            CyvoNexTab.HEATMAP
        } else {
            null
        }
        // Fragments are queued before the listener is attached. Selecting an item afterwards fires
        // the listener, which calls showTopFragment. Null or WAYS keeps the bar's default
        // selection.
        showFragmentForTab(initialTab)
        dataBinding.cyvoNexBottomNavigationView.setOnNavigationItemSelectedListener { item -> onBottomNavigationItemSelected(item) }
        if (initialTab == CyvoNexTab.GOALS) {
            dataBinding.cyvoNexBottomNavigationView.selectedItemId = R.id.action_goals
        } else if (initialTab == CyvoNexTab.STATISTICS || initialTab == CyvoNexTab.HEATMAP) {
            dataBinding.cyvoNexBottomNavigationView.selectedItemId = R.id.action_statistics
        }
    }

    /** The bottom navigation's listener: shows the tapped tab's fragment. */
    fun onBottomNavigationItemSelected(item: android.view.MenuItem): Boolean {
        // Unknown ids are ignored, but the method still returns true, so the tapped item is drawn
        // as selected.
        when (item.itemId) {
            R.id.action_ways -> showTopFragment(FilteredWaysFragment::class.java.name)
            R.id.action_statistics -> showTopFragment(StatisticsFragment2::class.java.name)
            R.id.action_goals -> showTopFragment(GoalsFragment::class.java.name)
        }
        return true
    }

    private fun updateBadge(badgeId: Int, count: Int) {
        // A zero or negative count removes the badge. A positive count creates or reuses the badge
        // and sets its colours and number.
        if (count > 0) {
            dataBinding.cyvoNexBottomNavigationView.getOrCreateBadge(badgeId).apply {
                backgroundColor = resources.getColor(R.color.badge_background, null)
                badgeTextColor = resources.getColor(R.color.badge_text_color, null)
                number = count
            }
        } else {
            dataBinding.cyvoNexBottomNavigationView.removeBadge(badgeId)
        }
    }

    fun showTopFragment(fragmentTag: String) {
        val fm = supportFragmentManager
        // commitNow applies the change synchronously, so refreshActionBar below already sees the
        // new hidden and visible states.
        fm.commitNow {
            // If no fragment carries the tag, the transaction is empty and nothing is hidden, yet
            // the tag is still published and the toolbar still switches.
            supportFragmentManager.findFragmentByTag(fragmentTag)?.let { fragment ->
                // Hide the first visible fragment before showing the requested one.
                supportFragmentManager.fragments.firstOrNull { !it.isHidden }?.let { hide(it) }
                show(fragment)
            }
        }
        currentFragmentTag.update { fragmentTag }
        refreshActionBar()
    }

    /**
     * Starts the onboarding if the app may not be used yet.
     */
    private fun showOnboardingIfNeeded() {
        if (!AppUsage.isAppUsageAllowed(this)) {
            // Both callbacks reload the badge count. On success, the fragments are also rebuilt
            // with WAYS as the target, which leaves the ways fragment visible.
            RouteUtils.startOnboarding(
                this,
                {
                    // on registration success: navigate to WAYS tab
                    loadUnconfirmedGoalsCount()
                    showFragmentForTab(CyvoNexTab.WAYS)
                },
                {
                    // on registration abort: show CyvoNex tab
                    loadUnconfirmedGoalsCount()
                },
            )
        }
    }

    private fun loadUnconfirmedGoalsCount() {
        // create or update badge for number of unconfirmed goals
        lifecycleScope.launch {
        }
    }

    private fun refreshActionBar() {
        // Tooltips are dismissed even when the activity is finishing.
        TooltipBuilder.dismissAll()
        if (isFinishing) {
            return
        }
        // Picks the last visible fragment that is not being removed. If none qualifies, no branch
        // matches and nothing is refreshed.
        val stack = supportFragmentManager.fragments.lastOrNull { !it.isHidden && !it.isRemoving }
        when (stack) {
            is StatisticsFragment2 -> {
                // The safe calls skip the refresh when the fragment has no binding or view model
                // yet.
                stack.binding?.statisticsChartListView?.refreshList()
                stack.viewModel?.loadHeatmap()
            }
            is StatisticsFragment -> {
                stack.updateStatistics()
            }

            is GoalsFragment -> {
                // Refreshes the goal sets' paging source and the options menu.
                stack.refresh()
            }
        }
    }

    override fun onBackPressed() {
        // Only an editor on top triggers the check below. Any other fragment goes straight to the
        // default back handling.
        val currentFragment =
            supportFragmentManager.fragments.lastOrNull() as? GoalSetEditFragment
        if (currentFragment != null) {
            val originalGoalSet = currentFragment.originalGoalSet // original goalset.
            // A null result from buildGoalSet counts as unchanged, so back proceeds normally.
            val modifiedGoalSet = currentFragment.buildGoalSet(false) // new goalset to be saved.
            // Timestamps are compared only for unpublished sets, and search tags only for
            // published ones. For example, a published set whose only change is its end timestamp
            // shows no dialog.
            val hasChanged =
                modifiedGoalSet != null && (
                    originalGoalSet.title != modifiedGoalSet.title ||
                        originalGoalSet.description != modifiedGoalSet.description ||
                        originalGoalSet.logo != modifiedGoalSet.logo ||
                        originalGoalSet.goals != modifiedGoalSet.goals ||
                        !modifiedGoalSet.isIsPublished && originalGoalSet.startTimestamp != modifiedGoalSet.startTimestamp ||
                        !modifiedGoalSet.isIsPublished && originalGoalSet.endTimestamp != modifiedGoalSet.endTimestamp ||
                        modifiedGoalSet.isIsPublished && originalGoalSet.searchTags != modifiedGoalSet.searchTags
                    )
            if (hasChanged) { // When GoalSet has been modified ask Dialog to confirm.
                // Creating shows the discard-entries text, and every other mode shows the
                // discard-changes text.
                val cancelButtonTextResourceId =
                    if (currentFragment.editMode == GoalSetEditMode.Creating) R.string.GlobalDiscardEntries else R.string.GlobalDiscardChanges
                // Cancel and Abort keep the editor open. Discard pops the editor's own manager
                // back stack. The return below skips super, so the back press is not handled
                // twice.
                MaterialAlertDialogBuilder(this)
                    .setTitle("")
                    .setMessage(getString(cancelButtonTextResourceId, *arrayOf<Any>()))
                    .setOnCancelListener(
                        DialogInterface.OnCancelListener { dialog: DialogInterface? -> },
                    )
                    .setNegativeButton(
                        R.string.GlobalAbort,
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> },
                    )
                    .setPositiveButton(
                        R.string.GlobalDiscard,
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                            currentFragment.parentFragmentManager.popBackStack()
                        },
                    )
                    .show()
                return
            }
        }

        // Refreshing after the default back handling updates the fragment that the pop has just
        // uncovered.
        super.onBackPressed()
        refreshActionBar()
    }
}

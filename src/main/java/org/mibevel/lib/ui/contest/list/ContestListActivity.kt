/*
 * Shows a paged list of contests, grouped into sections, inside a sheet layout, and can open a
 * single contest's details straight away. onCreate installs the splash screen, gets the view model
 * and may start the details screen before it sets the Compose content. ContestListScreen puts
 * ContestList in the sheet. On every recomposition ContestList works out where each section
 * starts, stores those positions on the shared view model, and then passes the paged items to
 * PagingList. finish can send the user back to the home screen for some intent actions.
 */
package org.mibevel.lib.ui.contest.list

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import components.ContestActivityHelper
import components.SheetLayout
import components.SheetPosition
import components.rememberSheetLayoutState
import app.viewmodel.AppStateViewModel
import app.ui.screens.ActivityFactory as AppConfig
import app.ui.screens.BaseActivity
import app.contest2.ContestItem
import theme.AppTheme
import theme.appColors
import theme.appDimensions
import widgets.ContestCard
import widgets.PagingList
import components.SectionTitle

class ContestListActivity : BaseActivity() {
    companion object {
        /** Read by the Java contact lambdas before they run; the first entry. */
        const val DEFAULT_INDEX = 0
    }

    lateinit var activityHelper: ContestActivityHelper
    /**
     * Assigned in onCreate before setContent, so composables that read it before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AppStateViewModel
    lateinit var snackbarHostState: androidx.compose.material3.SnackbarHostState

    @Composable
    fun Content() {
        AppTheme(null) {
            ContestListScreen(PaddingValues())
        }
    }

    @Composable
    fun SectionHeader(title: String) {
        // Draws a full-width band at header height in the header color, with the title placed
        // below it.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(appDimensions().headerHeight)
                .background(appColors().headerBackground)
        )
        SectionTitle(title)
    }

    @Composable
    fun ContestList(contentPadding: PaddingValues = PaddingValues(0.dp), showHeader: Boolean = true) {
        // itemSnapshotList holds only the pages loaded so far, so the section indices cover only
        // those items and change as more pages load.
        val contests = viewModel.contestList.collectAsLazyPagingItems()
        val model = viewModel
        val items = contests.itemSnapshotList.items

        // Remember where each section of the sorted list begins; -1 marks an absent section.
        model.runningSectionIndex = -1
        model.participatingSectionIndex = -1
        model.upcomingSectionIndex = -1
        model.finishedSectionIndex = -1
        if (items.isNotEmpty()) {
            // The first item opens its section at 0, checked in the order running, participating,
            // finished, upcoming; a null isParticipating counts as not participating.
            var previous: ContestItem = items.first()
            if (previous.isRunning()) {
                model.runningSectionIndex = 0
            } else if (previous.isParticipating == true) {
                model.participatingSectionIndex = 0
            } else if (previous.isFinished()) {
                model.finishedSectionIndex = 0
            } else {
                model.upcomingSectionIndex = 0
            }
            for (index in 1 until items.size) {
                val contest: ContestItem = items[index]
                // A section starts wherever the category changes from the previous item. A later
                // change into the same category overwrites the earlier index. Example: [running,
                // running, participating, finished] gives running 0, participating 2, finished 3.
                if (previous.isRunning() && !contest.isRunning()) {
                    if (contest.isParticipating == true) {
                        model.participatingSectionIndex = index
                    } else if (contest.isFinished()) {
                        model.finishedSectionIndex = index
                    } else if (!contest.isFinished()) {
                        model.upcomingSectionIndex = index
                    }
                }
                if (previous.isParticipating == true && contest.isParticipating != true) {
                    if (contest.isFinished()) {
                        model.finishedSectionIndex = index
                    } else {
                        model.upcomingSectionIndex = index
                    }
                }
                // Covers the step into finished contests from an item that is neither running nor
                // participating, such as upcoming then finished; when the earlier branches already
                // set this index, it writes the same value again.
                if (!contest.isRunning() && contest.isParticipating != true && !previous.isFinished() && contest.isFinished()) {
                    model.finishedSectionIndex = index
                }
                previous = contest
            }
        }

        PagingList(
            Modifier.testTag("contestListTestTag"),
            contentPadding,
            contests,
            header = { sectionTitle: String ->
                if (showHeader) {
                    SectionHeader(sectionTitle)
                }
            }
        ) { contest: ContestItem ->
            ContestCard(contest)
        }
    }

    @Composable
    fun ContestListScreen(contentPadding: PaddingValues) {
        val title by viewModel.title.collectAsStateWithLifecycle("")
        // The sheet starts expanded.
        val sheetState = rememberSheetLayoutState(SheetPosition.Expanded)
        val backgroundColor = appColors().background
        val modifier = Modifier.background(backgroundColor)
        SheetLayout(
            sheetState,
            { SectionHeader(title) },
            modifier,
            { app.ui.LambdaDispatcher(9, this, viewModel.liveData.observeAsState("")).invoke(androidx.compose.runtime.currentComposer, 0) },
            null,
            0f,
            0f,
            null,
            null
        ) { padding: PaddingValues ->
            ContestList(padding)
        }
    }

    override fun finish() {
        super.finish()

        val action = intent.action
        // A null action skips this. For actions starting with "contest", home is launched with
        // CLEAR_TOP after finishing, so an existing home instance comes forward and the activities
        // above it are cleared.
        if (action != null && action.startsWith("contest")) {
            startActivity(
                Intent(this, AppConfig.getInstance(this).homeActivityClass)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // The view model is scoped to this activity and survives configuration changes.
        viewModel = ViewModelProvider(this)[AppStateViewModel::class.java]

        // A missing extra reads as 0, and only positive ids open the details screen; the list
        // content below is still set either way.
        val contestId = intent.getIntExtra("contestId", 0)

        if (contestId > 0) {
            val intent = Intent(this, AppConfig.getInstance(this).contestDetailsActivityClass)
            // The details screen receives the id under a different key from the one it was read
            // with.
            intent.putExtra("keyContestUid", contestId)
            startActivity(intent)
        }

        setContent { app.viewmodel.ContestListContent(this, 1)() }
    }
}

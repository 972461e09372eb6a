/*
 * Builds the Compose content for the contest details screen from one class whose caseIndex chains
 * the pieces together. Case 0 wraps a case-1 instance in AppTheme.AppThemeContent. Case 1 stores a
 * SnackbarHostState on the activity, works out the title from the loaded contest, and lays out
 * ContestComposables.ContestScaffold with a back callback and three lambdas, one of them a case-2
 * instance. Case 2 passes the host state that case 1 stored on the activity to a1.z8_2.i. Any
 * other index draws activity.ComposeContent for the current loadingState value.
 */
package app.coroutines

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.contest.ui.ContestComposables
import app.contest2.ContestItem
import app.spacing.AppTheme
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import androidx.compose.runtime.Composer

/**
 * One function object holds several bodies, and caseIndex picks which one runs. Indices 0 to 2
 * expect an f1.s_2 and an Int. Any other index expects a Composer, and any other type throws
 * ClassCastException.
 */
class ContestDetailsContent(
    private val activity: ContestDetailsActivity,
    private val caseIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * caseIndex is fixed at construction, so each instance always takes the same branch, and the
     * arguments are only cast once that branch is chosen.
     */
    override fun invoke(n: Any?, intValue: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = f1.s_2.of(n)
                val i = intValue as Int
                // The guard passes bit 0 of i and whether its low two bits differ from 2: i = 3
                // gives O(1, true), and i = 2 gives O(0, false). When O returns false, it.R() runs
                // and nothing else is built.
                if (it.O(i and 1, (i and 3) != 2)) {
                    // Wraps a case-1 instance of this class under id 1996393884, so the themed
                    // content below draws the scaffold from case 1.
                    val composableLambdaKt = n1.e_2.d(
                        1996393884,
                        true,
                        ContestDetailsContent(activity, 1),
                        it
                    )
                    // The case-1 lambda is passed as the theme's content, with null as the first
                    // argument.
                    AppTheme.AppThemeContent(
                        null,
                        composableLambdaKt,
                        it,
                        0x30
                    )
                } else {
                    it.R()
                }
                return Unit
            }
            1 -> {
                val it = f1.s_2.of(n)
                val i = intValue as Int
                if (it.O(i and 1, (i and 3) != 2)) {
                    // Same guard as case 0. it.L() returns either a stored object or f1.m_2.a;
                    // only in the second case is a new SnackbarHostState made and handed to it.j0,
                    // and otherwise the returned object is reused.
                    var j0 = it.L()
                    val composer = f1.m_2.a
                    if (j0 === composer) {
                        j0 = SnackbarHostState()
                        it.j0(j0)
                    }
                    // Stored on the activity so that case 2 and contestSnackbarCoroutine both read
                    // this same host state.
                    activity.snackbarHostState = j0 as SnackbarHostState
                    // contestState is built from activity.contestData; its value is cast to
                    // ContestItem?, and null takes the branch with no display name.
                    val contestState = e8.u_2.R(activity.contestData, it)
                    val contest = contestState.value as ContestItem?
                    var title: String?
                    if (contest == null) {
                        // With no contest the title stays null, so the R.string.Contests fallback
                        // below is used.
                        it.Y(-2136691672)
                        it.p(false)
                        title = null
                    } else {
                        it.Y(-1315851527)
                        // The display name is read with the Context taken from LocalContext; a
                        // null name also falls through to the fallback.
                        title = contest.getDisplayName(it.j(LocalContext) as Context)
                        it.p(false)
                    }
                    // Falls back to the generic title while no contest is loaded
                    if (title == null) {
                        title = w0.g_2.h(it, -1315850467, R.string.Contests, it, false)
                    } else {
                        it.Y(-1315851986)
                        it.p(false)
                    }
                    val activityChanged = it.h(activity)
                    var onBack = it.L()
                    // ActivityCallback is rebuilt when it.h(activity) is true or nothing was stored
                    // yet; otherwise the stored callback is kept.
                    if (activityChanged || onBack === composer) {
                        onBack = app.ui.screens.ActivityCallback(activity, 8)
                        it.j0(onBack)
                    }
                    // Three lambdas feed the scaffold: ScreenLambda(activity, 5), a case-2
                    // instance of this class that shows the snackbar host, and ComposableLambda2,
                    // which also receives contestState.
                    val composableLambdaKt = n1.e_2.d(
                        -167012483,
                        true,
                        app.ui.ScreenLambda(activity, 5),
                        it
                    )
                    val composableLambdaKt2 = n1.e_2.d(
                        1356672406,
                        true,
                        ContestDetailsContent(activity, 2),
                        it
                    )
                    val composableLambdaKt3 = n1.e_2.d(
                        -1585231589,
                        true,
                        app.ui.ComposableLambda2(2, activity, contestState),
                        it
                    )
                    // The stored ActivityCallback is passed as the back action after a cast to ()
                    // -> Unit, and the three lambdas go to the sixth, seventh and ninth
                    // parameters.
                    ContestComposables.ContestScaffold(
                        title,
                        null,
                        0L,
                        null,
                        onBack as () -> Unit,
                        composableLambdaKt,
                        composableLambdaKt2,
                        null,
                        composableLambdaKt3,
                        it,
                        102432768,
                        0x8e
                    )
                } else {
                    it.R()
                }
                return Unit
            }
            2 -> {
                val it = f1.s_2.of(n)
                val i = intValue as Int
                if (it.O(i and 1, (i and 3) != 2)) {
                    // Reads activity.snackbarHostState, so it relies on case 1 having assigned it
                    // first.
                    a1.z8_2.i(
                        activity.snackbarHostState,
                        null,
                        null,
                        it,
                        0x0
                    )
                } else {
                    it.R()
                }
                return Unit
            }
            else -> {
                // Unlike cases 0 to 2, n is cast straight to Composer, and intValue is only
                // checked to be an Int.
                val it = n as Composer
                intValue as Int
                // The activity's content: the screen for the current loading state, as its setComposeContent shows it.
                stubs.ui.call(it) { activity.ComposeContent(activity.loadingState.collectAsState().value) }
                return Unit
            }
        }
    }
}

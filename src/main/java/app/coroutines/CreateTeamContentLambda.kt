/*
 * Composable body of the create-team screen, with the part drawn chosen by mode. Mode 0 wraps a
 * mode 1 instance in AppThemeContent. Mode 1 remembers a SnackbarHostState and a close action
 * through the composer's L/j0 slots. It stores the host state in activity.snackbarHost, then
 * builds ContestScaffold with the translated title, the close action, a mode 2 instance and
 * ScreenLambda(activity, 6). Mode 2 reads activity.snackbarHost, so it relies on mode 1 having
 * assigned it earlier in the same pass.
 */
package app.coroutines

import app.ui.ScreenLambda
import androidx.compose.material3.SnackbarHostState
import app.ui.z8_2
import api.u_2
import app.state.m_2
import androidx.compose.runtime.Composer
import app.state.s_2
import n1.e_2
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity
import theme.AppThemeContent
import app.contest.ui.ContestComposables.ContestScaffold

public class CreateTeamContentLambda(
    private val activity: ContestCreateTeamActivity,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Only the low two bits of changed are used. For changed = 3, forceBit is 1 and
                // shouldCompose is true; for changed = 2, forceBit is 0 and shouldCompose is
                // false.
                val dirty = changed and 3
                val mask = 1
                val shouldCompose = dirty != 2
                val forceBit = mask and dirty
                val composerImpl = app.state.s_2.of(composer)
                // When O returns false, nothing is emitted and R is called instead.
                if (composerImpl.O(forceBit, shouldCompose)) {
                    // The inner mode 1 instance is invoked with changed = 0 inside the theme
                    // content.
                    stubs.ui.call(composerImpl) { AppThemeContent(null) { CreateTeamContentLambda(activity, 1).invoke(androidx.compose.runtime.currentComposer, 0) } }
                } else {
                    composerImpl.R()
                }
            }

            1 -> {
                val dirty = changed and 3
                val mask = 1
                val shouldCompose = dirty != 2
                val forceBit = mask and dirty
                val composerImpl = app.state.s_2.of(composer)
                if (composerImpl.O(forceBit, shouldCompose)) {
                    // A new SnackbarHostState is created and stored through j0 only when L returns m_2.a.
                    // Otherwise the stored one is reused across passes.
                    val rememberedHost = composerImpl.L()
                    val empty = m_2.a
                    val hostState = if (rememberedHost === empty) {
                        SnackbarHostState().also {
                            composerImpl.j0(it)
                        }
                    } else {
                        rememberedHost
                    }

                    // This is assigned on every composing pass, before the mode 2 slot reads it.
                    activity.snackbarHost = hostState as SnackbarHostState

                    val str = u_2.Y(composerImpl, R.string.ContestsCreateTeam)

                    // The close action is rebuilt when h(activity) reports a change or nothing is
                    // stored yet. CreateTeamSubmitAction with mode 0 finishes the activity.
                    val activityChanged = composerImpl.h(activity)
                    val rememberedAction = composerImpl.L()
                    val closeAction = if (activityChanged || rememberedAction === empty) {
                        CreateTeamSubmitAction(activity, 0).also {
                            composerImpl.j0(it)
                        }
                    } else {
                        rememberedAction
                    }

                    // The mode 2 and ScreenLambda bodies are wrapped by e_2.d with fixed integer
                    // keys, and the trailing integers are passed through unchanged.
                    ContestScaffold(
                        str,
                        null,
                        0L,
                        null,
                        closeAction as () -> Unit,
                        null,
                        e_2.d(701974451, true, CreateTeamContentLambda(activity, 2), composerImpl),
                        null,
                        e_2.d(971538552, true, ScreenLambda(activity, 6), composerImpl),
                        composerImpl,
                        102236160,
                        174
                    )
                } else {
                    composerImpl.R()
                }
            }

            else -> {
                val dirty = changed and 3
                val mask = 1
                val shouldCompose = dirty != 2
                val forceBit = mask and dirty
                val composerImpl = app.state.s_2.of(composer)
                if (composerImpl.O(forceBit, shouldCompose)) {
                    // The host state is not remembered here, so this reads whatever mode 1 last
                    // stored on the activity.
                    val hostState = activity.snackbarHost

                    z8_2.i(
                        hostState,
                        null,
                        null,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.R()
                }
            }
        }
    }

}

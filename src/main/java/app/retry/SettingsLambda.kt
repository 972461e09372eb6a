/*
 * Bundles several composable and dialog callbacks for SettingsActivity into one two-argument
 * function object and picks the behavior by action code. Code 0 wraps the screen in the app theme
 * with code 2 as content. Code 2 remembers a snackbar host on the activity and renders the
 * scaffold, passing code 3 and a back handler; code 3 and any other code render that host, so they
 * rely on code 2 having run first. Code 1 is a dialog click handler that applies and publishes a
 * night mode.
 */
package app.retry

import android.content.DialogInterface
import api.ArrayListFactory
import app.common.ThemeResolver
import app.runtime.ComposableLambdas
import app.scaffold.ScreenScaffold
import app.spacing.AppTheme
import androidx.compose.runtime.Composer
import app.state.ComposerEmpty
import app.state.ComposerImpl
import app.ui.ScreenLambda
import app.ui.SnackbarHost
import app.ui.SnackbarHostContent
import org.mibevel.R
import org.mibevel.lib.ui.settings.SettingsActivity

class SettingsLambda(val activity: SettingsActivity, val action: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (action) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = app.state.ComposerImpl.of(composer)

                // The low two bits of changed decide whether the body runs; when shouldExecute
                // returns false the group is skipped without composing anything.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AppTheme.AppThemeContent(
                        null,
                        ComposableLambdas.rememberLambda(1146251206, true,
                            SettingsLambda(activity, 2), composerImpl),
                        composerImpl,
                        48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // p1 is the dialog and p2 is taken as the chosen night mode; the dialog built in
                // SettingsMenuAction lists auto, off and on in that order.
                val d = p1 as DialogInterface
                val p21 = p2 as Int

                ThemeResolver.initialize(activity)
                ThemeResolver.setNightMode(p21)

                // The mode is applied to the theme and posted to the view model before the dialog
                // is dismissed.
                activity.viewModel.nightMode.postValue(p21)
                d.dismiss()
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = app.state.ComposerImpl.of(composer)

                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The first pass finds the empty marker and creates the host; later passes
                    // reuse the stored one, so snackbarHostState keeps pointing at the same host.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === ComposerEmpty.marker) {
                        remembered = SnackbarHost()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val state3 = remembered as SnackbarHost

                    activity.snackbarHostState = state3

                    val text = ArrayListFactory.stringResource(composerImpl, R.string.SettingsTitle)
                    val activityChanged = composerImpl.changed(activity)
                    var onBack = composerImpl.rememberedValue()
                    // The back handler is rebuilt when the activity changed or nothing is stored
                    // yet; code 7 falls into SettingsMenuAction's default branch, which finishes
                    // the activity.
                    if (activityChanged || onBack === ComposerEmpty.marker) {
                        onBack = SettingsMenuAction(activity, 7)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    ScreenScaffold.render(
                        text, null, 0L, null, onBack as () -> Unit, null,
                        ComposableLambdas.rememberLambda(1907734796, true,
                            SettingsLambda(activity, 3), composerImpl),
                        null,
                        ComposableLambdas.rememberLambda(964488999, true,
                            ScreenLambda(activity, 24), composerImpl),
                        composerImpl, 102236160, 174
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = app.state.ComposerImpl.of(composer)

                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reads the host that code 2 stored on the activity.
                    SnackbarHostContent.render(activity.snackbarHostState, null, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}

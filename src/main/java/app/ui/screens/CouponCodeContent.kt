/*
 * Supplies the coupon code screen's Compose content through one Function2 class whose t picks the
 * level. 0 applies AppTheme, and 1 builds the ContestScaffold with the localized title, an
 * ActivityCallback action and further content. Any other value shows a SnackbarHost. Each level
 * nests the next as a new CouponCodeContent that shares the activity.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.contest.ui.ContestComposables
import app.spacing.AppTheme
import org.mibevel.R
import org.mibevel.lib.ui.CouponCodeActivity

/** Compose content of the coupon code screen: theme, scaffold with title and snackbar host. */
class CouponCodeContent(private val activity: CouponCodeActivity, private val t: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.t) {
            0 -> {
                // When shouldExecute returns false, skipToGroupEnd skips the group and nothing
                // below is recomposed. All three branches follow this pattern.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AppTheme.AppThemeContent(
                        null,
                        n1.e_2.d(-1147762159, true, CouponCodeContent(this.activity, 1), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // On first composition no SnackbarHostState is remembered, so one is created
                    // and stored. Putting it on the activity lets the t == 2 branch and
                    // CouponCodeCoroutine reach the same host. The two rememberedValue reads take
                    // successive slots, so their order must stay fixed.
                    activity.snackbarHost = composer.rememberedValue() as? SnackbarHostState ?: SnackbarHostState().also {
                        composer.updateRememberedValue(it)
                    }
                    val title = e8.u_2.Y(composer, R.string.SettingsCouponCode)
                    val activityChanged = composer.changedInstance(activity)
                    var action = composer.rememberedValue()
                    // The ActivityCallback is rebuilt only when the activity instance changed or
                    // nothing is remembered yet, so recompositions reuse one action.
                    if (activityChanged || action === Composer.Empty) {
                        action = ActivityCallback(activity, 8)
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ContestComposables.ContestScaffold(
                        title,
                        null,
                        0L,
                        null,
                        action as () -> Unit,
                        null,
                        n1.e_2.d(-1954482165, true, CouponCodeContent(activity, 2), composer),
                        null,
                        n1.e_2.d(-1153625456, true, app.ui.ScreenLambda(activity, 29), composer),
                        composer,
                        102236160,
                        174
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Depends on the t == 1 branch having stored the host first; `!!` throws if it
                    // has not.
                    val host: SnackbarHostState = activity.snackbarHost!!
                    stubs.ui.call(composer, host, androidx.compose.ui.Modifier) { h, m -> SnackbarHost(h, m) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/*
 * A Compose content lambda whose id picks one of three bodies; it also builds further instances of
 * itself with other ids. Id 0 wraps the id 1 body in AppTheme.AppThemeContent. Id 1 builds a
 * ContestScaffold titled from R.string.FavoritesMy, with a back action, EditFavoriteContent slots
 * and an id 2 instance as another slot. Any other id renders the activity's snackbar host state.
 * The id 1 body stores its remembered snackbar state on the activity, and the id 2 body reads it
 * from there.
 */
package app.favoritelocation.ui

import app.contest.ui.ContestComposables
import app.spacing.AppTheme
import org.mibevel.R
import org.mibevel.lib.ui.favorites.EditFavoriteActivity
import androidx.compose.runtime.Composer

class FavoritesContentLambda(val activity: EditFavoriteActivity, val id: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = f1.s_2.of(composer)

        when (id)
        {
            0 -> {
                // Each branch renders only when composerImpl.O, given the low bit of changed and
                // whether the low two bits differ from 2, returns true; otherwise it calls
                // composerImpl.R().
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    AppTheme.AppThemeContent(
                        null,
                        n1.e_2.d(
                            -1742050304,
                            true,
                            FavoritesContentLambda(activity, 1),
                            composerImpl
                        ),
                        composerImpl,
                        48
                    )
                } else {
                    composerImpl.R()
                }
            }

                1 -> {
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // remembered snackbar state, created once per composition
                    var snackbarState = composerImpl.L()
                    if (snackbarState == f1.m_2.a) {
                        snackbarState = a1.fc_2()
                        composerImpl.j0(snackbarState)
                    }
                    activity.snackbarHostState = snackbarState as a1.fc_2
                    val title = e8.u_2.Y(composerImpl, R.string.FavoritesMy)
                    val activityChanged = composerImpl.h(activity)
                    var backClick = composerImpl.L()
                    // The back lambda is rebuilt and stored when activityChanged is true or the
                    // slot still holds the f1.m_2.a marker, so it follows a new activity instance.
                    if (activityChanged || backClick == f1.m_2.a) {
                        backClick = EditFavoriteNavigation(activity, 1)
                        composerImpl.j0(backClick)
                    }
                    // The slot lambdas follow in order: EditFavoriteContent with id 0, this class
                    // with id 2 for the snackbar host, then EditFavoriteContent with id 1.
                    ContestComposables.ContestScaffold(
                        title,
                        null,
                        0L,
                        null,
                        backClick as () -> Unit,
                        n1.e_2.d(
                            219538337,
                            true,
                            EditFavoriteContent(
                                activity,
                                0
                            ),
                            composerImpl
                        ),
                        n1.e_2.d(
                            -754505350,
                            true,
                            FavoritesContentLambda(
                                activity,
                                2
                            ),
                            composerImpl
                        ),
                        null,
                        n1.e_2.d(
                            482058687,
                            true,
                            EditFavoriteContent(
                                activity,
                                1
                            ),
                            composerImpl
                        ),
                        composerImpl,
                        102432768,
                        142
                    )
                } else {
                    composerImpl.R()
                }
            }
           else -> {
               if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                   // Reads the snackbar state that the id 1 body stored on the activity and passes
                   // it to a1.z8_2.i.
                   val h = activity.snackbarHostState
                   a1.z8_2.i(h, null, null, composerImpl, 0)
               } else {
                   composerImpl.R()
               }
            }
        }
    }

}

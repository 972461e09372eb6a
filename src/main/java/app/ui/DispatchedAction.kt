/*
 * Runs one small action on `target`, with `kind` choosing both the action and the type `target` is
 * cast to. A target of the wrong type for its kind fails with a ClassCastException. The actions
 * cover running a callback, reading Compose state, dismissing a snackbar, finishing activities,
 * building repository objects from Room database instances, opening SQLite connections, enqueuing
 * work and registering a lifecycle observer. Each branch's value is the result: true, Unit, a read
 * value or a new object.
 */
package app.ui

import app.ui.ub
import android.app.Activity
import android.view.View
import android.view.ViewParent
import app.maps.flow.OfflineMapsLoader as BluetoothDeviceDaoImpl
import com.google.accompanist.drawablepainter.DrawablePainter
import errors.Errors
import java.util.concurrent.Callable
import org.mibevel.lib.categories.PoiCategoryDatabase_Impl
import org.mibevel.lib.data.way.WayDatabase_Impl
import org.mibevel.lib.externaldevices.persistence.MibevelBluetoothDeviceDatabase_Impl
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity
import org.mibevel.lib.userprofile.UserProfileDatabase_Impl
import org.mibevel.lib.utils.ui.MibevelSheetBehavior
import app.bootstrap.CategoryFetcher as PoiCategoryDaoImpl
import app.userprofile.ProfileRepository as UserProfileDaoImpl
import app.database.UnseenWayRepository as WayDaoImpl

/**
 * Any kind above 28 reaches the last branch, which treats `target` as an array and returns its
 * iterator.
 */
class DispatchedAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * This constructor always builds kind 0, which runs `action` and reports true.
     */
    constructor(action: Function0<*>, owner: androidx.compose.ui.platform.SoftwareKeyboardController) : this(action, 0)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                // True is returned whatever the callback itself returns.
                true
            }

            1 -> {
                (target as b1.g1_2).a.value
            }

            // The result is Collapsed when `requireOffset()` is exactly 0 and Expanded for any
            // other offset.
            2 -> {
                @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
                if ((target as androidx.compose.material.BottomSheetState).requireOffset() == 0.0f) androidx.compose.material.BottomSheetValue.Collapsed else androidx.compose.material.BottomSheetValue.Expanded
            }

            3 -> {
                val state = target as ub
                // The callback `state.a` runs only while `state.m` holds false, and it is skipped
                // when it is null.
                if (!(state.m.value as Boolean)) {
                    val onFinished = state.a
                    if (onFinished != null) {
                        onFinished.invoke()
                    }
                }
                Unit
            }

            4 -> {
                // The continuation is resumed only when it is still active (SnackbarData.dismiss).
                // The branch returns true either way.
                (target as androidx.compose.material3.SnackbarData).dismiss()
                true
            }

            5 -> {
                WayDaoImpl(target as WayDatabase_Impl)
            }

            6 -> {
                val activity = target as WayPlanningAndDetailsActivity
                var result: Unit? = null
                // Map interaction is turned off before the sheet checks, so it stays off even when
                // those checks fail.
                activity.viewModel.isMapInteractive.value = false
                val wayDetailsBottomSheet: View? = activity.binding.wayDetailsBottomSheet
                val layoutParams = if (wayDetailsBottomSheet != null) {
                    wayDetailsBottomSheet.layoutParams
                } else {
                    null
                }
                if (layoutParams is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
                    val behavior = layoutParams.behavior
                    if (behavior is MibevelSheetBehavior<*>) {
                        // The sheet's current state is saved as `defaultSnapTarget` before the
                        // balloon is dismissed and the planning title is hidden.
                        activity.defaultSnapTarget = behavior.state
                        val balloon = activity.balloon
                        if (balloon != null) {
                            balloon.dismiss()
                        }
                        activity.binding.wayDetailsBottomSheet?.invalidate()
                        val viewModel = activity.viewModel
                        viewModel.showPlanningTitle.value = false
                        viewModel.pinNavigationMode.value = true
                        result = Unit
                    } else {
                        Errors.illegalArgument("The view is not associated with MibevelSheetBehavior")
                    }
                } else {
                    Errors.illegalArgument("The view is not a child of CoordinatorLayout")
                }
                // This is null unless the sheet's layout params carried a MibevelSheetBehavior.
                result
            }

            7 -> {
                (target as androidx.lifecycle.h_2).b = null
                Unit
            }

            8 -> {
                androidx.lifecycle.d1_2.h(target as androidx.lifecycle.ViewModelStoreOwner)
            }

            9 -> {
                (target as WaypointSelectFromMapActivity).finish()
                Unit
            }

            10 -> {
                (target as WaypointSelectLastActivity).finish()
                Unit
            }

            11 -> {
                // Values of at least 1 give 1.0, and anything lower gives 0.3. Because the
                // comparison is negated, NaN also gives 0.3. For example, 0.99 gives 0.3 and 1.5
                // gives 1.0.
                if (!(((target as Function0<*>).invoke() as Float) >= 1.0f)) 0.3f else 1.0f
            }

            12 -> {
                val source = c7.j_2.a(target as androidx.room.InvalidationTracker)
                // The result is true whenever the source is not in compatibility mode; otherwise
                // it is whatever `c7.j_2.o` returns.
                !source.inCompatibilityMode() || c7.j_2.o(source)
            }

            13 -> {
                (target as Callable<*>).call()
            }

            14 -> {
                UserProfileDaoImpl(target as UserProfileDatabase_Impl)
            }

            15 -> {
                (target as DrawablePainter).drawable.callback
            }

            16 -> {
                (target as View).invalidate()
            }

            17 -> {
                (target as Activity).finish()
                Unit
            }

            18 -> {
                (target as ContestNativeGlobalHeatmapActivity).finish()
                Unit
            }

            // SQLite treats the name ":memory:" as a private in-memory database, so nothing is
            // written to a file.
            19 -> {
                (target as androidx.sqlite.SQLiteDriver).open(":memory:")
            }

            20 -> {
                // The pair's first value must be the driver and its second value the file name to
                // open.
                val pair = target as Pair<*, *>
                (pair.first as androidx.sqlite.SQLiteDriver).open(pair.second as String)
            }

            21 -> {
                (target as androidx.work.WorkContinuation).enqueue()
                Unit
            }

            22 -> {
                // This only casts: it returns `target` itself or throws if it is not a ViewParent.
                target as ViewParent
            }

            23 -> {
                PoiCategoryDaoImpl(target as PoiCategoryDatabase_Impl)
            }

            24 -> {
                (target as ContestRankingOverviewActivity).finish()
                Unit
            }

            25 -> {
                BluetoothDeviceDaoImpl(target as MibevelBluetoothDeviceDatabase_Impl)
            }

            26 -> {
                (target as ExtrasOfflineMapsActivity).finish()
                Unit
            }

            // This returns the third element; a list shorter than three elements throws
            // IndexOutOfBoundsException.
            27 -> {
                (target as List<*>)[2] as Int
            }

            28 -> {
                val owner = target as androidx.savedstate.SavedStateRegistryOwner
                // The observer is built by `i7.a_2` from the same owner whose lifecycle it is
                // added to.
                owner.lifecycle.addObserver(i7.a_2(owner, 0))
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Array<Any?>).iterator()
            }
        }
    }
}

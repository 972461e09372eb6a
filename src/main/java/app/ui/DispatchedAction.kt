package app.ui

import app.ui.cc_2
import app.ui.oa_2
import app.ui.oc
import app.ui.p5_2
import app.ui.pa
import app.ui.ub
import android.app.Activity
import android.view.View
import android.view.ViewParent
import app.maps.flow.OfflineMapsLoader as BluetoothDeviceDaoImpl
import com.google.accompanist.drawablepainter.DrawablePainter
import com.skydoves.balloon.internals.ViewPropertyKt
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
 * Runs one of several actions chosen by kind. Each branch casts target to the type it expects, so
 * a mismatched target and kind fails with ClassCastException on invoke.
 */
class DispatchedAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Always selects branch 0. The owner argument is not stored.
     */
    constructor(action: p5_2, owner: androidx.compose.ui.platform.SoftwareKeyboardController) : this(action, 0)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as p5_2).invoke()
                true
            }

            1 -> {
                (target as b1.g1_2).a.value
            }

            2 -> {
                // Only exactly 0 maps to Collapsed. Any other value, including a negative one,
                // maps to Expanded.
                if (((target as oa_2).a.d() as Number).toFloat() == 0.0f) pa.Collapsed else pa.Expanded
            }

            3 -> {
                val state = target as ub
                // onFinished runs only while m is false, and a null callback is skipped.
                if (!(state.m.value as Boolean)) {
                    val onFinished = state.a
                    if (onFinished != null) {
                        onFinished.invoke()
                    }
                }
                Unit
            }

            4 -> {
                val continuation = (target as cc_2).b
                // The continuation is resumed only when w() reports true. The branch returns true
                // either way.
                if (continuation.w()) {
                    continuation.resumeWith(Result.success(oc.Dismissed))
                }
                true
            }

            5 -> {
                WayDaoImpl(target as WayDatabase_Impl)
            }

            6 -> {
                val activity = target as WayPlanningAndDetailsActivity
                var result: Unit? = null
                // Map interaction is turned off before the sheet checks, so it stays off even if
                // they fail.
                activity.viewModel.isMapInteractive.value = false
                val wayDetailsBottomSheet: View? = activity.binding.wayDetailsBottomSheet
                val layoutParams = if (wayDetailsBottomSheet != null) {
                    wayDetailsBottomSheet.layoutParams
                } else {
                    null
                }
                if (layoutParams is androidx.coordinatorlayout.widget.f_2) {
                    val behavior = layoutParams.a
                    if (behavior is MibevelSheetBehavior) {
                        // The sheet's current state is saved as the default snap target before the
                        // pin-navigation mode is switched on.
                        activity.defaultSnapTarget = behavior.state
                        val balloon = activity.balloon
                        if (balloon != null) {
                            balloon.dismiss()
                        }
                        activity.binding.wayDetailsBottomSheet.invalidate()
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
                androidx.lifecycle.d1_2.h(target as androidx.lifecycle.p1_2)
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
                // For example, 1.0 or 2.5 gives 1.0, while 0.99 gives 0.3. NaN fails the
                // comparison and also gives 0.3.
                if (!((target as b1.u0_2).invoke() >= 1.0f)) 0.3f else 1.0f
            }

            12 -> {
                val source = (target as c7.j_2).a
                // This is true when l() is false or when o() is true.
                !source.l() || source.o()
            }

            13 -> {
                (target as Callable<*>).call()
            }

            14 -> {
                UserProfileDaoImpl(target as UserProfileDatabase_Impl)
            }

            15 -> {
                DrawablePainter.a(target as DrawablePainter)
            }

            16 -> {
                ViewPropertyKt.a(target as View)
            }

            17 -> {
                (target as Activity).finish()
                Unit
            }

            18 -> {
                (target as ContestNativeGlobalHeatmapActivity).finish()
                Unit
            }

            19 -> {
                (target as v0.k_2).e(":memory:")
            }

            20 -> {
                val pair = target as e7.s_2
                pair.a.e(pair.b)
            }

            21 -> {
                m8.c_2.a(target as e8.l_2)
                Unit
            }

            22 -> {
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

            // The list needs at least three elements, and the one at index 2 must be an Int.
            27 -> {
                (target as List<*>)[2] as Int
            }

            28 -> {
                val owner = target as i7.f_2
                owner.lifecycle.a(i7.a_2(owner, 0))
                Unit
            }

            else -> {
                // Any kind above 28 treats target as an array.
                @Suppress("UNCHECKED_CAST")
                kotlin.jvm.internal.l_2.g(target as Array<Any?>)
            }
        }
    }
}

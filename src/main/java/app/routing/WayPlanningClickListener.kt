/*
 * Routes a click to one branch chosen by the action number fixed at construction, so one listener
 * class serves many controls of the way planning and details activity. Each branch reads or
 * changes state held by the activity and its planning and details view models, such as the
 * waypoint list, the loaded way and the recording and playing flags. Route solving and roadbook
 * calculation run in the planning view model's scope on the IO dispatcher, so the click returns at
 * once. Other branches open screens or dialogs, move bottom sheets, toggle a tooltip, export the
 * way or move the map camera.
 */
package app.routing

import android.app.ActivityOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import app.views.sheetBehavior as getBehavior
import app.camera.CameraUtils
import app.coroutines.DialogClickListener
import app.dialogs.BalloonTooltips
import app.favorites.edit.InstructionPagingAdapter
import app.log.ErrorHandler
import app.logging.AppLogger
import app.offlinemaps.download.PurchaseUnlocker
import app.route.RouteSelection
import app.route.Waypoint
import app.sheets.BottomSheetsWithFABKTXTest
import app.ui2.SnackbarUtils
import app.ui3.NotificationDialogHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.mibevel.R
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.utils.ui.MibevelSheetBehavior
import share.ShareMode

/**
 * Handles the clicks of the way planning and details screen; [action] selects the handled button.
 */
class WayPlanningClickListener(
    val activity: WayPlanningAndDetailsActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The action never changes after construction, so an instance always runs the same branch; any
     * value not listed, such as 19 or -1, falls into the final else branch.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val waypoints = activity.planningViewModel.waypoints.value
                // A null list gives index 2; otherwise the index is the current count, e.g. three
                // waypoints give index 3, placing the new target after them.
                val waypointCount = waypoints?.size ?: 2
                val lastWaypoint = waypoints?.lastOrNull()
                // An empty trailing waypoint is reused, otherwise a new target is appended
                val waypoint = if (lastWaypoint is Waypoint && lastWaypoint.name.isBlank()) {
                    lastWaypoint
                } else {
                    Waypoint().apply {
                        index = waypointCount
                        hint = activity.getString(R.string.RoutingRequestTargetHint)
                    }
                }
                activity.chooserLauncher.launch(waypoint, null)
            }
            1 -> {
                val waypoints = activity.planningViewModel.waypoints.value
                // Two or more waypoints are solved as a route; exactly one entry that is a
                // RouteSelection instead calculates the roadbook of the loaded way; a null or
                // empty list does nothing.
                if (waypoints != null) {
                    if (waypoints.size > 1) {
                        val viewModel = activity.planningViewModel
                        // The coroutine receives this list as read at click time rather than
                        // reading the LiveData again later.
                        val currentWaypoints = viewModel.waypoints.value
                        if (currentWaypoints != null) {
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.solve(currentWaypoints)
                            }
                        }
                    } else if (waypoints.isNotEmpty() && waypoints.firstOrNull() is RouteSelection) {
                        // A click while the map's progress bar is visible does nothing, so no
                        // roadbook calculation starts while that bar is showing.
                        if (activity.binding.mapView.progressBar?.visibility != View.VISIBLE) {
                            val way = activity.detailsViewModel.way.value
                            if (way != null) {
                                val viewModel = activity.planningViewModel
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    viewModel.calculateRoadbook(way)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                // Actions 2 and 3 step the selection forward and back by one.
                activity.planningViewModel.cycleSelection(1)
            }
            3 -> {
                activity.planningViewModel.cycleSelection(-1)
            }
            4 -> {
                val way = activity.detailsViewModel.way.value
                if (way != null) {
                    val viewModel = activity.planningViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.calculateRoadbook(way)
                    }
                }
            }
            5 -> {
                // Actions 5 and 10 both act like the back button.
                activity.onBackPressed()
            }
            6 -> {
                // The extras screen opens only when the is_impulse_app boolean resource is false,
                // sliding in with a vertical push animation, and a promotion view event with an
                // empty bundle is then logged to Firebase Analytics.
                if (!activity.resources.getBoolean(R.bool.is_impulse_app)) {
                    val intent = Intent(activity, ExtrasDetailsActivity::class.java)
                    intent.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true)
                    intent.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
                    val options = ActivityOptions.makeCustomAnimation(
                        activity,
                        R.anim.push_activity_in_vertically,
                        R.anim.blank
                    ).toBundle()
                    activity.startActivity(intent, options)
                    Firebase.analytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, Bundle())
                }
            }
            7 -> {
                // Deletion is not run here; the runnable with action 1 is handed to the
                // confirmation dialog.
                NotificationDialogHelper.showConfirmDialog(
                    activity,
                    R.string.WayDetailsDeleteDlgMsg,
                    PlanningActionRunnable(activity, 1)
                )
            }
            8 -> {
                val way = activity.detailsViewModel.way.value
                if (way != null) {
                    // With the GPS provider enabled the dialog is null and the flow continues;
                    // otherwise a dialog with cancel and settings buttons is shown and this click
                    // does nothing more.
                    val dialog: AlertDialog? = if (activity.getSystemService(Context.LOCATION_SERVICE)
                            .let { (it as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER) }
                    ) {
                        null
                    } else {
                        MaterialAlertDialogBuilder(activity).apply {
                            setMessage(R.string.GlobalGPSNotAvailableDlgMsg)
                            setTitle(R.string.GlobalGPSNotAvailableDlgTitle)
                            setNegativeButton(R.string.GlobalCancel, null as DialogInterface.OnClickListener?)
                            setNeutralButton(
                                R.string.GlobalGPSNotAvailableDlgSettingBtn,
                                DialogClickListener(activity, 7)
                            )
                        }.show()
                    }
                    if (dialog == null) {
                        // The route dialog opens directly only when tbtStatus equals 100, the way
                        // has no route instructions and the details mode is not RECORD; in every
                        // other case location permission is requested.
                        if (PurchaseUnlocker.LOOKUP.getInstance(activity).tbtStatus == 100 && way.routeInstructions.isBlank() && activity.detailsMode != WayMode.RECORD) {
                            activity.isPlanningSheetActive = true
                            activity.planningViewModel.showRouteDialog(activity, way, true)
                        } else {
                            activity.requestLocationPermission()
                        }
                    }
                } else {
                    AppLogger.log("No way loaded.")
                }
            }
            9 -> {
                // Layout or behaviour mismatches are reported through ErrorHandler instead of
                // throwing, and the sheet is left unchanged.
                val layoutParams = activity.binding.wayDetailsBottomSheet?.layoutParams
                if (layoutParams is CoordinatorLayout.LayoutParams) {
                    val behavior = layoutParams.behavior
                    if (behavior is MibevelSheetBehavior) {
                        // While recording or playing the sheet expands fully; otherwise the anchor
                        // is set first so the half-expanded state that follows uses it.
                        if (activity.detailsViewModel.isRecording.value == true || activity.detailsViewModel.isPlaying.value == true) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        } else {
                            behavior.setAnchor("bottom_sheet_meta_data_record_anchor")
                            behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                        }
                    } else {
                        ErrorHandler.report("The view is not associated with MibevelSheetBehavior")
                    }
                } else {
                    ErrorHandler.report("The view is not a child of CoordinatorLayout")
                }
            }
            10 -> {
                activity.onBackPressed()
            }
            11 -> {
                val way = activity.detailsViewModel.way.value
                if (way != null) {
                    // A blank title blocks saving and shows a long snackbar instead.
                    if (way.title.isBlank()) {
                        val rootView = activity.binding.root
                        SnackbarUtils.makeSnackbar(false, rootView, R.string.WayDetailsNoTitleDlgMsg, Snackbar.LENGTH_LONG).show()
                    } else {
                        activity.detailsViewModel.saveWay()
                        // After saving, the planning top sheet collapses only if the details sheet
                        // is fully expanded at that moment.
                        val state = activity.binding.wayDetailsBottomSheet.getBehavior().state
                        if (state == BottomSheetBehavior.STATE_EXPANDED) {
                            activity.binding.wayPlanningTopSheet.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                    }
                }
            }
            12 -> {
                val tooltip = activity.saveTooltip
                // Works as a toggle: a showing tooltip is dismissed and removed from the shared
                // balloon collection, otherwise a new one is built and stored on the activity for
                // the next click.
                if (tooltip?.isShowing == true) {
                    val shownTooltip = activity.saveTooltip
                    if (shownTooltip != null) {
                        shownTooltip.dismiss()
                        BalloonTooltips.balloons.remove(shownTooltip)
                    }
                } else {
                    val anchor = activity.binding.wayDetailsBottomSheetContentView.wayTypeInfoButton
                    val way = activity.detailsViewModel.way
                    val activity = activity
                    // The first matching check wins, in the order premium, OSM relations, own
                    // recording, calculated; e.g. a premium way that also has relations shows the
                    // premium text, and a null way gives GlobalNotAvailable.
                    val text = when {
                        way.value?.isPremium() == true -> R.string.WayDetailsTypePremiumDescription
                        way.value?.hasOsmRelations() == true -> R.string.WayDetailsTypeOfficialDescription
                        way.value?.isMyRecordedWay() == true -> R.string.WayDetailsTypeRecordedDescription
                        way.value?.isCalculated() == true -> R.string.WayDetailsTypeCalculatedDescription
                        else -> R.string.GlobalNotAvailable
                    }
                    activity.saveTooltip = BalloonTooltips.makeHintBalloon(activity, activity, anchor, text)
                }
            }
            13 -> {
                // Actions 13 to 15 export the same way, differing only in the share mode.
                activity.exportWay(ShareMode.DEVICE)
            }
            14 -> {
                activity.exportWay(ShareMode.NATIVE)
            }
            15 -> {
                activity.exportWay(ShareMode.EXPORT)
            }
            16 -> {
                // The clicked row's layout position indexes the paging adapter's snapshot; if the
                // adapter is not an InstructionPagingAdapter or the item there is null, the click
                // is ignored.
                val listView = activity.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetRoadbookListView
                val instructionList = (listView.adapter as? InstructionPagingAdapter)
                    ?.snapshot()?.get(listView.getChildLayoutPosition(v))
                val instruction = instructionList ?: return
                // The instruction's index selects a point of the way's first segment; a missing
                // way, segment or point ends the click without moving the camera.
                val point = activity.detailsViewModel.way.value?.segments?.firstOrNull()
                    ?.points?.get(instruction.index)
                val actualPoint = point ?: return
                activity.requireMapView().apply {
                    val target = LatLng(actualPoint.latitude, actualPoint.longitude)
                    val arrival = instruction.bearingBefore
                    val currentCamera = mapLibreMap?.cameraPosition
                    val padding = currentCamera?.padding
                    // The camera moves only when the current position has padding, which is kept
                    // in the new position.
                    if (padding != null) {
                        // Brings the bearing into the range 0 to below 360, e.g. 725 becomes 365
                        // then 5, and -30 becomes 330.
                        var bearing = arrival
                        while (bearing >= 360.0) {
                            bearing -= 360.0
                        }
                        while (bearing < 0.0) {
                            bearing += 360.0
                        }
                        // Zoom 18 and a tilt from CameraUtils.limit, animated over 1000
                        // milliseconds.
                        val newCamera = CameraPosition(target, 18.0, CameraUtils.limit(60.0, 60.0), bearing, padding)
                        mapLibreMap?.animateCamera(CameraUtils.cameraUpdate(newCamera), 1000, null)
                    }
                }
            }
            17 -> {
                activity.requestRouteStart()
            }
            18 -> {
                // Only while playing: playback stops, markers are refreshed, then the sheets are
                // shown and hidden in that order.
                if (activity.detailsViewModel.isPlaying.value == true) {
                    activity.detailsViewModel.isPlaying.value = false
                    activity.requireMapView().refreshMarkers()
                    BottomSheetsWithFABKTXTest.showSheets(activity)
                    BottomSheetsWithFABKTXTest.hideSheets(activity)
                }
            }
            else -> {
                // Any other action stops recording and hides the sheets.
                activity.detailsViewModel.isRecording.value = false
                BottomSheetsWithFABKTXTest.hideSheets(activity)
            }
        }
    }

}

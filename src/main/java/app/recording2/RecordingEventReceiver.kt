/*
 * Forwards the recording service's broadcast callbacks to a weakly held RecorderActivity, writing
 * each value into the view model's user data box and into the cockpit pager view or the map view.
 * The location and speed handlers share state: onLocation stores the travelled distance in the
 * view model and the fix on the activity, and onSpeed reads that stored distance to derive average
 * speed, pace and recorded distance text from the elapsed time it receives. Pause and resume
 * toggle the paused and stopping flags and show hints. Create resets altitude state, and stop
 * either opens the saved way's details or cleans up and finishes.
 */
package app.recording2

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.Location
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import org.mibevel.lib.view.cockpit.MibevelCockpitPagerView
import app.common.RouteUtils
import app.dialogs.BalloonTooltips
import app.guidance.DispatchTask
import app.location.AltitudeLocationManager
import app.persistence.ClickHandler
import app.persistence.UserPrefs
import app.route.Angle
import app.routing.WayMode
import app.routing.WayPlanningPage
import app.ui.screens.ActivityFactory
import app.ui2.SnackbarUtils
import com.skydoves.balloon.BalloonAlign
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.util.Timer
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * Receives the broadcasts of the recording service and passes them on to the
 * [RecorderActivity].
 */
class RecordingEventReceiver(context: Application) : RecordingReceiverBase(context) {

    /**
     * Weak so the receiver does not keep a finished activity alive. Every handler checks it and
     * skips its UI work when it is null or cleared, though onPause and onResume still update
     * stopping first.
     */
    @JvmField
    var activityRef: WeakReference<RecorderActivity>? = null

    /**
     * Accepts ten action names: six data updates (location, speed, pulse, cadence, battery,
     * distance) and four lifecycle events (create, resume, pause, stop).
     */
    override fun buildFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("RecordingIntentLocation")
        intentFilter.addAction("RecordingIntentSpeed")
        intentFilter.addAction("RecordingIntentPulse")
        intentFilter.addAction("RecordingIntentCadence")
        intentFilter.addAction("RecordingIntentBattery")
        intentFilter.addAction("RecordingIntentDistance")
        intentFilter.addAction("RecordingIntentCreate")
        intentFilter.addAction("RecordingIntentResume")
        intentFilter.addAction("RecordingIntentPause")
        intentFilter.addAction("RecordingIntentStop")
        return intentFilter
    }

    /**
     * The battery level goes both into the user data box and into the cockpit's percent status.
     */
    public override fun onBattery(batteryLevel: Int) {
        activityRef?.get()?.let { activity ->
            activity.viewModel.userdataBox.data.updateBattery(batteryLevel)
            activity.cockpitPagerView.setBatteryPercentStatus(batteryLevel)
        }
    }

    /**
     * The chosen cadence goes to both the user data box and the cockpit; phone 0 with device 85
     * yields 85, while phone 90 with device 85 yields 90.
     */
    public override fun onCadence(deviceCadence: Int, phoneCadence: Int) {
        activityRef?.get()?.let { activity ->
            // A positive phone cadence takes precedence
            val cadence = if (phoneCadence > 0) {
                phoneCadence
            } else {
                deviceCadence
            }
            activity.viewModel.userdataBox.data.updateCadence(cadence)
            activity.cockpitPagerView.setCadence(cadence)
        }
    }

    public override fun onDistance(distance: Int) {
        activityRef?.get()?.let { activity ->
            activity.viewModel.userdataBox.data.updateDistance(distance)
            val overlayView1 = activity.cockpitPagerView
            // When isImpulseApp is set the cockpit text stays unchanged, but the user data box was
            // already updated above.
            if (!overlayView1.isImpulseApp) {
                var distanceString: String? = null
                // A negative distance is shown as a hyphen; otherwise 1234 is passed as 1.234 and
                // formatted with one decimal rounded down.
                if (distance.toDouble() < 0) {
                    distanceString = overlayView1.context.getString(R.string.hyphen)
                } else {
                    // If the cockpit has no formatter the text becomes null.
                    distanceString = overlayView1.formatter?.formatDistance(distance / 1000.0, 1, false, RoundingMode.FLOOR)
                }
                overlayView1.distancesText = distanceString
                // The refresh is posted to the view's queue, so it runs after the text field has
                // been set.
                overlayView1.post { MibevelCockpitPagerView.refreshDistances(overlayView1) }
            }
        }
    }

    /**
     * Each fix stores the distance for onSpeed, derives the heading from the previous fix,
     * forwards the fix to the activity and formats ascent and descent; the fix is saved last so
     * the next call compares against it.
     */
    public override fun onLocation(location: Location, distance: Float, angle: Angle) {
        val activity: RecorderActivity = activityRef?.get() ?: return

        // onSpeed reads this value for average speed, pace and the recorded distance text.
        activity.viewModel.distance = distance.toDouble()

        // Calculate compass heading
        val lastLocation = activity.lastLocation
        // No previous fix means this is the first one, so onLocationUpdate gets true and the
        // heading keeps its earlier value.
        if (lastLocation != null) {
            if (!activity.isNavigationMode) {
                // The via check runs asynchronously on the activity's lifecycle scope, only
                // outside navigation mode, and receives the previous fix rather than the new one.
                activity.lifecycleScope.launch {
                    activity.checkForVia1Reached(lastLocation)
                }
            }
            // The bearing only works if we moved, so we keep the
            // previous heading if we didn't move.
            val distToLastLocation = location.distanceTo(lastLocation).toDouble()
            if (distToLastLocation > 0) {
                // bearingTo yields -180 to 180 degrees; adding 360 and taking the remainder maps
                // it into 0 up to 360, so -90 becomes 270 and 45 stays 45.
                activity.lastHeading =
                (lastLocation.bearingTo(location) + 360) % 360
            }

            activity.onLocationUpdate(location, false)
        } else {
            activity.onLocationUpdate(location, true)
        }

        // The heading is pushed on every fix, even when it was kept from an earlier one.
        activity.viewModel.userdataBox.data.updateHeading(activity.lastHeading)
        activity.viewModel.userdataBox.data.updateAltitude(angle)

        // Update the text fields.
        val alt1 = angle.ascent
        val alt2 = angle.descent
        val cockpitView = activity.cockpitPagerView
        val formatter = cockpitView.formatter
        // Without a formatter both elevation texts and their refresh are skipped.
        if (formatter != null) {
            // Ascent and descent are scaled by the altitude factor and rounded to whole numbers
            // half to even, so 12.5 with factor 1 shows as 12.
            val factor = formatter.altitudeFactor
            cockpitView.ascentText = formatter.formatNumber(alt1 * factor, 0, RoundingMode.HALF_EVEN)
            cockpitView.descentText = cockpitView.formatter?.formatNumber(alt2 * factor, 0, RoundingMode.HALF_EVEN)
            cockpitView.post { MibevelCockpitPagerView.refreshElevations(cockpitView) }
        }

        // Remember location for next time.
        activity.lastLocation = location
    }

    public override fun onPulse(pulse: Int) {
        activityRef?.get()?.cockpitPagerView?.setPulse(pulse)
    }

    /**
     * The arithmetic treats time as milliseconds and distance as meters: with 600000 and 3000,
     * average speed is 3000 / 600000 × 3600 = 18, pace is 600000 / 3000 = 200 seconds per
     * kilometer and the duration is 10 minutes.
     */
    public override fun onSpeed(time: Long, speed: Float) {
        val activity: RecorderActivity = activityRef?.get() ?: return

        // Updates are dropped while paused, a flag set by onPause and cleared by onResume, and for
        // NaN speeds.
        if (activity.paused || speed.isNaN()) {
            return
        }

        // Multiplying by 3.6 turns meters per second into kilometers per hour, so 5 becomes 18.
        val speedKmh = (3.6f * speed)

        activity.requireMapView().setSpeed(speedKmh)
        val speedKmhD = speedKmh.toDouble()
        // Update speedometer. One digit after the decimal point if the speed in the user's unit is lower than 100
        val formatter = RouteUtils.getDatabase(activity)
        val speedInUnit = formatter.speedFactor * speedKmhD
        // Below 100 in the user's unit one decimal is shown, from 100 up none, so 25.34 keeps one
        // decimal and 120.6 is rounded to a whole number.
        val speedValSize = if (speedInUnit < 100) {
            1
        } else {
            0
        }

        val speedText = formatter.formatNumber(speedInUnit, speedValSize, RoundingMode.HALF_EVEN)
        activity.dataBinding.recordingUserdataBoxLayout.recorderUserdataPulseSpeedometerLayout.txtSpeedInKmh.text = speedText

        // Calculate total average speed.
        activity.viewModel.averageSpeed = if (time > 0) activity.viewModel.distance / time.toDouble() * 3600 else 0.0
        // Update overlay...
        val cockpitFirstRemainingView = activity.cockpitPagerView
        // While the stored distance is NaN the recorded distance text keeps its previous value.
        if (java.lang.Double.isNaN(activity.viewModel.distance).not()) {
            cockpitFirstRemainingView.recordedFirstText = cockpitFirstRemainingView.formatter?.formatDistance(
                activity.viewModel.distance / 1000,
                1,
                false,
                RoundingMode.FLOOR
            )
        }

        // Without elapsed time the average becomes 0, and the duration and pace texts keep their
        // previous values.
        if (time > 0) {
            cockpitFirstRemainingView.lastRemaining = 3600 * (activity.viewModel.distance / time.toDouble())
            val durationMinutes = time.toInt() / 60000
            // Milliseconds per meter equals seconds per kilometer. A distance of 0 makes the
            // division infinite, toInt clamps that to Int.MAX_VALUE, and the max-pace string is
            // shown.
            val timePerKm = (time / activity.viewModel.distance).toInt()
            cockpitFirstRemainingView.recordedSecondText =
                cockpitFirstRemainingView.formatter?.formatMinutesSeconds(durationMinutes, false)

            cockpitFirstRemainingView.averageSecondText =
                if (timePerKm >= 3600) {
                    cockpitFirstRemainingView.context.getString(R.string.maxTimePerKm)
                } else {
                    cockpitFirstRemainingView.formatter?.formatDurationHours(
                        timePerKm
                    )
                }
        } else {
            cockpitFirstRemainingView.lastRemaining = 0.0
        }

        // This check fails only for NaN or infinite values, so those never reach formatSpeed.
        if (kotlin.math.abs(cockpitFirstRemainingView.lastRemaining) <= Double.MAX_VALUE) {
            cockpitFirstRemainingView.averageFirstText =
                cockpitFirstRemainingView.formatter?.formatSpeed(
                    cockpitFirstRemainingView.lastRemaining,
                    1
                )
        }

        // With both labels present the texts are refreshed on the view's queue; otherwise page 0
        // is selected instead.
        if (cockpitFirstRemainingView.firstLabel != null && cockpitFirstRemainingView.secondLabel != null) {
            cockpitFirstRemainingView.post { MibevelCockpitPagerView.refreshDistanceAndDuration(cockpitFirstRemainingView) }
        } else {
            cockpitFirstRemainingView.onPageSelected(0)
        }

        // update recorderUserdata...
        val userData = activity.viewModel

        // The user data box gets the speed in km/h together with the stored distance, the average
        // speed, the navigation state and the elapsed time.
        userData.userdataBox.data.updateSpeed(
            speedKmhD,
            userData.distance,
            userData.averageSpeed,
            activity.isNavigationMode,
            time
        )
    }

    /**
     * stopping is set before the activity check, so it changes even without an activity.
     */
    public override fun onPause() {
        stopping = true
        activityRef?.get()?.let { activity ->
            activity.paused = true
            activity.resumeRecordingUi()

            // show hints only if no navigation way is active
            val preferences = ClickHandler.getInstance(activity.applicationContext).second as SharedPreferences
            // A stored navWayId of -1 or less, or none at all, means no navigation way is active;
            // only then is a hint shown.
            if (preferences.getLong("navWayId", -1L) <= -1) {
                // Point users with few saved recordings to the stop button
                if (UserPrefs.getInstance(activity).prefs.getInt("pref_recordings_saved", 0) < 3) {
                    val mapViewControl = activity.requireMapView().mapViewControl
                    val recordingStop = mapViewControl.recorderView?.stopButton
                    if (recordingStop != null) {
                        BalloonTooltips.showTooltip(
                            mapViewControl.context,
                            mapViewControl.findViewTreeLifecycleOwner(),
                            recordingStop,
                            R.string.RecorderStopHelpTooltip,
                            BalloonAlign.TOP
                        )
                    }
                } else {
                    activity.requireMapView().mapViewControl.bottomButtonsLayout?.let { layout ->
                        SnackbarUtils.makeSnackbar(
                            true,
                            layout,
                            R.string.RecorderPauseTooltip,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Clears stopping and paused, restarts the movement-dependent map timer and, in navigation
     * mode, resumes turn-by-turn output.
     */
    public override fun onResume() {
        stopping = false
        activityRef?.get()?.let { activity ->
            activity.paused = false
            // reset the timer for updating the map depending on movement
            val autoMapController = activity.requireMapView().autoMapController
            if (autoMapController != null) {
                // The new Timer runs DispatchTask once after 20 seconds and is stored on the
                // controller; no timer is created when the controller is null.
                val timer = Timer()
                timer.schedule(DispatchTask(autoMapController, 2), 20000L)
                autoMapController.timer = timer
            }
            // paused was just cleared, so this always passes false here.
            activity.requireMapView().mapViewControl.setRecordingState(activity.paused)
            // In navigation mode, routing is re-enabled only if auto reroute is on and rerouting
            // is cleared. The instruction view is shown when auto dim is enabled, and the
            // speedometer-dependent height offset is switched on.
            if (activity.isNavigationMode) {
                // resume TBT
                if (UserPrefs.getInstance(activity).isTbtAutoReroute()) {
                    activity.routeTracker?.routingEnabled = true
                }
                activity.mapController?.rerouting = false
                if (activity.isAutoDimEnabled) {
                    activity.requireMapView().mapViewControl.setVisibilityMibevelInstructionView(View.VISIBLE)
                }
                activity.requireMapView().setHeightOffsetDependingOnSpeedometer(true)
            }

            activity.dismissProgressDialog()

            // show Snackbar only if no navigation way is active
            val preferences = ClickHandler.getInstance(activity.applicationContext).second as SharedPreferences
            if (preferences.getLong("navWayId", -1L) <= -1) {
                activity.requireMapView().mapViewControl.bottomButtonsLayout?.let { layout ->
                    SnackbarUtils.makeSnackbar(
                        true,
                        layout,
                        R.string.RecorderStartTooltip,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    public override fun onCreate() {
        val activity: RecorderActivity = activityRef?.get() ?: return

        // Reset altitude correction before we start recording.
        val locMgr = AltitudeLocationManager.locationFactory.getManager(activity)
        locMgr.altitudeCorrection = 0
        locMgr.bestLocation = null
        locMgr.referencePressure = Float.MIN_VALUE
        locMgr.locked = false
        locMgr.pendingAltitude = false
        // resetAltitudeValues runs on the lifecycle scope, so it may finish after this handler has
        // dismissed the dialog and shown the snackbar.
        activity.lifecycleScope.launch {
            locMgr.resetAltitudeValues()
        }

        activity.dismissProgressDialog()

        // show Snackbar only if no navigation way is active
        val preferences = ClickHandler.getInstance(activity.applicationContext).second as SharedPreferences
        if (preferences.getLong("navWayId", -1L) <= -1) {
            activity.requireMapView().mapViewControl.bottomButtonsLayout?.let { layout ->
                SnackbarUtils.makeSnackbar(
                    true,
                    layout,
                    R.string.RecorderStartTooltip,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Only a stop that is both stopped and saved opens the way's details. Any other combination
     * finishes the activity, calling cleanUpRecording first only when stopped is true.
     */
    public override fun onStop(stopped: Boolean, saved: Boolean, wayId: Long) {
        val activity: RecorderActivity = activityRef?.get() ?: return

        if (stopped && saved) {
            activity.showProgressDialog()

            // The service is paused before leaving if it is still running; without a binder no
            // pause happens.
            activity.recordingBinder?.let { binder ->
                val service = binder.service
                if (!service.isPaused) {
                    service.pauseRecording()
                }
            }

            activity.finish()

            // Show the details of the recorded way
            val intent = Intent(
                activity.applicationContext,
                ActivityFactory.get(activity).wayPlanningAndDetailsActivityClass
            )
            // The details screen receives the way id and opens on the details page in record mode.
            intent.putExtra("_id", wayId)
            intent.putExtra(
                "way_planning_details_starting_mode",
                WayPlanningPage.DETAILS
            )
            intent.putExtra(
                "way_details_mode",
                WayMode.RECORD
            )
            activity.startActivity(intent)
        } else {
            if (stopped) {
                activity.cleanUpRecording()
            }
            activity.finish()
        }
    }

}

/*
 * Runs the map screen of an active recording. onCreate starts the recording service in the
 * foreground and binds to it; once onServiceConnected stores the RecordingBinder, the pause, play,
 * stop and back actions are forwarded to that binder's service. Way rows arrive through
 * NotifyingAsyncQueryHandler by token: token 1, the recorded way, goes to a background task, and
 * token 2, the navigation way, becomes wayData and the cockpit's way. Location fixes enter
 * onLocationUpdate and route matches enter onRouteProgress, which drives RouteTracker and the
 * cockpit's remaining time, distance and arrival. The broadcast receiver, the map listener and the
 * auto-dim Timer are set up in onCreate, onResume and startAutoDimTimer and released in onPause
 * and onDestroy, while the paused flag, last location and follow state survive recreation through
 * the instance state bundle.
 */
package org.mibevel.lib.ui.recorder

import app.navigation.RouteInstructionController
import actions.ActivityAction
import analytics.AnalyticsManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.database.Cursor
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import announcements.RecordingAnnouncer
import app.ui.screens.ActivityFactory as AppConfig
import base.BaseMapActivity
import app.routing.MapActionDispatcher
import app.routing.RoutingBroadcastReceiver
import cockpit.CockpitPage
import cockpit.CockpitViewRunnable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui3.NotificationDialogHelper
import contract.WaysContract
import database.AsyncQueryListener
import database.NotifyingAsyncQueryHandler
import database.WayProjection
import developer.DeveloperSettings
import dialogs.DialogButtonListener
import app.offlinemaps.download.PurchaseUnlocker
import helpers.MapClickHelper
import helpers.PermissionHelper
import app.common.TrackRouteState as RouteTracker
import helpers.RouteTrackerTask
import helpers.UnitSettings
import holders.ActivityJobHolder
import insets.InsetsListener
import app.mibevel.coroutine.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.RecordingControlListener
import logging.AppLog
import app.route.Way2 as Way
import notifications.NotificationCanceller
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.x_2
import org.mibevel.R
import org.mibevel.lib.databinding.ActivityRecorderBinding
import org.mibevel.lib.exception.FinishAfterUnexpectedErrorException
import org.mibevel.lib.view.cockpit.MibevelCockpitPagerView
import org.mibevel.lib.view.map.MibevelMapView
import preferences.LocalSettings
import preferences.NavigationPreferences
import app.recorder.RecorderDialogDismissAction as BatteryDialogCallback
import app.recorder.RecorderDialogClickListener as RecorderDialogListener
import app.recorder.RecorderControlsUpdater as RecorderMapCallback
import app.recorder.RecorderViewModel
import app.recording2.RecordingBinder
import route.RouteProgress
import snackbar.SnackbarFactory
import tasks.LocationTask
import app.mibevel.coroutine.BackgroundTask
import timers.DimTimerTask
import tooltips.TooltipManager
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects
import java.util.Timer
import kotlin.math.roundToInt

/**
 * The activity is itself the ServiceConnection handed to bindService and unbindService, and the
 * AsyncQueryListener of its NotifyingAsyncQueryHandler, so onServiceConnected and onQueryComplete
 * are called back on this instance.
 */
class RecorderActivity : BaseMapActivity(), AsyncQueryListener, RecordingControlListener, x_2,
    ServiceConnection {
    /**
     * Set true right after bindService. unbindRecordingService skips unbindService while it is
     * false, which is the case when location permission was missing in onCreate and no bind
     * happened.
     */
    @JvmField
    var serviceBound: Boolean = false

    /**
     * Derived in onCreate as recordingWayId < 0. An id of 0 counts as not new, yet it starts no
     * way query, since the query needs an id above 0.
     */
    @JvmField
    var isNewRecording: Boolean = true

    /**
     * True only when PurchaseUnlocker's tbtStatus equals 100, and recomputed in both onCreate and
     * onResume. It gates the turn-by-turn updates in onLocationUpdate, the volume stream choice in
     * onCreate, and the instruction view in resumeRecordingUi and updateControls.
     */
    @JvmField
    var isAutoDimEnabled: Boolean = false

    /**
     * Sent to map settings as intentMapSettingsForNavigation. It decides whether resumeRecordingUi
     * and updateControls touch the navigation controls.
     */
    @JvmField
    var isNavigationMode: Boolean = false

    /**
     * Restored from saved state in onCreate and overwritten from the service's isPaused in
     * onServiceConnected. While true, onLocationUpdate only moves the map position, and onResume
     * leaves rerouting off.
     */
    @JvmField
    var paused: Boolean = false

    /**
     * The navigation way read by the token 2 query. Together with timestamps it enables the
     * remaining time, distance and arrival block of onRouteProgress; while either is null, that
     * method resets the cockpit instead.
     */
    @JvmField
    var wayData: Way? = null

    /** Whether the map is hidden; BackgroundTask 23 skips drawing the way then. False unless something sets it. */
    @JvmField
    var isMapHidden: Boolean = false

    /** The waypoint editor BackgroundTask 24 moves a waypoint with; null: the recorder in this tree has no waypoint editing. */
    @JvmField
    var wayPointEditor: Any? = null

    /**
     * Turn-by-turn controller, also reachable through instructionController. onResume resumes its
     * voice output. onDestroy stops it, shuts down its TTS and sets this field to null, so later
     * callbacks find no controller.
     */
    @JvmField
    var mapController: RouteInstructionController? = null

    /**
     * Indexed by RouteProgress.pointIndex. Its values are at 1000 times the scale of
     * wayData.length: onRouteProgress divides an entry by 1000 before subtracting it from the
     * length. An index at or past its size skips the remaining-time block.
     */
    @JvmField
    var timestamps: ArrayList<Int>? = null

    /**
     * Written to and restored from instance state under recorder_activity_last_location. A
     * restored value recentres the map at once in onCreate.
     */
    @JvmField
    var lastLocation: Location? = null

    /**
     * Created lazily by hasNetworkConnection the first time a validated internet network is found,
     * and tied to lifecycleScope. Its routingEnabled flag is switched on in onResume and off in
     * resumeRecordingUi and onDestroy.
     */
    @JvmField
    var routeTracker: RouteTracker? = null

    /**
     * Obtained in onCreate through ViewModelProvider, so the same instance survives configuration
     * changes. It carries the cockpit values, the recording controller, the battery-check flag and
     * the average speeds used by onRouteProgress.
     */
    lateinit var viewModel: RecorderViewModel

    /**
     * Runs the way queries: token 1 loads the recording way and token 2 the navigation way.
     * onDestroy cancels both tokens and clears the listener, so no result reaches a destroyed
     * activity.
     */
    lateinit var notifyingAsyncQueryHandler: NotifyingAsyncQueryHandler

    /**
     * Built on the first showProgressDialog call and reused after that; dismissing the dialog does
     * not clear the field.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    /**
     * Each path that shows the battery optimisation dialog dismisses the previous one first, so at
     * most one is kept here. onDestroy dismisses it.
     */
    @JvmField
    var batteryDialog: AlertDialog? = null

    @JvmField
    var speechHelper: RecordingAnnouncer? = null

    /**
     * Replaced on each startAutoDimTimer call. A java.util.Timer cannot schedule again once
     * cancelled, so after onPause or applyScreenDim cancel it, only a new Timer from
     * startAutoDimTimer runs a task.
     */
    @JvmField
    var dimTimer: Timer? = null

    /**
     * Sent as the bearing to mapController in onLocationUpdate unless the caller sets
     * ignoreBearing; in that case 0 is sent.
     */
    @JvmField
    var lastHeading: Float = 0f

    lateinit var dataBinding: ActivityRecorderBinding

    /**
     * Null until onServiceConnected. Every caller checks for null and then does nothing or reports
     * false, so actions taken before the bind completes have no effect.
     */
    @JvmField
    var recordingBinder: RecordingBinder? = null

    /**
     * Stays -1 unless startAndBindRecordingService had location permission and read the id from
     * NavigationPreferences; -1 makes isNewRecording true.
     */
    @JvmField
    var recordingWayId: Long = -1L

    /**
     * Keeps the job of the task launched after a token 2 load. A new load cancels the previous job
     * before launching another, and onDestroy cancels the last one.
     */
    @JvmField
    val weakHandler = ActivityJobHolder(this)

    @JvmField
    val pendingAction: ActivityAction = ActivityAction(this, 12)

    /**
     * Registered with LocalBroadcastManager in onCreate for four actions and unregistered in
     * onDestroy, so it only hears broadcasts sent inside this app process.
     */
    @JvmField
    val broadcastReceiver: RoutingBroadcastReceiver = RoutingBroadcastReceiver(this, 6)

    /**
     * Read through dataBinding, so it may only be used after setContentView in onCreate has
     * assigned the binding. Earlier access throws, because dataBinding is lateinit.
     */
    val cockpitPagerView: MibevelCockpitPagerView
        get() = dataBinding.recordingUserdataBoxLayout.cockpitPagerView

    override fun getThemeResId(): Int {
        return LocalSettings.getInstance(this).getThemeResId()
    }

    /**
     * The view argument is ignored and null is handed to the base setup. Then
     * RecorderMapCallback(this, 1) is registered on the inner map view.
     */
    override fun setupMapView(bundle: Bundle?, view: MibevelMapView?) {
        super.setupMapView(bundle, null)
        requireMapView().mapView.a(RecorderMapCallback(this, 1))
    }

    override fun createMapSettingsIntent(): Intent {
        val intent = super.createMapSettingsIntent()
        intent.putExtra("intentMapSettingsForRecording", true)
        intent.putExtra("intentMapSettingsForNavigation", this.isNavigationMode)
        val recordingBinder = this.recordingBinder
        // Both recording extras fall back to false while no service is bound. The settings screen
        // is then told there are too few points and that the recording is not paused.
        val hasEnoughPoints = if (recordingBinder != null) {
            recordingBinder.service.recorder.isEnoughPoints(false)
        } else {
            false
        }
        intent.putExtra("intentMapSettingsEnoughPoints", hasEnoughPoints)
        val binder = this.recordingBinder
        intent.putExtra("intentRecordStatePaused", if (binder != null) binder.service.isPaused else false)
        return intent
    }

    fun hasSidePanel(): Boolean = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    /**
     * Any exception from dismissing is logged rather than thrown, so teardown paths such as
     * onDestroy and failed query results continue past it.
     */
    fun dismissProgressDialog() {
        try {
            val dialog: Dialog? = this.progressDialog
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            AppLog.logger.error(e, "cannot dismiss dialog")
        }
    }

    /**
     * The dialog is configured once, on first use: indeterminate, with the wait message, and not
     * cancelable by the user. Later calls only show the same instance again, and errors are
     * logged, not thrown.
     */
    fun showProgressDialog() {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = ProgressDialog(this)
                val dialog: ProgressDialog? = this.progressDialog
                if (dialog != null) {
                    dialog.setIndeterminate(true)
                }
                val dialog2: ProgressDialog? = this.progressDialog
                if (dialog2 != null) {
                    dialog2.setMessage(getString(R.string.GlobalWait))
                }
                val dialog3: Dialog? = this.progressDialog
                if (dialog3 != null) {
                    dialog3.setCancelable(false)
                }
            }
            val dialog4: Dialog? = this.progressDialog
            if (dialog4 != null) {
                dialog4.show()
            }
        } catch (e: Exception) {
            AppLog.logger.error(e, "cannot show dialog")
        }
    }

    /**
     * Calls the base onCreate first, so it stands in for the super call in onCreate. With fine
     * location permission it starts the recording service in the foreground and adds
     * onlyRealLocations unless developer settings allow simulated locations. It then binds the
     * service with flag value 8 and reads the stored recording way id. Without permission it
     * requests it with code 808 and returns, and onCreate carries on with no bound service.
     */
    fun startAndBindRecordingService(bundle: Bundle?) {
        super.onCreate(bundle)
        if (PermissionHelper.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            val recordingServiceClass = AppConfig.getInstance(this).recordingServiceClass
            val intent = Intent(this, recordingServiceClass)
            if (!DeveloperSettings.allowsSimulatedLocations(getApplicationContext())) {
                intent.putExtra("onlyRealLocations", true)
            }
            NotificationDialogHelper.ensureNotificationChannel(this, "notification_channel_info")
            ContextCompat.startForegroundService(this, intent)
            // The application context is used both here and in unbindRecordingService; unbinding
            // must use the same context that bound.
            getApplicationContext().bindService(Intent(this, recordingServiceClass), this, 8)
            this.serviceBound = true
            this.recordingWayId = NavigationPreferences.getInstance(getApplicationContext()).getRecordingWayId()
            return
        }
        PermissionHelper.requestLocationPermission(this, 808)
    }

    override fun onCreate(bundle: Bundle?) {
        startAndBindRecordingService(bundle)

        // Must run before cockpitPagerView or any of the binding's views are read below.
        this.dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_recorder)

        val createRecordingView = dataBinding.getRoot()
        ViewCompat.setOnApplyWindowInsetsListener(
            createRecordingView,
            InsetsListener(this, 1)
        )
        setupMapView(bundle, null)

        // Keep the screen on, show above the lock screen and dismiss the keyguard
        getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

        val window = getWindow()
        val decorView = getWindow().getDecorView()
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = false

        // Restores state after recreation. The last location recentres the map and the auto map
        // controller is marked as restored. If the saved follow state was on, the previous follow
        // state is kept in wasFollowing and following is forced on.
        if (bundle != null && bundle.containsKey("recorder_activity_last_location")) {
            val parcelable = bundle.getParcelable<Parcelable>("recorder_activity_last_location")

            val location = (if (parcelable is Location) parcelable else null)
            this.lastLocation = location

            if (location != null) {
                requireMapView().moveTo(location, 0, 0)

                val autoMapController = requireMapView().autoMapController
                if (autoMapController != null) {
                    autoMapController.isRestored = true
                    if (bundle.getBoolean("recorder_activity_is_north_bound", false)) {
                        autoMapController.wasFollowing = autoMapController.isFollowing
                        autoMapController.isFollowing = true
                    }
                }
            }
            // Only read when a last location was saved. Otherwise paused keeps its default of
            // false until onServiceConnected sets it from the service.
            this.paused = bundle.getBoolean("recorder_activity_is_paused", false)
        }

        // Created here, after startAndBindRecordingService. The token 1 query below and
        // loadNavigationWay in onResume both depend on it.
        this.notifyingAsyncQueryHandler = NotifyingAsyncQueryHandler(getContentResolver(), this)

        cockpitPagerView.setLifecycleOwner(this)

        requireMapView().mapViewControl.mode = 2000

        requireMapView().setFollowMode(true)

        lifecycleScope.launch(block = SuspendTask(17, this, null))

        val containerLayout =
            findViewById<LinearLayout?>(R.id.content_container)
        if (containerLayout != null) {
            containerLayout.setOnTouchListener(com.skydoves.balloon.a_2(this, 2))
        }

        // An id passed in the intent is stored as navWayId before the view model factory reads
        // navWayId back, so that id becomes the view model's way. The test is > -1, so an id of 0
        // is stored even though loadNavigationWay only queries ids above 0.
        val wayId = getIntent().getLongExtra("_id", -1L)
        if (wayId > -1L) {
            val sharedPreferencesEditor =
                NavigationPreferences.getInstance(getApplicationContext()).editor as SharedPreferences.Editor
            sharedPreferencesEditor.putLong("navWayId", wayId)
            sharedPreferencesEditor.commit()
        }

        this.isAutoDimEnabled = (PurchaseUnlocker.LOOKUP.getInstance(getApplicationContext())
            .tbtStatus == 100)

        if (this.isAutoDimEnabled) {
            setVolumeControlStream(3)
        }

        val txtSpeedInKmhUnit: TextView = findViewById<TextView>(R.id.txt_speed_in_kmh_unit)!!
        txtSpeedInKmhUnit.setText(
            UnitSettings.getInstance(getApplicationContext()).speedUnitLabel
        )

        // Registers for the app config's start recording action plus the reroute, user reroute and
        // dim actions; all of them are delivered to broadcastReceiver.
        val broadcaster = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(
            AppConfig.getInstance(this).startRecordingAction
        )
        intentFilter.addAction("user_reroute_action")
        intentFilter.addAction("reroute_action")
        intentFilter.addAction("mibevel_dim_action")
        broadcaster.registerReceiver(
            this.broadcastReceiver,
            intentFilter
        )

        val l = (NavigationPreferences.getInstance(getApplicationContext()).preferences as SharedPreferences)
            .getLong("navWayId", -1L)
        // ViewModelProvider only calls this initializer when no RecorderViewModel exists yet in
        // the store. After a rotation the captured navWayId is ignored, and the existing view
        // model keeps its way.
        val factory = viewModelFactory {
            initializer {
                RecorderViewModel(application, l)
            }
        }

        this.viewModel = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )[RecorderViewModel::class]

        this.speechHelper = RecordingAnnouncer(
            Objects.requireNonNull<Context>(getApplicationContext()),
            viewModel.cockpit.values
        )

        // A weak reference lets the view model, which outlives a recreated activity, reach the
        // current activity without keeping it alive. Each onCreate replaces the reference.
        viewModel.recordingController.activityRef = WeakReference(this)

        this.isNewRecording = this.recordingWayId < 0L

        // Only a stored id above 0 starts the token 1 query, and onQueryComplete then hands the
        // recorded way to its drawing task.
        if (this.recordingWayId > 0L) {
            notifyingAsyncQueryHandler.startQuery(
                1, WaysContract.buildWayUri(this.recordingWayId), WayProjection.ALL
            )
        }

        // The dialog reappears on each onCreate until onActivityResult for 5891 finds the app
        // exempt from battery optimisations and sets batteryOptimizationChecked.
        if (!viewModel.batteryOptimizationChecked) {
            val batteryDialog = this.batteryDialog
            if (batteryDialog != null) {
                batteryDialog.dismiss()
            }
            this.batteryDialog =
                NotificationDialogHelper.showBatteryOptimizationDialog(
                    this,
                    BatteryDialogCallback(this, 1)
                )
        }
        lifecycleScope.launch(block = SuspendTask(18, this, null))
    }

    override fun onResume() {
        super.onResume()

        val currentLocalSettings = LocalSettings.getInstance(getApplicationContext())
        val sharedPreferences = currentLocalSettings.preferences

        this.isAutoDimEnabled = (PurchaseUnlocker.LOOKUP.getInstance(getApplicationContext())
            .tbtStatus == 100)

        // Rerouting is switched on only when the recording is not paused, rerouting is enabled in
        // settings and a routeTracker already exists; no tracker is created here.
        if (!this.paused && currentLocalSettings.isRerouteEnabled()) {
            val tracker = this.routeTracker
            if (tracker != null) {
                tracker.routingEnabled = true
            }
        }

        // Runs on every resume, so the navigation way is reloaded each time the activity returns
        // to the foreground.
        loadNavigationWay()
        val tooltipCounter = sharedPreferences.getInt("pref_tooltip_cockpit", 0)
        // The cockpit tooltip is shown once, on the third visit
        if (tooltipCounter >= 2 && tooltipCounter - 2 < 1) {
            val pagerView = cockpitPagerView
            TooltipManager.dismissAll()
            val context = pagerView.getContext()
            TooltipManager.show(context, pagerView.tooltipAnchor, pagerView, R.string.TooltipCockpit, null, 240)
        }

        // The counter grows on every resume whether or not the tooltip showed. With values 0, 1, 2
        // and 3, the tooltip shows only when 2 was read, and from 3 on it never shows again.
        val currentTooltipCounter = sharedPreferences.getInt("pref_tooltip_cockpit", 0)
        val editor = currentLocalSettings.editor
        editor.putInt("pref_tooltip_cockpit", currentTooltipCounter + 1)
        editor.commit()

        // The cockpit is refreshed only with location permission; without it the values are left
        // as they are.
        if (PermissionHelper.hasLocationPermission(this)) {
            this.viewModel.cockpit.refresh(
                null
            )
        }

        val view = requireMapView()
        // Added here and removed in onPause, so map callbacks only arrive while the activity is
        // resumed.
        view.addMapListener(this)

        val controller = this.mapController
        controller?.voiceOutput?.resume()
    }

    override fun onPause() {
        super.onPause()

        // The timer is cancelled, then purged to drop cancelled tasks. The field keeps the dead
        // Timer until startAutoDimTimer replaces it.
        val currentTimer = this.dimTimer
        if (currentTimer != null) {
            currentTimer.cancel()
        }

        val timer = this.dimTimer
        if (timer != null) {
            timer.purge()
        }

        val requireMapView = requireMapView()
        requireMapView.removeMapListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the paused flag, last location and follow state under the keys onCreate reads
        // back. The follow state goes under recorder_activity_is_north_bound.
        outState.putBoolean("recorder_activity_is_paused", this.paused)

        val n0 = this.lastLocation
        if (n0 != null) {
            outState.putParcelable("recorder_activity_last_location", n0)
        }

        val autoMapController = requireMapView().autoMapController
        if (autoMapController != null) {
            outState.putBoolean("recorder_activity_is_north_bound", autoMapController.isFollowing)
        }
    }

    override fun onDestroy() {
        // unbindRecordingService also runs the base onDestroy, so the super call happens first,
        // before the query handler, receiver and controller are released.
        unbindRecordingService()

        // Both query tokens are cancelled and the listener cleared, so a late cursor cannot reach
        // onQueryComplete after destruction.
        notifyingAsyncQueryHandler.cancelOperation(2)
        notifyingAsyncQueryHandler.cancelOperation(1)
        notifyingAsyncQueryHandler.listener = null

        val c = this.weakHandler.job
        if (c != null) {
            c.cancel(null)
        }

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)

        dismissProgressDialog()

        val controller = this.mapController
        if (controller != null) {
            val context = controller.activity

            val p = controller.voiceOutput
            p.stop()

            // A failing TTS shutdown is only logged as a warning, so the rest of the teardown
            // still runs.
            try {
                p.tts.shutdown()
            } catch (e: Exception) {
                AppLog.logger.warn("Could not unbind TTS Service")
            }

            // Removing the pending reset runnable keeps the handler from calling into the voice
            // output after it has been shut down.
            p.handler.removeCallbacks(p.resetRunnable)

            AnalyticsManager.getInstance(context)
                .endSession()
            NotificationCanceller(context).cancel(7200000)
        }
        // Cleared so that onResume, onLocationUpdate and onActivityResult find no controller after
        // destruction.
        this.mapController = null

        val tracker = this.routeTracker
        if (tracker != null) {
            tracker.routingEnabled = false
        }

        val batteryDialog = this.batteryDialog
        if (batteryDialog != null) {
            batteryDialog.dismiss()
        }
    }

    /**
     * A recording with too few points, or no bound service, is stopped with all-false arguments
     * and the activity finishes at once. Otherwise a dialog offers discard, cancel and stop, and
     * only the dialog's listeners decide what happens next.
     */
    override fun onBackPressed() {
        val recordingBinder = this.recordingBinder

        val isSaveDialogVisible = if (recordingBinder != null) {
            recordingBinder.service.recorder.isEnoughPoints(false)
        } else {
            false
        }

        if (!isSaveDialogVisible) {
            val binder = this.recordingBinder
            binder?.service?.stopRecording(false, false, false)
            finish()
            return
        }

        val cancelListener = DialogButtonListener(8)
        val stopListener = RecorderDialogListener(this, 0)
        val discardListener = RecorderDialogListener(this, 1)
        MaterialAlertDialogBuilder(this).setTitle(getString(R.string.GlobalTip))
            .setMessage(getString(R.string.RecorderAbortDlgMsg))
            .setNegativeButton(getString(R.string.GlobalDiscard), discardListener)
            .setNeutralButton(getString(R.string.GlobalCancel), cancelListener)
            .setPositiveButton(getString(R.string.RecorderMenuStopRecording), stopListener)
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request from startAndBindRecordingService, code 808, is handled here.
        if (requestCode != 808) return

        // Any -1 result finishes the activity. Otherwise recreate reruns onCreate so the service
        // can start. An empty array also leads to recreate, and the permission is asked for again
        // if it is still missing.
        for (result in grantResults) {
            if (result == -1) {
                finish()
                return
            }
        }
        recreate()
    }

    /**
     * Only acts with tbt_auto_dim on. It resets brightness to -1, the window's no-override value,
     * then cancels and purges the old timer. It schedules DimTimerTask(this, 3) on a new Timer to
     * run 10000 ms later, so each call restarts the 10 second countdown.
     */
    fun startAutoDimTimer() {
        val k = LocalSettings.getInstance(getApplicationContext()).preferences
        if (k.getBoolean("tbt_auto_dim", false)) {
            val attributes = getWindow().getAttributes()
            attributes.screenBrightness = -1f
            getWindow().setAttributes(attributes)

            val currentTimer = this.dimTimer
            if (currentTimer != null) {
                currentTimer.cancel()
            }

            val timer = this.dimTimer
            if (timer != null) {
                timer.purge()
            }
            val newTimer = Timer()
            this.dimTimer = newTimer
            newTimer.schedule(DimTimerTask(this, 3), 10000L)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // If the check is already marked done, nothing happens. If the app is still not exempt
            // from battery optimisations, the dialog is shown again, this time with
            // BatteryDialogCallback(this, 0) where onCreate uses 1. Once the app is exempt, the
            // view model records the check and onCreate stops showing the dialog.
            5891 -> {
                val viewModel = this.viewModel
                if (viewModel.batteryOptimizationChecked) {
                    return
                }
                val systemService = getSystemService("power")
                val powerManager = systemService as PowerManager

                if (!powerManager.isIgnoringBatteryOptimizations(this.getPackageName())) {
                    val batteryDialog = this.batteryDialog
                    if (batteryDialog != null) {
                        batteryDialog.dismiss()
                    }
                    this.batteryDialog =
                        NotificationDialogHelper.showBatteryOptimizationDialog(
                            this,
                            BatteryDialogCallback(this, 0)
                        )
                } else {
                    viewModel.batteryOptimizationChecked = true
                }
            }

            // Only RESULT_OK reloads the notification setting. Other results for 2230 do
            // nothing and are not reported.
            2230 -> if (resultCode == RESULT_OK) {
                // The base onActivityResult is called only in this branch.
                super.onActivityResult(requestCode, resultCode, intent)
                val pref =
                    LocalSettings.getInstance(getApplicationContext())
                val sharedPreferences = pref.preferences
                val controller = this.mapController
                controller?.setKeepScreenOn(
                    sharedPreferences.getBoolean("tbt_notifications", false)
                )
            }

            else -> AppLog.logger.report(
                Error(
                    "Called RecorderActivity.onActivityResult() without a matching request code."
                )
            )
        }
    }

    /**
     * The cast throws ClassCastException if the bound service returns a binder of another type;
     * className is not used.
     */
    fun setRecordingBinder(className: ComponentName, service: IBinder) {
        this.recordingBinder = service as RecordingBinder
    }

    /** Reloads the recording way (the token 1 query of onCreate), whose result is drawn on the map again. */
    fun refreshWay() {
        if (this.recordingWayId > 0L) {
            notifyingAsyncQueryHandler.startQuery(1, WaysContract.buildWayUri(this.recordingWayId), WayProjection.ALL)
        }
    }

    /**
     * Reads navWayId on each call. An id above 0 starts the token 2 query, whose result becomes
     * wayData, and brings up the remaining and weather cockpit pages. An id of -1 (absent) or 0
     * does nothing.
     */
    fun loadNavigationWay() {
        val wayId = (NavigationPreferences.getInstance(getApplicationContext())
            .preferences as SharedPreferences)
            .getLong("navWayId", -1L)
        if (wayId > 0L) {
            AppLog.logger.debug("Load way from database with id: %s", wayId)
            notifyingAsyncQueryHandler.startQuery(
                2,
                WaysContract.buildWayUri(wayId),
                WayProjection.ALL
            )

            cockpitPagerView.showPage(CockpitPage.REMAINING_PAGE)
            cockpitPagerView.showPage(CockpitPage.WEATHER_PAGE)
        }
    }

    /**
     * The map position is updated for every fix, paused or not.
     */
    fun onLocationUpdate(location: Location, ignoreBearing: Boolean) {
        val position = LatLng(location)
        requireMapView().setLocation(position)
        if (!this.paused) {
            val accuracy = location.getAccuracy()
            var bearing = 0f
            // The shared distance threshold follows the fix accuracy: an accuracy of 0 or less
            // gives 10, and an accuracy of 7.6 rounds to 8.
            RouteInstructionController.distanceThreshold = if (accuracy <= 0f) 10 else Math.round(accuracy)
            lifecycleScope.launch(block = LocationTask(this, position, null, 23))
            // Only with isAutoDimEnabled is the turn-by-turn controller given the position and
            // bearing and asked to run updateNavigation.
            if (this.isAutoDimEnabled) {
                if (!ignoreBearing) {
                    bearing = this.lastHeading
                }
                val controller = this.mapController
                if (controller != null) {
                    controller.currentLocation = position
                    controller.bearing = bearing
                    controller.updateNavigation()
                }
            }
        }
    }

    /**
     * Called from onServiceConnected when the service reports paused. It stops the auto map
     * controller and sets the recording state on the map controls. In navigation mode it also
     * pauses guidance, cancels the notification with id 7200000, hides the instruction view (with
     * isAutoDimEnabled) and turns off the speedometer height offset. Rerouting is switched off in
     * every case.
     */
    fun resumeRecordingUi() {
        val autoMapController = requireMapView().autoMapController
        if (autoMapController != null) {
            autoMapController.stop()
        }
        requireMapView().mapViewControl.setRecordingState(true)

        if (this.isNavigationMode) {
            val controller = this.mapController
            if (controller != null) {
                controller.navigationPaused = true
                NotificationCanceller(controller.activity).cancel(7200000)
            }
            if (this.isAutoDimEnabled) {
                requireMapView().mapViewControl.setVisibilityMibevelInstructionView(View.GONE)
            }
            requireMapView().setHeightOffsetDependingOnSpeedometer(false)
        }

        val tracker = this.routeTracker
        if (tracker != null) {
            tracker.routingEnabled = false
        }
    }

    // An unsaved recording leaves no navigation way behind, and its service is stopped.
    fun cleanUpRecording() {
        val editor = NavigationPreferences.getInstance(applicationContext).editor as SharedPreferences.Editor
        editor.remove("navWayId")
        editor.commit()
        stopService(Intent(this, AppConfig.getInstance(this).recordingServiceClass))
    }

    fun unbindRecordingService() {
        // Runs the base onDestroy first; unbinding is skipped when no bind was made.
        super.onDestroy()
        if (this.serviceBound) {
            val context = getApplicationContext()
            context.unbindService(this)
        }
    }

    /**
     * Stores the binder, then copies the service's paused state into paused. When the service is
     * paused, pauseRecording is called on it again and resumeRecordingUi runs.
     */
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        setRecordingBinder(className, service)
        val recordingBinder = this.recordingBinder
        val isPlayRecording = recordingBinder != null && recordingBinder.service.isPaused
        this.paused = isPlayRecording

        if (isPlayRecording) {
            if (recordingBinder != null) {
                recordingBinder.service.pauseRecording()
            }
            resumeRecordingUi()
        }
    }

    override fun onServiceDisconnected(className: ComponentName) {
        AppLog.logger.debug("Service disconnected.")
    }

    /**
     * Each control action forwards to the bound service and does nothing before
     * onServiceConnected.
     */
    override fun onActionPause() {
        val recordingBinder = this.recordingBinder
        if (recordingBinder != null) {
            recordingBinder.service.pauseRecording()
        }
    }

    // The map controls' pause, record and stop buttons (MapControlClickListener 1, 2 and 3).
    override fun onHide() = onActionPause()

    override fun onQuit() = onActionPlay()

    override fun onReset() = onActionStop()

    override fun onActionPlay() {
        val recordingBinder = this.recordingBinder
        if (recordingBinder != null) {
            recordingBinder.service.resumeRecording()
        }
    }

    /**
     * With enough points the recording is stopped with (true, true, false), otherwise with all
     * false arguments, the same call onBackPressed makes before finishing.
     */
    override fun onActionStop() {
        val recordingBinder = this.recordingBinder
        val isSaveDialogVisible = if (recordingBinder != null) {
            recordingBinder.service.recorder.isEnoughPoints(false)
        } else {
            false
        }

        val y1 = this.recordingBinder
        if (isSaveDialogVisible) {
            if (y1 != null) {
                y1.service.stopRecording(true, true, false)
            }
        } else if (y1 != null) {
            y1.service.stopRecording(false, false, false)
        }
    }

    /**
     * Feeds each route match to the turn-by-turn controller and, while routing is enabled, to
     * RouteTracker. It then fills the cockpit's remaining time, arrival and distance from
     * timestamps and wayData. It resets them instead when either is missing, the rider is off
     * route or the index is past the timestamps.
     */
    fun onRouteProgress(progress: RouteProgress) {
        val c = progress.pointIndex
        val o0 = this.mapController
        if (o0 != null) {
            o0.locationState = progress
        }

        val routeTracker = this.routeTracker
        if (routeTracker != null && routeTracker.routingEnabled) {
            routeTracker.routeCache = progress

            // Going off route starts one RouteTrackerTask on the IO dispatcher unless the previous
            // one is still active; coming back on route cancels it, so at most one runs per
            // tracker.
            val job = routeTracker.routeState
            if (!progress.isOnRoute() && (job == null || !job.isActive)) {
                routeTracker.routeState = routeTracker.lifecycleOwner.launch(
                    Dispatchers.IO,
                    block = RouteTrackerTask(routeTracker, null)
                )
            } else if (progress.isOnRoute()) {
                val j = routeTracker.routeState
                if (j != null) {
                    j.cancel(null)
                }
            }

            // A point index behind the second-to-last visited one means the rider turned back
            val d = routeTracker.routeTags as List<*>
            // Example: routeTags [10, 40, 55] and index 30 give 30 < 40, so wentBackwards becomes
            // true; this method never clears it. Fewer than two tags or a negative index skip the
            // check.
            if (!routeTracker.wentBackwards && d.size > 1 && c >= 0) {
                if (c < (d[d.size - 2] as Number).toInt()) {
                    routeTracker.wentBackwards = true
                }
            }
        }

        val timestamps = this.timestamps
        val wayData = this.wayData

        if (timestamps != null && wayData != null && progress.isOnRoute() && c < timestamps.size) {
            val alreadyPassedTime = timestamps[c]
            // Remaining length is wayData.length minus the entry scaled down by 1000. With a
            // length of 12.0 and an entry of 4000 it is 8.0, and this value is what the cockpit
            // shows as remaining distance below.
            val traveledTimeInSeconds = wayData.length - (alreadyPassedTime / 1000.0)

            // Progress is passed at the 1000× scale: 4000 of 12000 in the example.
            viewModel.cockpit.values.setDistanceProgress(
                alreadyPassedTime,
                (wayData.length.toFloat() * 1000).roundToInt()
            )

            val totalTimeInMinutes = wayData.length
            val averageSpeed = viewModel.averageSpeed
            // Skipped when the average speed is negative or the way length is 0 or less, which
            // also keeps the share below from dividing by zero.
            if (!(averageSpeed < 0.0) && !(totalTimeInMinutes <= 0.0)) {
                // Blend the current and the planned average speed by the share of the route still ahead
                val totalTimeInSeconds = traveledTimeInSeconds / totalTimeInMinutes
                // Example: a share of 8.0 / 12.0 ≈ 0.667, with average 18 and planned 24, gives
                // 0.333 × 18 + 0.667 × 24 = 22. The remaining time is then 8.0 / 22 × 60 = 21.8,
                // truncated to 21 minutes.
                val avgSpdEstimated =
                    (1 - totalTimeInSeconds) * averageSpeed + viewModel.plannedAverageSpeed * totalTimeInSeconds

                if (!(avgSpdEstimated <= 0.0)) {
                    val remainingTime = (traveledTimeInSeconds / avgSpdEstimated * 60).toInt()

                    cockpitPagerView.setRemainingTime(remainingTime, true)
                    viewModel.cockpit.values.setRemainingMinutes(
                        remainingTime
                    )

                    // Arrival is now plus the remaining time split into hours and minutes: 130
                    // minutes adds 2 hours and 10 minutes.
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.HOUR, remainingTime / 60)
                    cal.add(Calendar.MINUTE, remainingTime % 60)

                    viewModel.cockpit.values.setArrivalTime(
                        cal
                    )
                    val arrivalView = cockpitPagerView
                    arrivalView.arrivalTime = cal
                    arrivalView.hasRouteData = true
                    arrivalView.post(CockpitViewRunnable(arrivalView, 1))
                }
            }
            val currentTraveledTime = traveledTimeInSeconds

            val pagerView = cockpitPagerView
            val k = pagerView.distanceFormatter

            pagerView.remainingDistanceText =
                if (k != null) {
                    k.formatDistance(
                        currentTraveledTime,
                        1,
                        false,
                        RoundingMode.HALF_EVEN
                    )
                } else {
                    null
                }
            pagerView.hasRouteData = true
            // The remaining distance text is set at once, and the view update is posted to run on
            // the view's UI queue.
            pagerView.post { MibevelCockpitPagerView.updateRemainingDistance(pagerView, currentTraveledTime) }
            return
        }

        // Resets the cockpit: the distance text for 0, arrival null, remaining time 0 and
        // hasRouteData false. The view model's arrival time is cleared too.
        val pagerView = cockpitPagerView
        val k = pagerView.distanceFormatter
        pagerView.remainingDistanceText =
            if (k != null) {
                k.formatDistance(
                    0.0,
                    1,
                    false,
                    RoundingMode.HALF_EVEN
                )
            } else {
                null
            }
        pagerView.hasRouteData = false
        pagerView.post { MibevelCockpitPagerView.updateRemainingDistance(pagerView, 0.0) }
        pagerView.arrivalTime = null
        pagerView.hasRouteData = false
        pagerView.post(CockpitViewRunnable(pagerView, 1))
        pagerView.setRemainingTime(0, false)

        viewModel.cockpit.values.setArrivalTime(null)
    }

    override fun onControlsShown() {
    }

    /**
     * Handles both way queries. A null cursor finishes the activity and reports
     * FinishAfterUnexpectedErrorException(1000). An empty cursor only logs a warning and closes
     * the wait dialog, leaving the activity open.
     */
    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        if (cursor == null) {
            dismissProgressDialog()

            finish()

            val e = FinishAfterUnexpectedErrorException(1000)
            AppLog.logger.report(e)

            return
        }

        // The activity manages the cursor from here on, so this method does not close it.
        this.startManagingCursor(cursor)

        if (!cursor.moveToFirst()) {
            AppLog.logger.warn("Could not load way from database, result is empty.")
            dismissProgressDialog()
            return
        }

        // Token 2 is the navigation way; any token other than 1 or 2 is logged and ignored.
        if (token != 1) {
            if (token != 2) {
                AppLog.logger.debug("Not supported token: %s", token)
                return
            }
            val way = Way(0)
            this.wayData = way
            way.readFromCursor(cursor)

            val holder = this.weakHandler
            val activity = holder.activityReference.get()
            if (activity != null) {
                // The previous job is cancelled first, so only the task for the latest load keeps
                // running. If the holder's activity reference is already cleared, no task starts,
                // but wayData and the cockpit way are still set.
                holder.job?.cancel(null)
                holder.job = activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = SuspendTask(14, holder, null)
                )
            }

            val loadedWay = this.wayData
            if (loadedWay != null) {
                viewModel.cockpit.values.setWay(
                    loadedWay
                )
            }
            return
        }

        // Token 1: the recording way is parsed here and handed to BackgroundTask 23 on the IO
        // dispatcher.
        val way = Way(0)
        way.readFromCursor(cursor)

        lifecycleScope.launch(
            Dispatchers.IO,
            block = BackgroundTask(
                way,
                this,
                null,
                23
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Registers a MapActionDispatcher built from 9, this activity and the clicked point on the
     * inner map view, calls MapClickHelper.onMapClicked, and always returns true.
     */
    override fun f(p0: LatLng): Boolean {
        requireMapView().mapView.a(MapActionDispatcher(
            9,
            this,
            p0
        ))
        MapClickHelper.onMapClicked(this)
        return true
    }

    override fun onInsertComplete(uri: Uri) {
    }

    override fun onViewClicked(viewId: Int) {
        // Ids below 1 are ignored, which covers View.NO_ID (-1) and 0. Any other id must be a
        // known resource, since getResourceName throws for an unknown one.
        if (viewId < 1) return

        AnalyticsManager.getInstance(getApplicationContext())
            .tracker
            .trackClick(this.getResources().getResourceName(viewId))
    }

    override fun onControlsHidden() {
    }

    var rerouteRequested: Boolean = false

    /** The route's turn-by-turn guidance, as MultiRoleHolder and RoutingBroadcastReceiver 6 name it (mapController). */
    var instructionController: RouteInstructionController?
        get() = mapController
        set(value) {
            mapController = value
        }

    /**
     * Both reroute outcomes only close the wait dialog.
     */
    fun onUserRerouteSuccess() = dismissProgressDialog()

    fun onUserRerouteFailure() = dismissProgressDialog()

    /**
     * Checks, outside navigation mode, whether the rider has reached the route's first via point from [previous]
     * (the recording receiver calls it with the previous fix). No body for it is in the tree, so it does nothing.
     */
    suspend fun checkForVia1Reached(previous: Location) {
    }

    /** The navigation way's match of the position the recorder starts from (StartPositionValidator): the route progress there. */
    fun switchToTrack(match: RouteProgress?) {
        // A null match is ignored; any other match is handled like ordinary route progress.
        if (match != null) onRouteProgress(match)
    }

    /** Set once the route is on the map (MultiRoleHolder.refreshRouteView). */
    var routeShown: Boolean = false

    /** Whether the map waits for a first fix to centre on the route; nothing in the tree turns it on. */
    var centerOnRoute: Boolean = false

    /**
     * Refreshes the recorder's controls once the route is shown (MultiRoleHolder.refreshRouteView): the record buttons
     * follow the paused state, and in navigation mode the instruction panel (turn-by-turn) shows unless paused, as the
     * pause and resume broadcasts set them.
     */
    fun updateControls() {
        requireMapView().mapViewControl.setRecordingState(paused)
        if (isNavigationMode && isAutoDimEnabled) requireMapView().mapViewControl.setVisibilityMibevelInstructionView(if (paused) View.GONE else View.VISIBLE)
    }

    companion object {
        /** Flags of the recorder's merged callbacks; none are set. */
        @JvmField val defaultFlags = 0

        /**
         * Only acts with tbt_auto_dim on. Dimming sets brightness to 0. Undimming restores -1, the
         * no-override value, and cancels the dim timer without scheduling a new one, so no timer
         * task is pending until startAutoDimTimer runs again.
         */
        @JvmStatic
        fun applyScreenDim(activity: RecorderActivity, dimmed: Boolean) {
            val m = LocalSettings.getInstance(activity.getApplicationContext()).preferences
            if (m.getBoolean("tbt_auto_dim", false)) {
                val attributes = activity.getWindow().getAttributes()
                if (dimmed) {
                    attributes.screenBrightness = 0f
                } else {
                    attributes.screenBrightness = -1f
                    val currentTimer = activity.dimTimer
                    if (currentTimer != null) {
                        currentTimer.cancel()
                    }
                    val timer = activity.dimTimer
                    if (timer != null) {
                        timer.purge()
                    }
                }
                activity.getWindow().setAttributes(attributes)
            }
        }

        /**
         * Returns true only for an active network that has both capabilities, and creates the
         * RouteTracker on the first such check. In every other case it shows a connection snackbar
         * on the bottom buttons layout, when that layout exists, and returns false.
         */
        @JvmStatic
        fun hasNetworkConnection(activity: RecorderActivity): Boolean {
            val systemService = activity.getSystemService("connectivity")
            val cm = systemService as ConnectivityManager
            val network = cm.getActiveNetwork()

            if (network != null) {
                val networkCapabilities = cm.getNetworkCapabilities(network)
                // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)
                    && networkCapabilities.hasCapability(16)
                ) {
                    if (activity.routeTracker == null) {
                        activity.routeTracker = RouteTracker(
                            activity, activity.lifecycleScope, null
                        )
                    }
                    return true
                }
            }

            val coordinatorLayout = activity.requireMapView().mapViewControl.bottomButtonsLayout

            if (coordinatorLayout != null) {
                SnackbarFactory.make(
                    true,
                    coordinatorLayout, R.string.GlobalConnectionNotAvailableDlgMsg, -1
                )
                    .show()
            }
            return false
        }
    }
}

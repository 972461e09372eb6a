// App class no file holds, written from its callers (RecorderActivity, RecordingBinder, RecordingEventReceiver,
// AutoRecordingService, DispatchThunk 29, MultiTaskContinuation 0, RecorderDialogClickListener, RecordingCallbacks,
// RoutingBroadcastReceiver 7, WayBackgroundTask 3): the foreground service that records a ride. It takes the app's own
// locations (AltitudeLocationManager), keeps distance (m) and duration (ms) and broadcasts what the recorder (WayRecorder,
// which stores through the content provider) and the recorder screen (RecordingEventReceiver) read, and hands the ride
// to the displays (SensorHub.sensorService: start, fixes, pause, resume, stop).
package org.mibevel.lib.service.recording

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.routing.RoutingBroadcastReceiver
import app.devices.SensorHub
import app.location.AltitudeLocationManager
import app.location.LocationUpdateListener
import app.persistence.ClickHandler
import app.persistence.UserPrefs
import app.recording.RecordingCallbacks
import app.recording2.RecordingBinder
import app.recording2.RecordingReceiverBase
import app.recording2.RecordingState
import app.route.Angle
import app.route.WayBackgroundTask
import app.ui.screens.ActivityFactory
import app.ui3.NotificationDialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mibevel.R

class RecordingService : Service(), LocationUpdateListener {
    @JvmField var paused = false
    /** Metres ridden while not paused (a restored way's distance is added by RoutingBroadcastReceiver 7). */
    @JvmField var distance = 0f
    /** Milliseconds ridden while not paused. */
    @JvmField var duration = 0L
    val isPaused get() = paused
    val localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    /** The app's recorder (ActivityFactory.getRecorder: WayRecorder), made when the recording starts. */
    lateinit var recorder: RecordingReceiverBase
    /** Set while a recording runs; null before the start and after the stop. */
    @JvmField var state: RecordingState? = null
    @JvmField var onlyRealLocations = false
    @JvmField var isAutoRecording = false

    private val restoreReceiver = RoutingBroadcastReceiver(this, 7)
    private val deviceCallbacks = RecordingCallbacks(this, 2)
    private var lastFix: Location? = null
    private var lastTick = 0L
    private var lastAltitude = Int.MIN_VALUE
    private var ascent = 0
    private var descent = 0

    override fun onBind(intent: Intent?): IBinder = RecordingBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationDialogHelper.ensureNotificationChannel(this, "notification_channel_info")
        val open = PendingIntent.getActivity(this, 0, Intent(this, org.mibevel.lib.ui.recorder.RecorderActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationDialogHelper.createChannelNotificationBuilder(this, "notification_channel_info")
        builder.notification.icon = R.drawable.ic_stat_ticker_notification
        builder.contentTitle = getString(R.string.AppName)
        builder.contentText = getString(R.string.HomeRecordWayBtn)
        builder.contentIntent = open
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        startForeground(NOTIFICATION_ID, builder.build())
        if (state == null) startRecording(intent)
        return START_NOT_STICKY
    }

    private fun startRecording(intent: Intent?) {
        onlyRealLocations = intent?.getBooleanExtra("onlyRealLocations", false) ?: false
        isAutoRecording = intent?.getBooleanExtra("isAutoRecording", false) ?: false
        state = RecordingState(this)
        ClickHandler.getInstance(applicationContext).setServiceRecording(true)
        recorder = ActivityFactory.get(this).getRecorder(applicationContext)
        localBroadcastManager.registerReceiver(restoreReceiver, IntentFilter("RecordingIntentRestoreData"))
        SensorHub.instanceHolder.getPrimaryInstance(this).registerListener(this, deviceCallbacks)
        // the displays (CompositeGuidance: the watch, the Dvision, the Loup, ...) take the ride; instructions pass from here on
        displays().onStart(false)
        lastTick = SystemClock.elapsedRealtime()
        localBroadcastManager.sendBroadcast(Intent("RecordingIntentCreate"))
        AltitudeLocationManager.locationFactory.getManager(applicationContext).addListener(this)
    }

    /** Counts the time since the last tick while recording (not paused). */
    private fun tick() {
        val now = SystemClock.elapsedRealtime()
        if (!paused) duration += now - lastTick
        lastTick = now
    }

    override fun getFastestInterval(): Long = 1000L

    override fun getSmallestDisplacement(): Float = 0f

    override fun getLocationEnginePriority(): Int = 0

    override fun onLocationUpdated(location: Location, smartAltitude: Int, pressureMeters: Int) {
        val state = state ?: return
        if (state.stopped || (onlyRealLocations && location.isMock)) return
        tick()
        if (location.accuracy < state.minAccuracy) state.minAccuracy = location.accuracy
        state.pointCount++
        val previous = lastFix
        var speed = if (location.hasSpeed()) location.speed else 0f
        if (!paused) {
            if (previous != null) {
                val metres = previous.distanceTo(location)
                distance += metres
                // the fixes' own clock: the location source stamps each fix's time with the wall clock on arrival
                val seconds = (location.elapsedRealtimeNanos - previous.elapsedRealtimeNanos) / 1e9f
                if (!location.hasSpeed() && seconds > 0) speed = metres / seconds
            }
            if (lastAltitude != Int.MIN_VALUE) {
                if (smartAltitude > lastAltitude) ascent += smartAltitude - lastAltitude else descent += lastAltitude - smartAltitude
            }
            lastAltitude = smartAltitude
            lastFix = location
        }
        // the recorder keeps only fixes with an altitude from a non-network provider
        val fix = Location(location)
        if (fix.provider == null) fix.provider = LocationManager.GPS_PROVIDER
        fix.altitude = smartAltitude.toDouble()
        localBroadcastManager.sendBroadcast(Intent("RecordingIntentLocation")
            .putExtra("location", fix)
            .putExtra("distance", distance)
            .putExtra("altitude", Angle(smartAltitude, ascent, descent)))
        localBroadcastManager.sendBroadcast(Intent("RecordingIntentSpeed").putExtra("speed", speed).putExtra("duration", duration))
        // km/h, metres, the average km/h, whether the rider moves, ms
        displays().onLocationUpdate(speed * 3.6, distance.toDouble(), if (duration > 0) distance * 3600.0 / duration else 0.0, speed > 0, duration)
    }

    private fun displays() = SensorHub.instanceHolder.getPrimaryInstance(this).sensorService

    override fun onAltitudeCorrected(altitudeCorrection: Int) {
        localBroadcastManager.sendBroadcast(Intent("RecordingIntentReferenceAltitude").putExtra("referenceAltitude", altitudeCorrection))
    }

    fun pauseRecording() {
        if (state == null) return
        tick()
        paused = true
        localBroadcastManager.sendBroadcast(Intent("RecordingIntentPause"))
        displays().onPausedChanged(true)
    }

    fun resumeRecording() {
        if (state == null) return
        tick()
        paused = false
        // the paused stretch adds no distance: the next fix is a new start
        lastFix = null
        localBroadcastManager.sendBroadcast(Intent("RecordingIntentResume"))
        displays().onStart(true)
    }

    /**
     * Ends the recording: [save] keeps the way (if the recorder has enough points), [showDetails] opens its details,
     * [auto] marks a stop asked by auto-recording, which ends only a recording that auto-recording started.
     */
    fun stopRecording(save: Boolean, showDetails: Boolean, auto: Boolean) {
        val state = state
        if (state == null) {
            stopSelf()
            return
        }
        if (auto && !isAutoRecording) return
        tick()
        state.reset()
        // stopping: pause and resume asked from here on (the recorder screen pauses a saved recording) do nothing
        this.state = null
        // read before the recorder resets it
        val wayId = ClickHandler.getInstance(applicationContext).getRecordedWayId()
        val saved = save && recorder.isEnoughPoints(false)
        // delivered at once, so the recorder stores (or drops) the way before it is unregistered below
        localBroadcastManager.sendBroadcastSync(Intent("RecordingIntentStop")
            .putExtra("saveRecord", save)
            .putExtra("showWayDetailsAfterSave", showDetails)
            .putExtra("wayId", wayId))
        if (saved && wayId > 0) {
            val prefs = UserPrefs.getInstance(this).prefs
            prefs.edit().putInt("pref_recordings_saved", prefs.getInt("pref_recordings_saved", 0) + 1).commit()
            // the upload outlives the service, which stops right below
            CoroutineScope(Dispatchers.IO).launch { WayBackgroundTask(wayId, this@RecordingService, null, 3).invoke(this) }
        }
        ClickHandler.getInstance(applicationContext).setServiceRecording(false)
        displays().onStopped(distance.toDouble(), (duration / 1000).toInt())
        release()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** Lets go of the location source, the recorder and the receivers (the recorder keeps an unsaved way's totals). */
    private fun release() {
        state = null
        AltitudeLocationManager.locationFactory.getManager(applicationContext).removeListener(this)
        recorder.unregister()
        localBroadcastManager.unregisterReceiver(restoreReceiver)
        SensorHub.instanceHolder.getPrimaryInstance(this).unregisterListener(deviceCallbacks)
    }

    override fun onDestroy() {
        if (state != null) release()
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 7100000
    }
}

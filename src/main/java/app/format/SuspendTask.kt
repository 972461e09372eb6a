/*
 * Runs one of a set of small blocks chosen by the integer stage, each casting receiver to the type
 * it needs and acting on it. The blocks log analytics, reload or clear state, cancel a job, build
 * map features, search postal contacts, list text-to-speech voices, post a push notification and
 * start ad or text setup. The object is both a suspending function of a CoroutineScope and a plain
 * invoke(result). The suspending form ignores the scope and passes null as result, so stage 14
 * gets a real result only through a direct call. A receiver of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.format

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.ContactsContract
import android.speech.tts.TextToSpeech
import androidx.lifecycle.viewModelScope
import app.api.WayUploadTask
import app.collections.CollectionUtils
import app.common.OverplanRouteLoader
import app.contact.Contact
import app.contacts.ContactsQuery
import app.contest.ContestRankingInfo
import app.coroutines2.Coroutines
import app.di.AppComponent
import app.ui.screens.ActivityFactoryLocator
import app.heatmap.widget.HeatmapState
import app.io.BufferingSink
import app.io.DiscardingSink
import app.jobs.ScheduledJob
import app.map.callbacks.RouteLineUpdater
import app.map.camera.NavigationMapController
import app.map.markers.MediaSource
import app.navigation.TtsManager
import app.notifications.NotificationBuilder
import app.notifications.NotificationChannelHelper
import app.notifications.NotificationPermissionChecker
import app.persistence.UserPrefs
import app.purchase.MapGestureCoordinator
import app.request.Request
import app.route.PlacementBlock
import share.ShareController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.compose.runtime.MutableState
import app.ui.ActionCallback
import app.ui.ProgressState
import app.utils.AppLogger
import app.waypoint.GoalLoadState
import app.work.ConstraintWorkRunner
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.mibevel.R
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity
import org.mibevel.lib.view.map.MibevelMapView
import org.mibevel.application.MibevelApplication
import com.google.android.gms.ads.MobileAds
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import java.io.IOException
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bodies of small coroutine blocks; [stage] selects the block and [receiver] is the object it works on. */
class SuspendTask(val stage: Int, val receiver: Any?) : suspend (CoroutineScope) -> Any? {
    /**
     * The continuation argument is accepted but dropped; only stage and receiver are kept.
     */
    constructor(stage: Int, receiver: Any?, continuation: Continuation<*>?) : this(stage, receiver)

    /** [owner] is the object that started the task, such as the service whose context a contact search uses. */
    var owner: Any? = null
    /**
     * Only this constructor sets owner, which stage 15 needs as its Context.
     */
    constructor(owner: Any?, receiver: Any?, continuation: Continuation<*>?, stage: Int) : this(stage, receiver) { this.owner = owner }

    /**
     * The scope is never used; the block runs with a null result argument.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke(null as Any?)

    /**
     * Most stages return Unit. Stages 6 and 7 return the receiver, 11 returns a Long id, 14 a
     * FeatureCollection, 15 a list of contacts and 19 the computed text.
     */
    operator fun invoke(result: Any?): Any? {
        when (stage) {
        0 -> { (receiver as ProgressState).clearFlag(); return Unit }
// The state's value must be a Boolean; the search event is logged only when it is true.
1 -> { val flag = receiver as MutableState<Any?>; if (flag.value as Boolean) {
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH) {
                    param(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
                    param("search_method", "textually")
                }
            }; return Unit }
// Clearing before addAll makes items an exact copy of the stored recent routes rather than a
// growing list.
2 -> { val goal = receiver as GoalLoadState; goal.items.clear()
            goal.items.addAll(UserPrefs.getInstance(goal.context).recentRoutes); return Unit }
// The handle is nulled after cancelling, so a second run finds null and skips the cancel.
3 -> { val js = receiver as ScheduledJob; js.handle?.cancel(); js.handle = null; return Unit }
// Nothing happens when no purchase manager is set.
4 -> { val listener = (receiver as MapGestureCoordinator).purchaseManager; listener?.onPurchase(); return Unit }
5 -> { val model = (receiver as OverplanRouteLoader).routeCalculator
                AppLogger.error("Cannot calculate overplanned way")
                // The launch returns at once; setRoute(null) and then onRouteCleared run later in
                // that order inside the view model's scope.
                model.viewModelScope.launch { model.setRoute(null); model.onRouteCleared() }; return Unit }
// Stages 6 and 7 only check the receiver's type and hand it back.
6 -> return receiver as ContestRankingInfo
7 -> return receiver as HeatmapState
8 -> { (receiver as NavigationMapController).refreshCamera(); return Unit }
9 -> { d8.w_2.e().a(ConstraintWorkRunner.tag, "Constraints changed for ${receiver}"); return Unit }
10 -> { receiver as ConstraintTracker<*>; return Unit }
// Returns the server id of the uploaded way, or 0L when the activity is gone or the upload did not
// succeed.
11 -> { val share = receiver as ShareController
                val activity = share.activityRef.get() ?: return 0L
                val call = WayUploadTask(activity, share.way.localId)
                call.call()
                return if (call.succeeded) call.serverId else 0L }
12 -> { (receiver as OfflineMapsActivity).poller?.updateStorageInfo(); return Unit }
// The whole block runs under a lock on h, so two runs of this stage never overlap on the same
// object.
13 -> { val cache = receiver as t8.d_2; synchronized(cache.h) {
    // Skip when the cache is not initialized yet or already closed
    if (!cache.s || cache.t) return Unit
    try { cache.O() } catch (e: IOException) { cache.x = true }
    // The second call runs only when j is at least 2000; a failure there sets y and replaces o
    // with a BufferingSink wrapping a DiscardingSink.
    try { if (cache.j >= 2000) cache.R() } catch (e: IOException) { cache.y = true; cache.o = BufferingSink(DiscardingSink()) }
}; return Unit }
// Starts from the features made from the result argument, then adds one LineString per description
// entry, passing each point longitude first as GeoJSON expects.
14 -> { val features = CollectionUtils.toFeatures(result)
                (receiver as MediaSource).description?.forEach { l -> features.add(Feature.fromGeometry(LineString.fromLngLats(l.points.map { p -> Point.fromLngLat(p.lon, p.lat) }))) }
                return FeatureCollection.fromFeatures(features) }
// Without a Context owner the search returns an empty list without running a query.
15 -> { val provider = ContactsQuery(owner as? Context ?: return emptyList<Contact>())
                val search = receiver as String
                val result = ArrayList<Contact>()
                // Builds "data1 != '' AND (data1 LIKE ? OR display_name LIKE ?)", so only contacts
                // with a non-empty postal address are matched.
                val selection = String.format(Locale.US, "%s != '' AND (%s LIKE ? OR %s LIKE ?)",
                        "data1",
                        "data1",
                        "display_name")
                // The search text is wrapped as "%text%", so searching "Main" matches any address
                // or name containing "Main". A % or _ typed by the user also acts as a wildcard.
                val selectionArgs = arrayOf("%" + search + "%", "%" + search + "%")
                val cursor = provider.context.contentResolver.query(
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                        ContactsQuery.projectionColumns, selection, selectionArgs, null)
                if (cursor != null) try {
                    if (cursor.moveToFirst()) do {
                        val nameIdx = cursor.getColumnIndex("display_name")
                        // A missing column ends the whole loop and keeps the rows read so far.
                        if (nameIdx < 0) break
                        val name = cursor.getString(nameIdx)
                        val addrIdx = cursor.getColumnIndex("data1")
                        if (addrIdx < 0) break
                        val addr = cursor.getString(addrIdx)
                        // A null name makes requireNonNull throw; the catch below logs it and the
                        // rows read up to then are kept. An address such as "1 Main St\nTown"
                        // becomes "1 Main St Town".
                        result.add(Contact(Objects.requireNonNull(name), addr.replace("\n", " ")))
                    } while (cursor.moveToNext())
                } catch (e: Exception) { AppLogger.logException(e, "Cannot read contacts") } finally { cursor.close() }
                // When the query returns no cursor the result is empty.
                return result.toList() }
16 -> { val screen = receiver as SettingsInstructionsActivity
            val tts = screen.textToSpeech ?: return Unit
            // If the current voice's language is unsupported or missing data, the screen state is
            // left unchanged.
            val status = tts.isLanguageAvailable(tts.voice.locale)
            if (status == TextToSpeech.LANG_NOT_SUPPORTED
                || status == TextToSpeech.LANG_MISSING_DATA) return Unit
            val defaultVoice = tts.voice
            val locale = tts.voice.locale
            val ttsVoices = tts.voices.filter { i -> i.locale == locale && !i.isNetworkConnectionRequired }
            // The default voice is moved to the front even when it was filtered out; for voices
            // [A, D, B] with default D, options become [D, A, B].
            val options = ttsVoices.toMutableList(); options.remove(defaultVoice); options.add(0, defaultVoice)
            val available = options.map { voice -> PlacementBlock.from(voice) }
            val prefs = UserPrefs.getInstance(screen); val saved = prefs.prefs.getString("tbt_voice", null)
            // The voice name saved under "tbt_voice" picks the selection; with nothing saved or no
            // match, the default voice is used.
            val selected = available.find { v -> v.voice?.name == saved }
            screen.selectedVoice.update { selected ?: PlacementBlock.from(defaultVoice) }
            screen.voices.update { available }; return Unit }
17 -> { val event = receiver as ActionCallback
            val app = AppComponent.instance.application as MibevelApplication
            AppLogger.info("Incoming push notification: $event")
            val notifier = NotificationPermissionChecker(app.applicationContext)
            val homeActivityClass = ActivityFactoryLocator().getActivityFactory(app.applicationContext).homeActivityClass
            val intent = Intent(app, homeActivityClass)
            // Only a positive contest id sets the "contest" action and the contestId extra; null
            // or zero opens the home screen plainly.
            val deepLinkContestId = event.contestId as Int?
            if (deepLinkContestId != null && deepLinkContestId > 0) { intent.action = "contest"; intent.putExtra("contestId", deepLinkContestId) }
            // The contest id is used as the request code, so each contest gets its own
            // PendingIntent with FLAG_UPDATE_CURRENT and keeps its own contestId extra.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(app, deepLinkContestId ?: 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE, Coroutines.makeBasicActivityOptions().toBundle())
            val builder: NotificationBuilder
            val channel = event.channel as String?
            if (channel != null && !channel.isBlank()) { builder = NotificationBuilder(app, channel) } else { builder = NotificationBuilder(app, null) }
            val notification = builder.notification
            notification.icon = R.drawable.ic_stat_ticker_notification
            builder.setTitle(event.title as String?)
            builder.setText(event.text as String?)
            notification.`when` = System.currentTimeMillis()
            builder.setPriority(Notification.PRIORITY_LOW)
            builder.contentIntent = pendingIntent
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            // On Android O and later, a named channel that NotificationChannelHelper cannot find
            // stops the notification with a warning. Otherwise it is posted with the event's
            // hashCode as its id.
            if (notifier.isEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null && channel.length != 0
                    && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationChannelHelper.get(notifier.manager, channel) else null) == null) { AppLogger.warn("Cannot display notification. NotificationChannel \"${channel}\" not created!") }
                else { notifier.notify(event.hashCode(), builder.build()) }
            } else { AppLogger.info("Notifications are not enabled.") }
            return Unit }
18 -> { MobileAds.initialize((receiver as MibevelApplication).applicationContext); return Unit }
19 -> { val request = receiver as Request
                // The computed text is stored on the request and also returned.
                request.result = androidx.core.text.PrecomputedTextCompat.create(request.source as CharSequence, request.config as androidx.core.text.PrecomputedTextCompat.Params); return request.result }
// A null receiver does nothing.
20 -> { (receiver as (() -> Unit)?)?.invoke(); return Unit }
else -> { val mapView = receiver as MibevelMapView
            mapView.mapLibreMap?.j(RouteLineUpdater(mapView, true)); return Unit }
        }
    }
}

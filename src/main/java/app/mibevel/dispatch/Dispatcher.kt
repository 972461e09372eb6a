/*
 * A single class serves many unrelated roles: location callbacks, SQLite argument binding,
 * certificate chain ordering, JSON reader/writer settings, map marker handlers, pointer-event
 * merging and SVG path parsing. Each constructor stores an integer `type` tag and a `delegate`
 * object, and each method casts `delegate` to the one type it needs. A method called on an
 * instance built by a different constructor fails with ClassCastException. In the location flow,
 * `register` wraps a LocationCallback2 in a type 15 instance and listens on the last-location
 * task. A type 18 instance then filters the results before passing them to a ManagerCallback.
 */
package app.mibevel.dispatch

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Looper
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.d1_2
import billing.BillingStatus
import billing.PurchaseUpdate
import checks.ViewPagerChecks
import app.offlinemaps3.CodeCallback
import androidx.collection.LongSparseArray
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.contest2.ContestTeamItem
import kotlinx.coroutines.CompletableDeferred
import app.coroutines2.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.sqlite.SQLiteConnection
import driver.DatabaseDriver
import errors.Diagnostics
import app.billing2.BillingCoordinator
import filter.MovingAverageFilter
import app.goalset2.GoalSetDetailFragment
import api.AppHelper
import api.ArrayListFactory
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import io.swagger.client.model.GoalResponse
import io.swagger.client.model.GoalSetResponse
import java.io.Closeable
import java.security.GeneralSecurityException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Ref
import app.map.markers.LabelMarker
import lists.ListUtils
import loader.FontLoader
import loadstate.ConstantState
import loadstate.LoadStateCallback
import app.location.AltitudeLocationManager
import app.location.FusedLocationCallback
import app.location.LocationManagerProvider
import app.location.ManagerCallback
import location.LocationCallback2
import location.LocationRequester
import location.Sample
import result.LocationResult2
import app.map.camera.MarkerActionListener
import app.map.camera.MarkerSelection as WaypointRole
import navigation.NavigationHost
import org.maplibre.android.annotations.Marker
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity
import pathparsing.ParseErrors
import pointerinput.PointerChange
import pointerinput.PointerInputEvent
import pointerinput.PreviousPointerState
import pointerinput.RawPointer
import pointers.PointerEventData
import positions.PositionMapper
import app.route.PositionType
import app.route.Waypoint
import app.routing.WayPlanningPage
import kotlinx.coroutines.CoroutineDispatcher
import app.ui.screens.ActivityFactory
import sections.GoalFragment
import sections.ItemPlacementLambda
import app.goalset.ViewHolderState
import snapshots.SnapshotScope
import sqlite.BindableQuery
import app.sqlite.OpenHelper
import app.sqlite.SqliteProgram
import androidx.sqlite.driver.SupportSQLiteConnection
import sqlitebridge.SqliteQuery
import app.state.ScopeDispatcher
import androidx.compose.runtime.State
import sync.AccountSync
import app.coroutines.ContestCoroutineLambda
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import tls.TrustedCertificateIndex
import app.ui.GoalProgressCoroutine
import units.PackedConstraints
import units.PackedVelocity
import utils.CollectionUtils
import validation.Requirements
import androidx.compose.ui.graphics.vector.PathNode
import vectorpath.CloseCommand
import vectorpath.PathNumberParser
import text.StringUtils
import transitions.SharedElement
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Only `onFailure` and `copySettings` branch on `type`; every other override assumes the
 * constructor that stored the matching delegate was used.
 */
class Dispatcher : BaseLoader,
    CodeCallback,
    OnSuccessListener<Location?>,
    OnFailureListener,
    LocationRequester,
    LocationCallback2,
    DatabaseDriver,
    BindableQuery,
    MarkerActionListener {
    /**
     * Tag set by each constructor; for example 15 wraps a LocationCallback2, 16 a
     * FusedLocationProviderClient, 18 a ManagerCallback and 26 an OpenHelper.
     */
    @JvmField
    val type: Int

    /**
     * Role-specific collaborator, cast on each use; `parsePath` also replaces it with a grown
     * FloatArray, so it is mutable.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds the delegate from the tag alone; tags without their own branch fall to the API-level
     * choice below.
     */
    constructor(type: Int) {
        this.type = type
        delegate = when (type) {
            // Type 25 supplies the map that `mergeRouteEntries` uses for per-pointer history, and
            // type 29 the AccountSync whose trackers `getMaximumVelocity` reads.
            17 -> MovingAverageFilter(12, 100.0f)
            24 -> null
            25 -> LongSparseArray<Any?>()
            29 -> AccountSync()
            else -> {
                // Build.VERSION_CODES.P is API 28, so older devices get AppHelper(13) instead of
                // NavigationHost.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    NavigationHost()
                } else AppHelper(13)
            }
        }
    }

    /**
     * Generic form used when the caller already holds the delegate, for example the
     * ActivityOptions wrapped with tag 7 in `makeSceneTransitionAnimation`.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        delegate = value
    }

    /**
     * Tag 10 keeps only the Gson field naming strategy as its delegate.
     */
    constructor(gson: Gson) {
        type = 10
        ConcurrentHashMap<Any, Any>()
        delegate = gson.fieldNamingStrategy()
    }

    /**
     * Leaves `delegate` null, so any method that casts it to a non-null type throws on such an
     * instance.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Tag 26 serves `openDatabase`, which reads the configured database name from this helper.
     */
    constructor(openHelper: OpenHelper) {
        type = 26
        delegate = openHelper
    }

    /**
     * Tag 16 serves `register`, `requestUpdates` and `save`, which all cast the delegate back to
     * this client.
     */
    constructor(context: Context) {
        type = 16
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        delegate = fusedLocationProviderClient
    }

    constructor(view: TextView) {
        type = 23
        delegate = EmojiTextViewHelper(view)
    }

    constructor(text: EditText) {
        type = 22
        delegate = EmojiEditTextHelper(text)
    }

    /**
     * Tag 15 makes `onSuccess(Location?)` and `onFailure` forward to this callback.
     */
    constructor(callback: LocationCallback2) {
        type = 15
        delegate = callback
    }

    /**
     * Tag 18 makes `onSuccess2` and `onFailure` report to the ManagerCallback; only the callback
     * is kept.
     */
    constructor(manager: AltitudeLocationManager, callback: ManagerCallback) {
        type = 18
        delegate = callback
    }

    /**
     * Binds each argument of the SqliteQuery delegate by its binding-type code: 1 long, 2 double,
     * 3 string, 4 blob, 5 null. Other codes leave the slot unbound.
     */
    override fun bindArguments(sqliteProgram: SqliteProgram) {
        val query = delegate as SqliteQuery
        val length = query.bindingTypes.size
        // The same index `i` selects the per-type argument array slot and the bind position.
        for (i in 1 until length) {
            val bindingType = query.bindingTypes[i]
            if (bindingType == 1) {
                sqliteProgram.bindLong(i, query.longArgs[i])
            } else if (bindingType == 2) {
                // `bindDouble` takes the value first and the index second, unlike the other bind
                // calls.
                sqliteProgram.bindDouble(query.doubleArgs[i], i)
            } else if (bindingType == 3) {
                // A type-3 or type-4 slot holding null throws NullPointerException here instead of
                // binding SQL NULL.
                val value = query.stringArgs[i]!!
                sqliteProgram.bindString(i, value)
            } else if (bindingType == 4) {
                val blob = query.blobArgs[i]!!
                sqliteProgram.bindBlob(i, blob)
            } else if (bindingType == 5) {
                sqliteProgram.bindNull(i)
            }
        }
    }

    /**
     * Returns a State that reads true at once when FontLoader reports load state 1. Otherwise it
     * returns a mutable state starting at false.
     */
    fun checkLocationSettings(): State<Any?> {
        val loader = FontLoader.getInstance()
        if (loader.getLoadState() == 1) {
            return ConstantState(true)
        }
        val scopedCall = ScopeDispatcher.mutableStateOf(false)
        // The LoadStateCallback receives the returned state and this instance, so it can change
        // what callers observe later.
        loader.registerCallback(LoadStateCallback(scopedCall, this))
        return scopedCall
    }

    /**
     * Reports the SQL text of the query delegate.
     */
    override fun getDisplayName(): String = (delegate as SqliteQuery).sql

    /**
     * Reads both components of the packed value `j` as per-axis limits and packs the two per-axis
     * results from AccountSync's trackers.
     */
    fun getMaximumVelocity(j: Long): Long {
        val accountSync = delegate as AccountSync
        // The negated comparisons also reject NaN, because `NaN > 0` is false. Zero and negative
        // components fail too.
        if (!(PackedVelocity.x(j) > 0.0f) || !(PackedVelocity.y(j) > 0.0f)) {
            Requirements.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(j))
        }
        return ArrayListFactory.pack(
            (accountSync.xTracker as VelocityTracker1D).calculateVelocity(PackedVelocity.x(j)),
            (accountSync.yTracker as VelocityTracker1D).calculateVelocity(PackedVelocity.y(j))
        )
    }

    /**
     * Orders the chain from the leaf towards a trusted root, dropping certificates that
     * do not sign the one before them.
     */
    @Throws(SSLPeerUnverifiedException::class)
    fun clean(chain: List<*>): ArrayList<Any?>? {
        // Unplaced certificates wait in `queue`; `result` grows from the first certificate, which
        // is always kept.
        val queue = ArrayDeque<Any?>(chain)
        val result = ArrayList<Any?>()
        // An empty chain throws NoSuchElementException here, because ArrayDeque.removeFirst does
        // not return null.
        result.add(queue.removeFirst())
        var foundTrustedCertificate = false
        // Each pass adds at most one certificate, so nine passes cap the cleaned chain at ten
        // entries.
        outer@ for (attempt in 0 until 9) {
            val toVerify = ListUtils.fromEnd(1, result) as X509Certificate
            // The trusted index is checked first. Certificates in the supplied chain are used only
            // when no trusted issuer is known.
            val trustedCert = (delegate as TrustedCertificateIndex).findIssuer(toVerify)
            if (trustedCert == null) {
                val iterator = queue.iterator()
                while (iterator.hasNext()) {
                    val signingCert = iterator.next() as X509Certificate
                    // A cheap DN match filters candidates before the costly signature check. A
                    // candidate whose key does not verify is skipped, not treated as an error.
                    if (toVerify.issuerDN != signingCert.subjectDN) {
                        continue
                    }
                    try {
                        toVerify.verify(signingCert.publicKey)
                    } catch (e: GeneralSecurityException) {
                        continue
                    }
                    // Removing the used certificate stops it from being matched again, so a loop
                    // such as A signs B and B signs A ends.
                    iterator.remove()
                    result.add(signingCert)
                    continue@outer
                }
                // When the walk already reached a trusted certificate that is not self-signed, a
                // chain ending there is accepted as is.
                if (foundTrustedCertificate) {
                    return result
                }
                Diagnostics.failWithValue(toVerify, "Failed to find a trusted cert that signed ")
                return null
            }
            // Skips adding the trusted certificate only when the leaf is itself in the trusted
            // index, to avoid listing it twice.
            if (result.size > 1 || toVerify != trustedCert) {
                result.add(trustedCert)
            }
            // A self-signed trusted certificate ends the chain.
            if (trustedCert.issuerDN == trustedCert.subjectDN) {
                try {
                    trustedCert.verify(trustedCert.publicKey)
                    return result
                } catch (e: GeneralSecurityException) {
                }
            }
            // A trusted certificate that is not self-signed continues the walk. It becomes the
            // next certificate to verify, and its issuer is looked up on the next pass.
            foundTrustedCertificate = true
        }
        // Reached after nine passes without a self-signed trusted root. For example, ten
        // intermediates each signing the next would end here.
        Diagnostics.failWithValue(result, "Certificate chain too long: ")
        return null
    }

    /**
     * Type 11 copies lenient, HTML-safe and serialize-nulls from the delegate JsonWriter to the
     * given writer. Every other tag treats both objects as JsonReaders and copies only leniency.
     */
    fun copySettings(closeable: Closeable) {
        when (type) {
            11 -> {
                val writer = closeable as JsonWriter
                val source = delegate as JsonWriter
                writer.setLenient(source.isLenient())
                writer.setHtmlSafe(source.isHtmlSafe())
                writer.setSerializeNulls(source.getSerializeNulls())
            }
            else -> (closeable as JsonReader).setLenient((delegate as JsonReader).isLenient())
        }
    }

    override fun isEnabled(): Boolean = true

    override fun onClear() {}

    /**
     * Uses the team currently held in the view model's search flow. When that value is null, the
     * entered code is dropped without any call.
     */
    override fun onCode(code: String) {
        val contestTeamActivity = delegate as ContestTeamActivity
        val contestTeamItem = contestTeamActivity.viewModel.searchFlow.value as ContestTeamItem?
        if (contestTeamItem != null) {
            val teamId = contestTeamItem.uid2
            // The coroutine captures `teamId` before launching, so later changes to the flow do
            // not change which team the code is sent for.
            d1_2.g(contestTeamActivity).launch {
                ContestCoroutineLambda(contestTeamActivity, teamId, code, 3).invoke(this) }
        }
    }

    /**
     * Type 15 reports to the LocationCallback2; any other tag, in practice 18, reports to the
     * ManagerCallback.
     */
    override fun onFailure(exc: Exception) {
        val i = type
        if (i == 15) {
            (delegate as LocationCallback2).onFailure(exc)
            return
        } else {
            (delegate as ManagerCallback).onFailure(exc)
            return
        }
    }

    override fun onMarkerDeleted(marker: Marker, num: Int) {}

    /**
     * A null last location becomes an empty LocationResult2 rather than a failure, so the
     * receiving callback decides how to treat "no fix".
     */
    override fun onSuccess(location: Location?) {
        val locationCallback2 = delegate as LocationCallback2
        val arrayList = ArrayList<Location>()
        if (location != null) {
            arrayList.add(location)
        }
        locationCallback2.onSuccess2(LocationResult2(arrayList))
    }

    /**
     * Fails with "No location found" when the result has no last location, or when that fix is
     * older than 120000 ms (two minutes). A 90-second-old fix passes, and a 150-second-old one
     * fails.
     */
    override fun onSuccess2(locationResult2: LocationResult2) {
        val managerCallback = delegate as ManagerCallback
        val location = locationResult2.getLastLocation()
        if (location != null) {
            // The geoid correction runs before the age check, so even a fix that is then rejected
            // has already been altered.
            AltitudeLocationManager.applyGeoidCorrection(location)
            location.set(location)
            if (LocationManagerProvider.getLocationAgeMillis(location) > 120000L) {
                managerCallback.onFailure(Exception("No location found"))
                return
            }
            // The original result object is passed on, not a new one built from the corrected
            // location.
            managerCallback.onSuccess2(locationResult2)
            return
        }
        managerCallback.onFailure(Exception("No location found"))
    }

    override fun openDatabase(str: String): SQLiteConnection? {
        val openHelper = delegate as OpenHelper
        val databaseName = openHelper.databaseName
        // A null configured name means an in-memory driver, which accepts only the literal
        // ":memory:".
        if (databaseName == null) {
            if (str != ":memory:") {
                Diagnostics.fail(CollectionUtils.concat(
                    "This driver is configured to open an in-memory database but a file-based named '", str,
                    "' was requested."))
                return null
            }
        } else if (databaseName != str && StringUtils.substringAfterLast('/',
                databaseName,
                databaseName) != StringUtils.substringAfterLast('/',
                str,
                str)
        ) {
            // Names match when they are equal, or when their parts after the last '/' agree. A
            // full path and a bare file name with the same final segment therefore open the same
            // helper.
            ViewPagerChecks.fail(openHelper.databaseName, "This driver is configured to open a database named '",
                "' but '", str, "' was requested.")
            return null
        }
        // Every accepted request wraps the helper's writable database; no read-only connection is
        // produced here.
        return SupportSQLiteConnection(openHelper.getWritableDatabase())
    }

    /**
     * Wraps the LocationCallback2 in a FusedLocationCallback. `requestUpdates` and `save` cast the
     * callback object they receive to LocationCallback.
     */
    override fun query(callback: LocationCallback2): Any =
        FusedLocationCallback(callback)

    /**
     * A fresh type 15 instance is the listener, so success and failure of the last-location task
     * reach `callback` through `onSuccess(Location?)` and `onFailure`.
     */
    override fun register(callback: LocationCallback2) {
        val dispatcher = Dispatcher(callback)
        (delegate as FusedLocationProviderClient).getLastLocation()
            .addOnSuccessListener(dispatcher)
            .addOnFailureListener(dispatcher)
    }

    /**
     * Starts route planning from the selected marker. Nothing happens when the fragment is
     * detached (no activity) or the marker yields no position.
     */
    override fun onPlaceMarkerSelected(marker: Marker, role: WaypointRole) {
        val fragment = delegate as GoalSetDetailFragment
        val activity = fragment.activity
        if (activity != null) {
            val position = marker.a()
            if (position != null) {
                val intent = Intent(activity, ActivityFactory.getInstance(activity).wayPlanningAndDetailsActivityClass)
                intent.putExtra("way_planning_details_starting_mode", WayPlanningPage.PLANNING)
                val waypoint = Waypoint()
                waypoint.latitude = position.b()
                waypoint.longitude = position.c()
                // A START role makes the waypoint the first entry (index 0); any other role places
                // it at index 1.
                waypoint.index = if (role == WaypointRole.START) 0 else 1
                val title: String = marker.f
                waypoint.setDescription(title)
                val description: String = marker.d
                waypoint.setLabel(description)
                // Only LabelMarker instances are typed as POI; every other marker becomes UNKNOWN.
                waypoint.type = if (marker is LabelMarker) PositionType.POI else PositionType.UNKNOWN
                intent.putExtra("waypoint", waypoint)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Acts only for a LabelMarker with a non-null `iconRes`. It finds the goal whose uid equals
     * that value and launches a progress update for it.
     */
    override fun onMarkerDragStateChanged(marker: Marker, selected: Boolean) {
        val fragment = delegate as GoalSetDetailFragment
        if (marker is LabelMarker) {
            val uid = marker.iconRes
            if (uid != null) {
                val goals: Iterable<*>? = fragment.goalSet.goals
                var goalRes: GoalResponse? = null
                if (goals != null) {
                    val iterator = goals.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next() as GoalResponse
                        // Linear search that stops at the first matching goal; if there are no
                        // goals or no match, nothing is launched.
                        if (next.uid == marker.iconRes) {
                            goalRes = next
                            break
                        }
                    }
                }
                if (goalRes != null) {
                    val goalsetViewModel = fragment.viewModel
                    val currentGoalSet = goalsetViewModel.getGoalSetLiveData().value as GoalSetResponse?
                    if (currentGoalSet != null) {
                        val scope = d1_2.i(goalsetViewModel)
                        val defaultDispatcher = Dispatchers.Default
                        // GoalProgressCoroutine runs on Dispatchers.Default in the scope from
                        // `d1_2.i`, and it receives the current goal set and the `selected` flag.
                        Coroutines.launch(scope,
                            kotlinx.coroutines.Dispatchers.Default,
                            null,
                            GoalProgressCoroutine(currentGoalSet, goalsetViewModel, goalRes, selected, null) as (Any?, Any?) -> Any?,
                            2)
                        return
                    }
                }
            }
        }
    }

    /**
     * Maps Sample onto a LocationRequest: `time` becomes the interval, `duration` the minimum
     * update interval and `speed` the minimum distance in metres.
     */
    override fun requestUpdates(sample: Sample, callbackObject: Any?, looper: Looper) {
        val callback = callbackObject as LocationCallback
        val client = delegate as FusedLocationProviderClient
        val builder = LocationRequest.Builder(sample.time)
        builder.setMinUpdateIntervalMillis(sample.duration)
        builder.setMinUpdateDistanceMeters(sample.speed)
        // A maximum delay of 0 asks for each update on arrival instead of batched updates.
        builder.setMaxUpdateDelayMillis(0L)
        val priorityIndex = sample.count
        // Sample.count picks the priority: 0 high accuracy, 1 balanced, 2 low power, and any other
        // value passive.
        val priority = if (priorityIndex != 0) if (priorityIndex != 1) if (priorityIndex != 2) Priority.PRIORITY_PASSIVE else Priority.PRIORITY_LOW_POWER else Priority.PRIORITY_BALANCED_POWER_ACCURACY else Priority.PRIORITY_HIGH_ACCURACY
        builder.setPriority(priority)
        val createLocationRequest = builder.build()
        client.requestLocationUpdates(createLocationRequest, callback, looper)
    }

    /**
     * Stops updates for the given callback; a null callback is ignored.
     */
    override fun save(callbackObject: Any?) {
        val locationCallback = callbackObject as LocationCallback?
        if (locationCallback != null) {
            val client = delegate as FusedLocationProviderClient
            client.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Objects.requireNonNull throws if either argument is null. CompletableDeferred.complete
     * returns false after the first completion, so later updates do not change the awaited result.
     */
    fun onPurchasesUpdated(result: BillingStatus, purchases: List<*>) {
        (delegate as CompletableDeferred<Any?>).complete(
            PurchaseUpdate(Objects.requireNonNull(result), Objects.requireNonNull(purchases)))
    }

    /**
     * Builds the items for one section while inside the current snapshot scope. The result is
     * empty when no fragment is available.
     */
    fun buildSectionItems(index: Int): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val state = delegate as ViewHolderState
        val snapshot = SnapshotScope.current()
        val observer = SnapshotScope.readObserver(snapshot)
        // Entering the snapshot makes state reads below go through its read observer; the finally
        // block restores the previous scope even if a factory call throws.
        val previous = SnapshotScope.enter(snapshot)
        try {
            // `usePinned` decides between the pinned fragment and the fragment in the
            // current-value state.
            val goalFragment = if (state.usePinned) state.pinnedFragment else state.currentFragment.value as GoalFragment?
            if (goalFragment != null) {
                val ref = Ref.IntRef()
                // One IntRef starting at 1 is shared by every ItemPlacementLambda created in this
                // call, so placements can share one counter.
                ref.element = 1
                val items = goalFragment.itemsProvider.invoke(index) as List<*>
                val size = items.size
                for (i in 0 until size) {
                    // Each provided item pairs a numeric item index with PackedConstraints, whose
                    // raw value goes to the factory.
                    val item = items[i] as kotlin.Pair<Any?, Any?>
                    val itemFactory = state.itemFactory
                    val itemIndex = (item.first as Number).toInt()
                    val constraints = (item.second as PackedConstraints).value
                    val coordinator = ViewHolderState.DEFAULT_COORDINATOR
                    arrayList.add(itemFactory.create(itemIndex, constraints, false,
                        ItemPlacementLambda(null, ref, items, index, goalFragment)))
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, observer)
        }
        return arrayList
    }

    /**
     * Turns raw pointers into changes by pairing each with its stored previous state. It updates
     * that state so the next event sees this one as previous.
     */
    fun mergeRouteEntries(coordinator: PointerInputEvent, mapper: PositionMapper): PointerEventData {
        val previousStates = delegate as LongSparseArray<Any?>
        val pointers = coordinator.entries as List<*>
        val changes = LongSparseArray<Any?>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as RawPointer
            val id = pointer.id
            val previousState = previousStates.get(id) as PreviousPointerState?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer id with no stored state counts as new: its previous time and position
            // equal the current ones and previousDown is false.
            if (previousState == null) {
                previousTime = pointer.time
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = previousState.time
                previousDown = previousState.down
                // A stored previous raw position is passed through `mapper` before use, unlike the
                // current position.
                previousPosition = mapper.map(previousState.rawPosition)
            }
            val changeId = pointer.id
            changes.put(changeId,
                PointerChange(changeId,
                    pointer.time,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.type,
                    pointer.history,
                    pointer.scrollDelta,
                    pointer.originalPosition))
            val down = pointer.down
            // State is kept only while the pointer is down. For example, id 3 down at t=100, still
            // down at t=116 (previous t=100, down) and up at t=132 gets its state removed. A later
            // id 3 is then treated as new.
            if (down) {
                previousStates.put(id, PreviousPointerState(pointer.time, pointer.rawPosition, down))
            } else {
                previousStates.remove(id)
            }
        }
        return PointerEventData(changes, coordinator)
    }

    companion object {
        /**
         * Converts each SharedElement into an android.util.Pair of View and name. It builds the
         * transition ActivityOptions and returns them wrapped with tag 7.
         */
        @JvmStatic
        fun makeSceneTransitionAnimation(activity: Activity, vararg elements: SharedElement): Dispatcher {
            val pairs = arrayOfNulls<Pair<View, String>>(elements.size)
            for (i in elements.indices) {
                val element = elements[i]
                // Throws ClassCastException when an element's view is not a View or its name is
                // not a String.
                pairs[i] = Pair.create(element.view as View, element.name as String)
            }
            return Dispatcher(ActivityOptions.makeSceneTransitionAnimation(activity, *pairs), 7)
        }

        /**
         * Parses SVG path data into path commands, using the float array held by [buffer]
         * as a growable argument buffer. Returns null for an unknown command.
         */
        @JvmStatic
        fun parsePath(buffer: Dispatcher, pathData: String): ArrayList<Any>? {
            // `buffer.delegate` must hold a FloatArray with at least one element, because the
            // first parsed number is written before any growth check.
            val list = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Characters at or below ' ' count as whitespace and are trimmed from both ends before
            // parsing.
            while (start < end && pathData[start] <= ' ') {
                start++
            }
            while (end > start && pathData[end - 1] <= ' ') {
                end--
            }
            // `count` is the number of floats parsed for the current command. It is reset for each
            // command that takes numbers.
            var count = 0
            while (start < end) {
                var next = 0
                var command = '\u0000'
                // Skip to the next command letter; 'e' belongs to number exponents.
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // OR with 0x20 folds ASCII capitals to lowercase, so 'M' (77) becomes 'm'
                    // (109).
                    val lower = command.code or 0x20
                    // The product is at most zero only when `lower` lies from 'a' (97) to 'z'
                    // (122). For 'm', (109-122)*(109-97) = -156 passes; for '1' (49) the product
                    // is positive, so digits are skipped.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // 'z' and 'Z' (lowercase 122) take no numbers, so argument parsing is skipped
                    // for them.
                    if (lower != 122) {
                        while (next < end && pathData[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 97
                        count = 0
                        var value: Float
                        do {
                            // Arc flags are single characters and may be written without separators.
                            val packed = if (isArc && 3 <= count && count < 5) {
                                // For an arc this reads the fourth and fifth numbers as one
                                // character each. "A5 5 0 1010 10" therefore yields 5, 5, 0, 1, 0,
                                // 10, 10.
                                PathNumberParser.nextFloat(next, Math.min(next + 1, end), pathData)
                            } else {
                                PathNumberParser.nextFloat(next, end, pathData)
                            }
                            // nextFloat packs its result: the high 32 bits are the index after the
                            // number, and the low 32 bits are the float's bit pattern. NaN means
                            // no number was found.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val values = buffer.delegate as FloatArray
                                val newCount = count + 1
                                values[count] = value
                                // The array doubles from newCount when the next write would
                                // overflow it. Storing the new array in `buffer.delegate` keeps it
                                // for later commands and later calls.
                                if (newCount >= values.size) {
                                    val grown = FloatArray(newCount * 2)
                                    buffer.delegate = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                count = newCount
                            }
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < end && !value.isNaN())
                    }
                    val values = buffer.delegate as FloatArray
                    // Numbers are consumed in whole groups per command. For example, 'L' with 5
                    // values gives last = 3, j = 0 and 2, so two LineTo nodes; the fifth value is
                    // ignored.
                    when (command) {
                        'A' -> {
                            val last = count - 7
                            for (j in 0..last step 7) {
                                list.add(PathNode.ArcTo(values[j], values[j + 1], values[j + 2],
                                    values[j + 3].compareTo(0.0f) != 0,
                                    values[j + 4].compareTo(0.0f) != 0, values[j + 5], values[j + 6]))
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            for (j in 0..last step 6) {
                                list.add(PathNode.CurveTo(values[j], values[j + 1], values[j + 2], values[j + 3],
                                    values[j + 4], values[j + 5]))
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(PathNode.HorizontalTo(values[j]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(PathNode.LineTo(values[j], values[j + 1]))
                            }
                        }
                        'M' -> {
                            // After the first pair of 'M', further pairs become LineTo, as SVG
                            // treats extra moveto coordinates as implicit lineto. "M0 0 10 10"
                            // gives MoveTo(0,0) and LineTo(10,10).
                            val last = count - 2
                            if (last >= 0) {
                                list.add(PathNode.MoveTo(values[0], values[1]))
                                for (j in 2..last step 2) {
                                    list.add(PathNode.LineTo(values[j], values[j + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(PathNode.QuadTo(values[j], values[j + 1], values[j + 2], values[j + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(PathNode.ReflectiveCurveTo(values[j], values[j + 1], values[j + 2], values[j + 3]))
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(PathNode.ReflectiveQuadTo(values[j], values[j + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(PathNode.VerticalTo(values[j]))
                            }
                        }
                        'Z', 'z' -> {
                            // Both cases add the same shared close command; a close path has no
                            // absolute or relative form.
                            list.add(CloseCommand.INSTANCE)
                        }
                        'a' -> {
                            val last = count - 7
                            for (j in 0..last step 7) {
                                list.add(PathNode.RelativeArcTo(values[j], values[j + 1], values[j + 2],
                                    values[j + 3].compareTo(0.0f) != 0,
                                    values[j + 4].compareTo(0.0f) != 0, values[j + 5], values[j + 6]))
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (j in 0..last step 6) {
                                list.add(PathNode.RelativeCurveTo(values[j], values[j + 1], values[j + 2], values[j + 3],
                                    values[j + 4], values[j + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(PathNode.RelativeHorizontalTo(values[j]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(PathNode.RelativeLineTo(values[j], values[j + 1]))
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                list.add(PathNode.RelativeMoveTo(values[0], values[1]))
                                for (j in 2..last step 2) {
                                    list.add(PathNode.RelativeLineTo(values[j], values[j + 1]))
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(PathNode.RelativeQuadTo(values[j], values[j + 1], values[j + 2], values[j + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                list.add(PathNode.RelativeReflectiveCurveTo(values[j], values[j + 1], values[j + 2],
                                    values[j + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                list.add(PathNode.RelativeReflectiveQuadTo(values[j], values[j + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                list.add(PathNode.RelativeVerticalTo(values[j]))
                            }
                        }
                        else -> {
                            // Any letter outside the handled set, such as 'x', stops parsing. Null
                            // is returned and nodes built so far are discarded.
                            ParseErrors.fail(command, "Unknown command for: ")
                            return null
                        }
                    }
                    // `next` points just past the last number and separators read, or just past
                    // the letter for 'z', so scanning resumes at the next command.
                    start = next
                } else {
                    start = next
                }
            }
            return list
        }
    }
}

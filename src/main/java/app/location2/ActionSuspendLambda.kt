/*
 * Runs one of fifteen short actions, picked by the index fixed at construction: reverse geocoding,
 * a voice preview, job replacement, elevation lookups, device list updates, a team image
 * preference, a profile email update, a waypoint query and a camera move. invoke first calls
 * create, which builds a fresh copy carrying the same index, receiver and input, and then runs
 * invokeSuspend once on that copy. Each body runs straight through to its return value without
 * suspending. For bodies 3, 8, 10 and 13, create takes the receiver from its value argument
 * instead of the stored one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.location2

import android.content.Context
import android.location.Location
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import androidx.fragment.app.FragmentActivity
import com.ixvibex.dvision.scanner.ScannedDevice
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.contest2.ContestTypeFinder
import app.ways.db.AsyncContentHandler
import app.ways.db.WayPointColumns
import app.zallebex.ui.ScannedDevice2 as DeviceItem
import app.zallebex.ui.BaseScanActivity as DeviceListModel
import app.api.ElevationTask
import androidx.compose.runtime.MutableFloatState as k1_2
import androidx.compose.runtime.State
import app.offlinemaps.waypoints.SearchResultDoc
import app.offlinemaps.waypoints.WaypointFinder
import geometry.PolylineEncoder
import org.maplibre.geojson.Point
import joblaunch.JobHolder
import jobtasks.JobSuspendLambda
import kotlin.coroutines.Continuation
import app.coroutines4.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.map.camera.CameraAction
import app.map.callbacks.CursorLoadCallback
import org.maplibre.android.location.SwitchedHelper
import app.userprofile.UserProfile2
import app.routing.DelegatingObserver as FunctionObserver
import app.ui.screens.OfflineMapFragment
import org.mibevel.R
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity
import org.mibevel.lib.ui.smartbikesystem.externaldevices.TilsberkDvisionDeviceScanActivity
import org.mibevel.lib.view.map.MibevelMapView
import app.persistence.UserPrefs
import app.userprofile2.UserProfileViewModel
import provider.ProviderContract
import contest.ui.ContestRankingDialog as ContestRankingScreen
import app.route.Way2
import state.StateUpdateLambda

/**
 * Several suspend lambdas sharing one class; [stateIndex] selects the body that runs.
 */
class ActionSuspendLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {

	/**
	 * Values 0 to 13 pick their own bodies. create turns any other value into 14, so index 20, for
	 * example, runs the last branch.
	 */
	val stateIndex: Int
	/**
	 * The type depends on stateIndex: a LocationInfo for 0, a Way2 for 4, a device item for 7.
	 * Each body casts it unchecked, so a mismatched type throws ClassCastException.
	 */
	val input: Any?
	var receiver: Any?

	constructor(input: Parcelable?, context: Context?, continuation: Continuation<*>?, stateIndex: Int) :
		super(2, continuation as Continuation<Any?>?) {
		// create uses this constructor for bodies 4 and 5, storing the context as receiver.
		this.stateIndex = stateIndex
		this.input = input
		this.receiver = context
	}

	/**
	 * Leaves receiver null. create uses this constructor for bodies 3, 8, 10 and 13 and then sets
	 * receiver to its value argument.
	 */
	constructor(stateIndex: Int, input: Any?, continuation: Continuation<*>?) :
		super(2, continuation as Continuation<Any?>?) {
		this.stateIndex = stateIndex
		this.input = input
		this.receiver = null
	}

	constructor(receiver: Any?, input: Any?, continuation: Continuation<*>?, stateIndex: Int) :
		super(2, continuation as Continuation<Any?>?) {
		this.stateIndex = stateIndex
		this.receiver = receiver
		this.input = input
	}

	/**
	 * Every invocation gets its own instance bound to the given completion, so the stored instance
	 * is never run directly.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val lambda = when (stateIndex) {
			0 -> ActionSuspendLambda(receiver, input, completion, 0)
			1 -> ActionSuspendLambda(receiver, input, completion, 1)
			2 -> ActionSuspendLambda(receiver, input, completion, 2)
			3 -> ActionSuspendLambda(3, input, completion).also { it.receiver = value }
			// These casts fail here with ClassCastException if input is not a Way2 or receiver is
			// not a Context.
			4 -> ActionSuspendLambda(input as Way2, receiver as Context, completion, 4)
			5 -> ActionSuspendLambda(input as Location?, receiver as Context, completion, 5)
			6 -> ActionSuspendLambda(receiver, input, completion, 6)
			7 -> ActionSuspendLambda(receiver, input, completion, 7)
			8 -> ActionSuspendLambda(8, input, completion).also { it.receiver = value }
			9 -> ActionSuspendLambda(receiver, input, completion, 9)
			10 -> ActionSuspendLambda(10, input, completion).also { it.receiver = value }
			11 -> ActionSuspendLambda(receiver, input, completion, 11)
			12 -> ActionSuspendLambda(receiver, input, completion, 12)
			13 -> ActionSuspendLambda(13, input, completion).also { it.receiver = value }
			else -> ActionSuspendLambda(receiver, input, completion, 14)
		}
		return lambda as Continuation<Unit>
	}

	/**
	 * The body runs synchronously on the new copy with a Unit success result, which no body reads.
	 */
	override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
		val lambda = create(p1, p2) as ActionSuspendLambda
		// Only the bodies 0, 3, 4 and 5 hand their result back; the others complete with Unit.
		when (stateIndex) {
			0, 3, 4, 5 -> return lambda.invokeSuspend(Result.success(Unit))
			10 -> {
				lambda.invokeSuspend(Result.success(Unit))
				throw NullPointerException()
			}
			else -> {
				lambda.invokeSuspend(Result.success(Unit))
				return Unit
			}
		}
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		when (this.stateIndex) {
			0 -> {
				// Reverse-geocodes the coordinates and writes the first hit's description and
				// label into the same LocationInfo, which is returned. With no hit, only the label
				// is set, to a not-found string.
				val context = this.receiver as Context
				val finder = WaypointFinder(context, 0)
				val location = this.input as LocationInfo
				val geocodingDoc = WaypointFinder.reverseGeocode(
					finder,
					location.latitude,
					location.longitude,
					null,
					null,
					50,
					1,
					12
				).results.firstOrNull() as SearchResultDoc?
				if (geocodingDoc != null) {
					// Null fields become empty strings, so earlier values are overwritten rather
					// than kept.
					location.setDescription(geocodingDoc.description ?: "")
					location.setLabel(geocodingDoc.label ?: "")
				} else {
					location.setLabel(context.getString(R.string.AddressSearchNotFound))
				}
				return location
			}
			1 -> {
				// The activity is the lifecycle owner, and each volume value is forwarded through
				// a StateUpdateLambda bound to the state held in input.
				val activity = this.receiver as SettingsInstructionsActivity
				val volume = activity.audioVolumeObserver.volume
				val observer = FunctionObserver(StateUpdateLambda(this.input as k1_2, 2), 14)
				volume.observe(activity, observer)
				return Unit
			}
			2 -> {
				val activity = this.input as SettingsInstructionsActivity
				// A voice name passed as receiver takes precedence; otherwise the saved tbt_voice
				// preference is used.
				val voiceName = this.receiver as String?
					?: UserPrefs.k(activity).preferences.getString("tbt_voice", null)
				// A blank or unknown name keeps the current voice, but the sample is still spoken.
				// QUEUE_FLUSH drops anything already queued so the preview starts at once.
				if (voiceName != null && !voiceName.isBlank()) {
					val voice = activity.textToSpeech?.voices?.firstOrNull { it.name == voiceName }
					if (voice != null) {
						activity.textToSpeech?.voice = voice
					}
				}
				activity.textToSpeech?.speak(
					activity.getString(R.string.TBTSelectVoiceExample),
					TextToSpeech.QUEUE_FLUSH,
					null,
					"org.mibevel.instruction.utterance"
				)
				return Unit
			}
			3 -> {
				val scope = this.receiver as CoroutineScope
				val holder = this.input as JobHolder
				// Empties the holder's slot and launches a new job whose body is given the
				// previous job.
				val previous = holder.currentJob.getAndSet(null)
				val reference = holder.currentJob
				val job = scope.launch(block = JobSuspendLambda(previous, holder, null, 3))
				// Store the new job only if no other job was stored meanwhile.
				while (!reference.compareAndSet(null, job)) {
					// Returns false when another caller stored a job first; reading null just
					// retries the compare-and-set.
					if (reference.get() != null) {
						return false
					}
				}
				return true
			}
			4 -> {
				val way = this.input as Way2
				// All segment points are flattened into one list and turned into
				// longitude/latitude Points, then simplified and encoded for the request.
				val encodedLine = PolylineEncoder.encode(PolylineEncoder.simplify(way.segments.flatMap { it.points }.map { Point.fromLngLat(it.longitude, it.latitude) }))
				val request = ElevationTask(this.receiver as Context, way.localId, encodedLine)
				request.execute()
				var responseData: ByteArray? = null
				// On failure, null is returned and way.heightProfile is left unchanged.
				if (request.succeeded) {
					responseData = request.heightProfile
					way.heightProfile = responseData
				}
				return responseData
			}
			5 -> {
				val location = this.input as Location?
				var elevation: Any? = null
				// A null location skips the request and yields null.
				if (location != null) {
					val request = ElevationTask(this.receiver as Context, location)
					request.execute()
					if (request.succeeded) {
						// The task writes the altitude into the location; SuspendDispatchLambda 23
						// takes the location back.
						elevation = request.location
					}
				}
				return elevation
			}
			6 -> {
				val activity = this.receiver as FragmentActivity
				// The message comes from the fragment in input, while the dialog is built on the
				// activity in receiver with an empty title.
				val message = (this.input as OfflineMapFragment).getString(R.string.OfflineMapsNoMapLoaded)
				val builder = MaterialAlertDialogBuilder(activity).setTitle("").setMessage(message)
				w0.g_2.q(builder, activity.getString(R.string.GlobalOk))
				return Unit
			}
			7 -> {
				val model = this.receiver as DeviceListModel
				val devices = model.devices
				val device = this.input as DeviceItem
				// Retries until the compare-and-set wins over concurrent updates. A device already
				// listed, or one whose address is hidden, leaves the list unchanged; otherwise a
				// new list is built so the old value is never mutated.
				do {
					val current = devices.value
					var updated = current
					if (!current.contains(device) && !model.hiddenAddresses.contains(device.address)) {
						val items = ArrayList(current)
						items.add(device)
						updated = items
					}
				} while (!devices.compareAndSet(current, updated))
				val devicesUpdated = model.devicesUpdated
				// The flag is set to true even when the list did not change.
				do {
					val current = devicesUpdated.value
				} while (!devicesUpdated.compareAndSet(current, true))
				return Unit
			}
			8 -> {
				val scanResult = this.receiver as ScannedDevice
				val scanActivity = this.input as TilsberkDvisionDeviceScanActivity
				// Continues only when add reports the scan result as new. A missing adapter or
				// remote device drops the result silently.
				if (scanActivity.scannedDevices.add(scanResult)) {
					val adapter = scanActivity.adapter
					if (adapter != null) {
						val remoteDevice = adapter.getRemoteDevice(scanResult.device.address)
						if (remoteDevice != null) {
							val devices = scanActivity.devices
							do {
								val current = devices.value
								val newList = current.toMutableList()
								val entry = DeviceItem(remoteDevice)
								// The display name is taken from the scan result rather than from
								// the remote device.
								entry.customName = scanResult.device.name
								newList.add(entry)
							} while (!devices.compareAndSet(current, newList))
						}
					}
				}
				return Unit
			}
			9 -> {
				val screen = this.receiver as ContestRankingScreen
				var level: String? = null
				// Stores the image URL only when the screen's ranking level maps to a team-based
				// contest type. A null URL removes the key, and commit writes synchronously.
				val rankingType = screen.rankingType
				if (rankingType != null) {
					level = rankingType.level
				}
				val contestType = level?.let { ContestTypeFinder.findTypeByCode(it) }
				if (contestType != null) {
					val imageUrl = this.input as String?
					if (contestType.isTeamBased()) {
						val editor = UserPrefs.k(screen.context).editor
						if (imageUrl == null) {
							editor.remove("pref_currently_changed_team_image_url")
						} else {
							editor.putString("pref_currently_changed_team_image_url", imageUrl)
						}
						editor.commit()
					}
				}
				return Unit
			}
			10 -> {
				throw NullPointerException()
			}
			11 -> {
				// Calls the function in receiver only while the state in input holds true; a
				// non-Boolean value throws.
				if ((this.input as State<Any?>).value as Boolean) {
					(this.receiver as Function0<*>).invoke()
				}
				return Unit
			}
			12 -> {
				val model = this.receiver as UserProfileViewModel
				val email = this.input as String?
				if (email != null) {
					val liveData = model.profileLiveData
					// With no current profile, null is posted. postValue delivers the value later
					// on the main thread.
					liveData.postValue((liveData.value as UserProfile2?)?.copy(email = email))
				}
				return Unit
			}
			13 -> {
				val scope = this.receiver as CoroutineScope
				val mapView = this.input as MibevelMapView
				// Queries the provider's point path with the waypoint projection, and the results
				// go to a callback holding the scope and the map view.
				AsyncContentHandler(mapView.context.contentResolver, CursorLoadCallback(scope, mapView)).queryUri(
					ProviderContract.baseUri.buildUpon().appendPath("point").build(),
					WayPointColumns.PROJECTION
				)
				return Unit
			}
			else -> {
				(this.receiver as MibevelMapView).mapView.a(
					CameraAction(
						this.input as SwitchedHelper, 6
					)
				)
				// Reached for index 14, and for any unlisted index, after a CameraAction built
				// from input is passed to the map view.
				return Unit
			}
		}
	}
}

/*
 * Represents one way as a mutable record and converts it between a database row, a Parcel and
 * in-memory route segments. readFromCursor reads columns by fixed position and toContentValues
 * writes them by column name. writeToParcel and CREATOR use one shared field order. Most setters
 * record the changed column in the comma-separated modifiedFields and set modified to 1, and
 * clearModifiedFields clears both only for ways that have a server id. decodeWayData and
 * encodeWayData convert the geom and tracking blobs to and from the segments list while holding
 * this object's lock, and delete removes the way from the server, the local table and its files.
 */
package app.route

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import android.os.StrictMode
import android.text.TextUtils

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.log.AppLogger
import app.persistence.RoutingServerStore
import app.common.RouteUtils.Companion.decodePolyline
import app.common.RouteUtils.Companion.encodePolyline
import app.preview.BicycleType
import app.preview.TripPurpose
import app.userprofile.ProfileDefaults2 as UserProfile
import app.routing.WaysViewModel
import app.ways.db.AsyncContentHandler

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import app.route.TrackingValues as x_2
import ic.d0_2

import java.util.UUID
import java.util.regex.Pattern

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import org.mibevel.R
import org.mibevel.lib.data.rest.workers.DeleteWayWorker

class Way2 @JvmOverloads constructor(
    @JvmField
    var localId: Long = -1,

    @JvmField var serverId: Long = -1,
    @JvmField var feUserId: Long = -1,

    @JvmField
    var uuid: String = UUID.randomUUID().toString(),
    @JvmField var tstamp: Long = 0,
    @JvmField var crdate: Long = 0,
    @JvmField var distance: Double = 0.0,
    @JvmField var duration: Long = 0,
    @JvmField var label: String? = null,
    @JvmField var note: String? = null,
    var deleted: Int = 0,
    @JvmField var hidden: Int = 0,
    @JvmField var locked: Int = 0,
    @JvmField var waySource: Int = 0,
    @JvmField var wayType: Int = -1,

    @JvmField var accuracy: Double = 0.0,

    @JvmField var roundtripValue: Int = 0,
    @JvmField var osmRelationsId: Long = 0,

    @JvmField var geom: ByteArray? = null,

    @JvmField var surfaces: String = "",

    @JvmField var warnings: String = "",

    @JvmField var nodeIds: String = "",

    @JvmField var heightProfile: ByteArray? = null,

    var isRoundtrip: Int = 0,

    @JvmField var modified: Int = 0,

    @JvmField
    var privateWay: Int = 0,

    @JvmField
    var title: String = "",

    @JvmField
    var description: String = "",
    @JvmField var modifiedFields: String = "",

    @JvmField
    var routeInstructions: String = "",

    @JvmField
    var viaPoints: String = "",

    @JvmField
    var viaIndices: String = "",

    @JvmField
    var routingProfile: String = "",

    @JvmField
    var pulseAndTime: ByteArray? = null,

    @JvmField
    var cadenceAndTime: ByteArray? = null,

    @JvmField var timeOfGeom: ByteArray? = null,

    @JvmField
    var speedAndTime: ByteArray? = null,

    // has to be saved in json format!
    @JvmField var segments: ArrayList<RouteLeg> = ArrayList(),

    @JvmField var premiumWayValue: Int = 0,

    @JvmField var purposeOfTrip: Int = TripPurpose.NOT_AVAILABLE.rawValue,
    @JvmField var typeOfBicycleUsed: Int = BicycleType.NOT_AVAILABLE.rawValue,
    var referenceAltitudeAtStart: Int = 0,
    @JvmField var middleTrafficFlow: Int = 0,
    @JvmField var environment: Int = 0,
    @JvmField var specialUsage: Int = 0,
    @JvmField var surface: Int = 0,
    var listType: Int = 0
) : Parcelable {

    /** The way's computed properties (distance, heights, surfaces) once loaded, for drawing its preview; not parcelled. */
    @JvmField var renderData: app.energy.WayProperties? = null

    /** The ways summary row's state, sync time and flags columns (MatchingRequestContinuation mode 1); not parcelled. */
    @JvmField var state: Int = 0
    @JvmField var syncTime: Long = 0
    @JvmField var flags: Int = 0

    /** The local row id and the way's title, under the names the planning and details screens use. */
    val id: Long get() = localId
    val name: String get() = title

    /** The way's length in km, under the name the recorder's cockpit reads (the remaining distance and arrival time). */
    val length: Double get() = distance
    // Nullable, because label has no default text and is read from neither the cursor nor a
    // ContentValues row.
    val formattedAddress: String? get() = label
    // Reads the locked column, not a separate saved flag.
    val savedStatus: Int get() = locked

    // The planning screen's names for the way's columns (WayPlanningCallback 2 stamps a matched way with them).
    var lastModified: Long
        get() = tstamp
        set(value) { tstamp = value }
    // Like the other alias setters here, this writes the backing field directly and skips
    // addModifiedField, so modified and modifiedFields are not touched.
    var created: Long
        get() = crdate
        set(value) { crdate = value }
    var syncState: Int
        get() = state
        set(value) { state = value }
    var shareState: Int
        get() = flags
        set(value) { flags = value }
    var userId: Long
        get() = feUserId
        set(value) { feUserId = value }
    var source: Int
        get() = waySource
        set(value) { waySource = value }
    /** The ids of the map's segments a matched way follows (JSON int array), kept as its annotation node ids. */
    val matchedSegments: String get() = nodeIds
    // Raw JSON text, after the entity replacement done by setRouteInstructions.
    val instructions: String get() = routeInstructions

    // Maps null to an empty string. Unlike setRoutingProfile, this does not record routingProfile
    // as a modified field.
    fun applyRoutingProfile(profile: String?) {
        routingProfile = profile ?: ""
    }

    companion object {
        /** A way read from the current row of a ways query. */
        @JvmStatic
        fun fromCursor(cursor: Cursor): Way2 = Way2().also { it.readFromCursor(cursor) }

        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! on strings relies on
         * those fields being non-null on the writer side, while label and note stay nullable.
         * createByteArray returns null when a null array was written.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Way2> = object : Parcelable.Creator<Way2> {
            override fun createFromParcel(`in`: Parcel): Way2 {
                val localId = `in`.readLong()
                val serverId = `in`.readLong()
                val feUserId = `in`.readLong()
                val uuid = `in`.readString()!!
                val tstamp = `in`.readLong()
                val crdate = `in`.readLong()
                val distance = `in`.readDouble()
                val duration = `in`.readLong()
                val label = `in`.readString()
                val note = `in`.readString()
                val deleted = `in`.readInt()
                val hidden = `in`.readInt()
                val locked = `in`.readInt()
                val waySource = `in`.readInt()
                val wayType = `in`.readInt()
                val accuracy = `in`.readDouble()
                val roundtripValue = `in`.readInt()
                val osmRelationsId = `in`.readLong()
                val geom = `in`.createByteArray()
                val surfaces = `in`.readString()!!
                val warnings = `in`.readString()!!
                val nodeIds = `in`.readString()!!
                val heightProfile = `in`.createByteArray()
                val isRoundtrip = `in`.readInt()
                val modified = `in`.readInt()
                val privateWay = `in`.readInt()
                val title = `in`.readString()!!
                val description = `in`.readString()!!
                val modifiedFields = `in`.readString()!!
                val routeInstructions = `in`.readString()!!
                val viaPoints = `in`.readString()!!
                val viaIndices = `in`.readString()!!
                val routingProfile = `in`.readString()!!
                val pulseAndTime = `in`.createByteArray()
                val cadenceAndTime = `in`.createByteArray()
                val timeOfGeom = `in`.createByteArray()
                val speedAndTime = `in`.createByteArray()

                // The writer puts the segment count before that many RouteLeg records, so a count
                // of 0 yields an empty list.
                val cnt = `in`.readInt()
                val segments = ArrayList<RouteLeg>()
                for (i in 0..<cnt) {
                    segments.add(RouteLeg.CREATOR.createFromParcel(`in`))
                }

                val premiumWayValue = `in`.readInt()
                val purposeOfTrip = `in`.readInt()
                val typeOfBicycleUsed = `in`.readInt()
                val referenceAltitudeAtStart = `in`.readInt()
                val middleTrafficFlow = `in`.readInt()
                val environment = `in`.readInt()
                val specialUsage = `in`.readInt()
                val surface = `in`.readInt()
                val listType = `in`.readInt()

                // renderData, state, syncTime and flags are not passed and keep their defaults.
                return Way2(
                    localId, serverId, feUserId, uuid, tstamp, crdate, distance, duration, label, note,
                    deleted, hidden, locked, waySource, wayType, accuracy, roundtripValue, osmRelationsId,
                    geom, surfaces, warnings, nodeIds, heightProfile, isRoundtrip, modified, privateWay,
                    title, description, modifiedFields, routeInstructions, viaPoints, viaIndices,
                    routingProfile, pulseAndTime, cadenceAndTime, timeOfGeom, speedAndTime, segments,
                    premiumWayValue, purposeOfTrip, typeOfBicycleUsed, referenceAltitudeAtStart,
                    middleTrafficFlow, environment, specialUsage, surface, listType
                )
            }

            // Required by Parcelable.Creator for typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<Way2?> = arrayOfNulls(size)
        }
    }

    // Splits the current list on commas, drops only trailing empty entries, removes duplicates
    // with a set, adds the new name and joins again. Example: "title,description," splits to
    // [title, description, ""], the trailing "" is dropped, and adding viaPoints gives the three
    // names joined in hash order. With "" as input, the list is [""] and is dropped entirely, so
    // the result is just the new field. Any call also sets modified to 1.
    fun addModifiedField(field: String) {
        val s = modifiedFields

        val p = Pattern.compile(",")
        val m = p.matcher(s)

        val fields: List<String>
        // Without a comma, the whole string, possibly empty, is the single entry.
        if (!m.find()) fields = listOf(s)
        else {
            val matchList = ArrayList<String>(10)
            var index = 0
            do {
                // Each entry is the text between the previous separator end and this match start,
                // so ",a" yields "" first.
                matchList.add(s.subSequence(index, m.start()).toString())
                index = m.end()
            } while (m.find())
            // Adds the text after the last comma, which is "" when the string ends with a comma.
            matchList.add(s.subSequence(index, s.length).toString())
            fields = matchList
        }

        var strings: List<String> = emptyList()
        if (!fields.isEmpty()) {
            // The iterator starts past the last element so that previous() walks backward.
            val li = fields.listIterator(fields.size)

            // Iterate in reverse, dropping trailing empty entries.
            while (li.hasPrevious()) {
                if (li.previous().isNotEmpty()) {
                    // After previous(), nextIndex() is the index of the element just returned, so
                    // take(index + 1) keeps everything up to the last non-empty entry. An empty
                    // entry in the middle, as in "a,,b", is kept.
                    strings = fields.take(li.nextIndex() + 1)
                    break
                }
            }
        }

        // A HashSet gives no insertion order, so the joined string may list names in a different
        // order than before.
        val newValues = hashSetOf(*strings.toTypedArray())
        newValues.add(field)
        this.modifiedFields = TextUtils.join(",", newValues.toTypedArray())

        // also set modified = 1
        this.modified = 1
    }


    // True for any of the three calculated upload states. setRoundtrip(true) puts a way into the
    // second of them.
    val isCalculated: Boolean
        get() = (this.wayType == UploadState.CALCULATED_START_TARGET.toInt()
                || this.wayType == UploadState.CALCULATED_ROUNDTRIP.toInt()
                || this.wayType == UploadState.CALCULATED_MATCHED.toInt())

    // The default of 0 counts as having no relation.
    val hasOsmRelations: Boolean
        get() = this.osmRelationsId > 0

    // Requires both a MY_WAYS source and a wayType of RECORDED or UPLOADED. A recorded way from
    // another source is false.
    val isMyRecordedWay: Boolean
        get() = (this.waySource == WaySource.MY_WAYS.toInt()
                && (this.wayType == UploadState.RECORDED.toInt() || this.wayType == UploadState.UPLOADED.toInt()))

    // Only the exact value 1 counts; any other number is false.
    val isPremium: Boolean
        get() = this.premiumWayValue == 1

    val isRecorded: Boolean
        get() = this.wayType == UploadState.RECORDED.toInt()

    // Only 1 counts, matching what setRoundtrip stores.
    val isRoundtripFlag: Boolean
        get() = this.isRoundtrip == 1

    // Checks only for non-empty text, without validating that it parses.
    fun hasDetailMarkers(): Boolean = this.routeInstructions.isNotEmpty()

    fun isPersonal(): Boolean = this.waySource == WaySource.MY_WAYS.toInt()

    // Returns null for empty text, or when parsing fails; that failure is logged. A JSON value
    // that is not an array also makes asJsonArray throw, and the broad catch handles it the same
    // way.
    fun parseRouteInstructions(): JsonArray? {
        var routingInstructionsArray: JsonArray? = null

        if (this.routeInstructions.isNotEmpty()) {
            try {
                routingInstructionsArray =
                    JsonParser.parseString(this.routeInstructions).asJsonArray
            } catch (e: Exception) {
                AppLogger.error(e, "Cannot parse route instructions")
            }
        }
        return routingInstructionsArray
    }

    // Reads by fixed column index, so the query projection must list the ways columns in exactly
    // this order; for example, the title is at index 3 and uuid at 36. label and note are not read
    // and keep their current values. segments is not filled here; decodeWayData builds it from
    // geom and the tracking blobs.
    fun readFromCursor(cursor: Cursor) {
        this.localId = cursor.getLong(0)
        this.serverId = cursor.getLong(1)
        this.feUserId = cursor.getLong(2)

        this.tstamp = cursor.getLong(4)
        this.crdate = cursor.getLong(5)

        this.title = cursor.getString(3)
        // A NULL description column leaves the current value, which is "" on a fresh instance.
        if (!cursor.isNull(6))
            this.description = cursor.getString(6)

        this.modifiedFields = cursor.getString(19)
        this.geom = cursor.getBlob(14)
        this.heightProfile = cursor.getBlob(15)
        this.modified = cursor.getInt(17)
        this.privateWay = cursor.getInt(8)
        this.deleted = cursor.getInt(10)
        this.hidden = cursor.getInt(11)
        this.middleTrafficFlow = cursor.getInt(21)
        this.environment = cursor.getInt(12)
        this.specialUsage = cursor.getInt(18)
        this.surface = cursor.getInt(13)
        this.locked = cursor.getInt(16)
        this.waySource = cursor.getInt(9)
        this.wayType = cursor.getInt(32)
        this.purposeOfTrip = cursor.getInt(34)
        this.typeOfBicycleUsed = cursor.getInt(35)
        this.listType = cursor.getInt(20)
        this.distance = cursor.getDouble(7)
        this.accuracy = cursor.getDouble(31)
        this.routeInstructions = cursor.getString(22)
        this.viaPoints = cursor.getString(23)
        this.viaIndices = cursor.getString(24)
        this.routingProfile = cursor.getString(25)
        this.isRoundtrip = cursor.getInt(26)
        this.pulseAndTime = cursor.getBlob(27)
        this.cadenceAndTime = cursor.getBlob(28)
        this.timeOfGeom = cursor.getBlob(29)
        this.speedAndTime = cursor.getBlob(30)
        this.duration = cursor.getLong(33)
        this.uuid = cursor.getString(36)
        this.referenceAltitudeAtStart = cursor.getInt(37)
        this.roundtripValue = cursor.getInt(38)
        this.osmRelationsId = cursor.getLong(39)
        this.premiumWayValue = cursor.getInt(40)
        // The three trailing columns may be NULL, so they are mapped to "" to fit the non-null
        // fields.
        this.surfaces = cursor.getString(42) ?: ""
        this.warnings = cursor.getString(41) ?: ""
        this.nodeIds = cursor.getString(43) ?: ""
    }

    // Always stores the array, but marks the column modified only when it is non-empty.
    fun setCadenceAndTime(cadenceAndTime: ByteArray) {
        this.cadenceAndTime = cadenceAndTime
        if (cadenceAndTime.isNotEmpty()) addModifiedField("cadenceAndTime")
    }

    // Null becomes "", then the text is cut to 2048 chars before comparing. Passing a 3000-char
    // text whose first 2048 chars equal the current value therefore changes nothing and marks
    // nothing.
    fun setDescription(description: String?) {
        val temp = (description ?: "").take(2048)
        if (this.description == temp) return
        addModifiedField("description")
        this.description = temp
    }

    // An unchanged value returns early, so no modification is recorded.
    fun setPrivateWay(`val`: Int) {
        if (this.privateWay == `val`) return
        addModifiedField("privateWay")
        this.privateWay = `val`
    }

    fun setPulseAndTime(pulseAndTime: ByteArray) {
        this.pulseAndTime = pulseAndTime
        if (pulseAndTime.isNotEmpty()) addModifiedField("pulseAndTime")
    }

    // true also forces wayType to CALCULATED_ROUNDTRIP, while false leaves wayType as it is.
    // isRoundtrip is recorded as modified on every call, even when the value is the same.
    fun setRoundtrip(isRoundtrip: Boolean) {
        if (isRoundtrip) {
            this.isRoundtrip = 1
            this.wayType = UploadState.CALCULATED_ROUNDTRIP.toInt()
        } else {
            this.isRoundtrip = 0
        }

        addModifiedField("isRoundtrip")
    }

    // Example: "Turn onto O&#39;Neil St" is stored as "Turn onto O'Neil St". The emptiness check
    // uses the argument before replacement.
    fun setRouteInstructions(routeInstructions: String) {
        // routing instructions contain "'"-chars as HTML entities, which have to be replaced
        val temp: String = Pattern.compile("&#39;").matcher(routeInstructions).replaceAll("\'")
        this.routeInstructions = temp
        if (routeInstructions.isNotEmpty()) addModifiedField("routeInstructions")
    }

    // Empty text is stored but not recorded as modified.
    fun setRoutingProfile(routingProfile: String) {
        this.routingProfile = routingProfile
        if (routingProfile.isNotEmpty()) addModifiedField("routingProfile")
    }

    fun setSpeedAndTime(speedAndTime: ByteArray) {
        this.speedAndTime = speedAndTime
        if (speedAndTime.isNotEmpty()) addModifiedField("speedAndTime")
    }

    // The equality check uses the full argument, before truncation to 256 chars, and the field is
    // recorded as modified before the value is stored.
    fun setTitle(title: String) {
        // do nothing if name is the same
        if (this.title == title) return

        addModifiedField("title")

        // trim name to 256 characters
        val temp = title.take(256)

        this.title = temp
    }

    // Empty text is stored but not recorded as modified; setViaPoints below follows the same rule.
    fun setViaIndices(viaIndices: String) {
        this.viaIndices = viaIndices
        if (viaIndices.isNotEmpty()) {
            addModifiedField("viaIndices")
        }
    }

    fun setViaPoints(viaPoints: String) {
        this.viaPoints = viaPoints
        if (viaPoints.isNotEmpty()) {
            addModifiedField("viaPoints")
        }
    }

    /* Parcelable stuff */
    override fun describeContents(): Int {
        return 0
    }

    // Must keep the same field order as CREATOR.createFromParcel. renderData, state, syncTime and
    // flags are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.localId)
        dest.writeLong(this.serverId)
        dest.writeLong(this.feUserId)
        dest.writeString(this.uuid)
        dest.writeLong(this.tstamp)
        dest.writeLong(this.crdate)
        dest.writeDouble(this.distance)
        dest.writeLong(this.duration)
        dest.writeString(this.label)
        dest.writeString(this.note)
        dest.writeInt(this.deleted)
        dest.writeInt(this.hidden)
        dest.writeInt(this.locked)
        dest.writeInt(this.waySource)
        dest.writeInt(this.wayType)
        dest.writeDouble(this.accuracy)
        dest.writeInt(this.roundtripValue)
        dest.writeLong(this.osmRelationsId)
        dest.writeByteArray(this.geom)
        dest.writeString(this.surfaces)
        dest.writeString(this.warnings)
        dest.writeString(this.nodeIds)
        dest.writeByteArray(this.heightProfile)
        dest.writeInt(this.isRoundtrip)
        dest.writeInt(this.modified)
        dest.writeInt(this.privateWay)
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.modifiedFields)
        dest.writeString(this.routeInstructions)
        dest.writeString(this.viaPoints)
        dest.writeString(this.viaIndices)
        dest.writeString(this.routingProfile)
        dest.writeByteArray(this.pulseAndTime)
        dest.writeByteArray(this.cadenceAndTime)
        dest.writeByteArray(this.timeOfGeom)
        dest.writeByteArray(this.speedAndTime)
        // The count is written first so the reader knows how many RouteLeg records follow before
        // premiumWayValue.
        dest.writeInt(this.segments.size)
        for (segment in segments) {
            segment.writeToParcel(dest, flags)
        }
        dest.writeInt(this.premiumWayValue)
        dest.writeInt(this.purposeOfTrip)
        dest.writeInt(this.typeOfBicycleUsed)
        dest.writeInt(this.referenceAltitudeAtStart)
        dest.writeInt(this.middleTrafficFlow)
        dest.writeInt(this.environment)
        dest.writeInt(this.specialUsage)
        dest.writeInt(this.surface)
        dest.writeInt(this.listType)
    }

    // Leaves out localId, label, note and the segments list, and distance is stored under "km".
    // Segment edits only reach the row after encodeWayData has refreshed geom and the tracking
    // blobs.
    fun toContentValues(): ContentValues {
        val v = ContentValues()
        v.put("serverId", this.serverId)
        v.put("feUserid", this.feUserId)
        v.put("tstamp", this.tstamp)
        v.put("crdate", this.crdate)
        v.put("uuid", this.uuid)
        v.put("title", this.title)
        v.put("description", this.description)
        v.put("modifiedFields", this.modifiedFields)
        v.put("modified", this.modified)
        v.put("privateWay", this.privateWay)
        v.put("deleted", this.deleted)
        v.put("hidden", this.hidden)
        v.put("middleTrafficFlow", this.middleTrafficFlow)
        v.put("environment", this.environment)
        v.put("specialUsage", this.specialUsage)
        v.put("surface", this.surface)
        v.put("locked", this.locked)
        v.put("waySource", this.waySource)
        v.put("wayType", this.wayType)
        v.put("purposeOfTrip", this.purposeOfTrip)
        v.put("typeOfBicycleUsed", this.typeOfBicycleUsed)
        v.put("km", this.distance)
        v.put("duration", this.duration)
        v.put("accuracy", this.accuracy)
        v.put("geom", this.geom)
        v.put("heightProfile", this.heightProfile)
        v.put("listType", this.listType)
        v.put("routeInstructions", this.routeInstructions)
        v.put("viaPoints", this.viaPoints)
        v.put("viaIndices", this.viaIndices)
        v.put("routingProfile", this.routingProfile)
        v.put("isRoundtrip", this.isRoundtrip)
        v.put("pulseAndTime", this.pulseAndTime)
        v.put("cadenceAndTime", this.cadenceAndTime)
        v.put("timeOfGeom", this.timeOfGeom)
        v.put("speedAndTime", this.speedAndTime)
        v.put("referenceAltitudeAtStart", this.referenceAltitudeAtStart)
        v.put("roundtripValue", this.roundtripValue)
        v.put("osmRelationsId", this.osmRelationsId)
        v.put("premiumWayValue", this.premiumWayValue)
        v.put("warnings", this.warnings)
        v.put("surfaces", this.surfaces)
        v.put("nodeIds", this.nodeIds)

        return v
    }

    /**
     * delete this way from server, if it is uploaded AND from local db
     * @param c = Context
     */
    fun delete(c: Context?, w: WaysViewModel?, authToken: String?) {
        // check if way is registered
        if (c != null && UserProfile.isProfileConfigured(c) && this.serverId > 0) {
            val worker = OneTimeWorkRequest.Builder(DeleteWayWorker::class.java)
                .addTag("deleteWay")
                .setInputData(workDataOf("serverId" to this.serverId))

            // A non-blank token is attached as an extra tag on the job; a blank or null token adds
            // nothing.
            if (authToken != null && !authToken.isBlank()) {
                worker.addTag(authToken)
            }
            WorkManager.getInstance(c!!)
                .enqueue(worker.build())
        }

        // delete way by using AsyncQueryHandler
        val wayId = this.localId
        // The default localId of -1 means no local row exists, so the content delete and file
        // cleanup are skipped.
        if (wayId > -1) {
            val asyncQueryHandler = AsyncContentHandler(c!!.applicationContext.contentResolver, w)
            // The delete runs through AsyncContentHandler on the application content resolver,
            // with the view model handed to it.
            asyncQueryHandler.deleteUri(results.ResultUtils.buildWayUri(wayId))

            // remove the way's files in the background
            d0_2.e().launch {
                FileDeleteHandler().deleteFiles(c, wayId)
            }
        }
    }

    // Uses the given instruction array, or else parses the stored instructions. It returns null
    // when neither yields an array. Otherwise it sums element 4 of each instruction, rounds the
    // total and divides it by the ratio of a default speed to 20.
    suspend fun computeDuration(c: Context, routingProfile: String?, jsRouteInstructions: JsonArray?): Int? {
        var routingInstructionsArray = jsRouteInstructions
        if (routingInstructionsArray == null) {
            routingInstructionsArray = if (this.routeInstructions.isNotEmpty()) {
                try {
                    JsonParser.parseString(this.routeInstructions).asJsonArray
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }
        if (routingInstructionsArray == null) return null

        // Sum up the distance per instruction and estimate the time from a speed ratio
        var totalDistance = 0.0f
        try {
            // A non-array instruction or a non-numeric element 4 throws IllegalStateException.
            // That ends the loop, and the distance summed so far is kept.
            for (o in routingInstructionsArray) {
                val routingInstruction = o.getAsJsonArray()
                val d = routingInstruction.get(4).getAsDouble()
                totalDistance += d.toFloat()
            }
        } catch (e: IllegalStateException) {
            AppLogger.error(e, "cannot parse instructions")
            // nothing to do here...at least we tried :-)
        }
        val wayDistance = totalDistance.roundToInt().toFloat()

        // time is based on default speed
        var f = 1.0f
        var defaultSpeedRatio: Float
        // A configured profile, or the is_impulse_app resource being true, takes the user's
        // default speed. A ratio of 0 or less leaves f at 1.
        if (UserProfile.isProfileConfigured(c) || c.resources.getBoolean(R.bool.is_impulse_app)) {
            val defaultSpeedKmH = UserProfile.getDefaultSpeed(c)
            defaultSpeedRatio = defaultSpeedKmH / 20.0f
            if (defaultSpeedRatio > 0) f = defaultSpeedRatio
        } else {
            // Otherwise the routing server matched by the profile supplies the speed. A speed of 0
            // or less falls back to 20, giving a ratio of 1, and with no matching server f also
            // stays 1.
            val server = RoutingServerStore.getInstance(c)
                .findServer(routingProfile)
            if (server != null) {
                var speedInt = server.speed
                if (speedInt <= 0) {
                    speedInt = 20
                }
                defaultSpeedRatio = speedInt.toFloat() / 20
                if (defaultSpeedRatio > 0) f = defaultSpeedRatio
            }
        }
        // Example: a summed distance of 10000.4 rounds to 10000. At a default speed of 25 the
        // ratio is 1.25, so the result is 10000 / 1.25 = 8000.
        return (wayDistance * (1 / f)).roundToInt()
    }

    // Locks this object, as encodeWayData and clearModifiedFields do, so decoding and encoding
    // never interleave on one way. A non-empty segments list ends the call, so repeated calls are
    // cheap. geom holds a UTF-8 JSON array of polyline strings, and each string becomes one
    // RouteLeg.
    fun decodeWayData() {
        synchronized(this) {
            // StrictMode reports this only when slow-call detection is enabled for the thread.
            StrictMode.noteSlowCall("decodeWayData")
            if (!this.segments.isEmpty()) {
                // already decoded
                return
            }

            // do nothing if geom is not set
            if (this.geom == null) return

            // do nothing if geom is empty
            if (this.geom!!.isEmpty()) return

            val decodeJson = Gson()

            try {
                // A syntax error is thrown before any element is added, so segments stays empty in
                // that case.
                for (geomJson in decodeJson.fromJson(
                    String(geom!!, Charsets.UTF_8),
                    Array<String>::class.java
                )) {
                    val routeSegment: RouteLeg = decodePolyline(geomJson)
                    this.segments.add(routeSegment)
                }
            } catch (e: JsonSyntaxException) {
                AppLogger.error(e, "cannot decode geom json: ")
                // we can't decode the geom
            }

            // decode speed data
            decodeTrackingData(Options.SPEED, decodeJson)
            decodeTrackingData(Options.PULSE, decodeJson)
            decodeTrackingData(Options.CADENCE, decodeJson)
        }
    }

    // Picks the blob for the option, parses it as a JSON array of strings, and gives entry i,
    // after passing through x_2.p, to segment i. Example: 3 segments and 3 strings fill speeds,
    // pulses or cadences on all three. A different count logs a warning and changes no segment.
    fun decodeTrackingData(option: Options, decodeJson: Gson) {
        val trackingDataAndTime: ByteArray? = when (option) {
            Options.SPEED -> this.speedAndTime
            Options.PULSE -> this.pulseAndTime
            Options.CADENCE -> this.cadenceAndTime
        }

        // skip if ... is not set
        if (trackingDataAndTime == null) return

        // or empty (json format => minimum length is 4)
        if (trackingDataAndTime.size > 4) {
            try {
                val decodedTrackingData = decodeJson.fromJson(
                    String(
                        trackingDataAndTime,
                        Charsets.UTF_8
                    ), Array<String>::class.java
                )
                // The count is checked before assigning anything, so a mismatch never leaves the
                // segments partly filled.
                if (this.segments.size != decodedTrackingData.size) {
                    AppLogger.warn("Cannot add tracking data of type " + option + ": array has another size than geom")
                    return
                }
                var i = 0
                val n = decodedTrackingData.size
                while (i < n) {
                    val curData = decodedTrackingData[i]
                    val curTrackingData = x_2.p(curData)

                    val curSegment = this.segments.get(i)
                    when (option) {
                        Options.SPEED -> curSegment.speeds = curTrackingData
                        Options.PULSE -> curSegment.pulses = curTrackingData
                        Options.CADENCE -> curSegment.cadences = curTrackingData
                    }
                    i++
                }
            } catch (e: JsonSyntaxException) {
                AppLogger.error(
                    e,
                    "Cannot decode tracking data of type " + option + ". Json: " + String(trackingDataAndTime, Charsets.UTF_8)
                )
            }
        }
    }

    // Each segment's polyline becomes one geom entry. Speed, cadence and pulse strings are added
    // only for segments with non-empty data after the x_2 calls. The tracking arrays therefore
    // line up with geom only when every segment has data, and decodeTrackingData ignores arrays of
    // a different length.
    fun encodeWayData() {
        synchronized(this) {
            StrictMode.noteSlowCall("encodeWayData")
            val encodeGeomData = ArrayList<String>()
            val encodedTrackingData = ArrayList<Any?>()
            val encodePulse: ArrayList<Any?> = ArrayList<Any?>()
            val encodeCadence: ArrayList<Any?> = ArrayList<Any?>()

            for (segment in segments) {
                encodeGeomData.add(encodePolyline(segment))

                // fill pulse/cadence/speed.
                run {
                    var tmp = segment.speeds
                    x_2.D(tmp)
                    if (!tmp.isEmpty()) {
                        encodedTrackingData.add(x_2.s(tmp))
                    }
                    tmp = segment.cadences
                    x_2.q(
                        tmp,
                        this.duration
                    )
                    x_2.D(tmp)
                    if (!tmp.isEmpty()) {
                        encodeCadence.add(x_2.s(tmp))
                    }
                    tmp = segment.pulses
                    x_2.q(
                        tmp,
                        this.duration
                    )
                    x_2.D(tmp)
                    if (!tmp.isEmpty()) {
                        encodePulse.add(x_2.s(tmp))
                    }
                }
            }

            val encodeJson = Gson()

            // geom is assigned directly and is not recorded as modified. The bytes are UTF-8,
            // which is what decodeWayData reads back.
            this.geom = encodeJson.toJson(encodeGeomData).toByteArray()
            // Always set, even with no speed data: an empty list serializes to "[]", which is 2
            // bytes and non-empty, so speedAndTime is recorded as modified on every call.
            this.setSpeedAndTime(encodeJson.toJson(encodedTrackingData).toByteArray())
            // Cadence and pulse are replaced only when at least one segment had data, so otherwise
            // their previous blobs stay as they are.
            if (!encodeCadence.isEmpty()) this.setCadenceAndTime(
                encodeJson.toJson(encodeCadence).toByteArray()
            )
            if (!encodePulse.isEmpty()) this.setPulseAndTime(
                encodeJson.toJson(encodePulse).toByteArray()
            )
        }
    }

    // Clears the change list only for a way with a server id. A way without one keeps its modified
    // flag and field list unchanged. @Synchronized takes the same lock as the synchronized(this)
    // blocks above.
    @Synchronized
    fun clearModifiedFields() {
        if (this.serverId > 0) {
            this.modifiedFields = ""
            this.modified = 0
        }
    }
}

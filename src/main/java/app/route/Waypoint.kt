/*
 * Holds a point on a route: coordinates, position type, goal flags, display strings and the last
 * query strings. Coordinates default to Double.MAX_VALUE, which hasValidCoordinates rejects, so
 * isValid is false and toCoordinateString and toLatLng return null for a point that has no
 * coordinates yet. writeToParcel and CREATOR must write and read the same thirteen fields in the
 * same order. equals and hashCode compare those same thirteen fields.
 */
package app.route

import android.os.Parcel
import android.os.Parcelable
import app.routing.RouteItem
import app.location2.LocationInfo
import app.ui3.AppTheme
import org.maplibre.android.geometry.LatLng

class Waypoint : Parcelable, LocationInfo, RouteItem {
    var type: PositionType = PositionType.UNKNOWN
    var isLastWaypoint: Boolean = false
    var isGoal: Boolean = false
    var goalId: Int = -1
    var hint: String = ""
    /**
     * -1 is the default when the caller gives no accuracy.
     */
    var accuracy: Float = -1f
    var customIconName: String? = null
    override var index: Int = 0

    /**
     * Double.MAX_VALUE lies outside both coordinate ranges, so it marks the coordinate as unset.
     */
    override var latitude: Double = Double.MAX_VALUE
    override var longitude: Double = Double.MAX_VALUE
    var addressString: String = ""
    var nameString: String = ""
    /** The name setDescription wrote, under the name the planning list reads it by. */
    val name: String get() = nameString
    /** The label setLabel wrote. */
    val label: String get() = addressString
    /**
     * Set only by the constructors; the short constructor sets it to an empty string.
     */
    val lastAddressQueryString: String
    var lastContactQueryString: String = ""

    /**
     * Sets the fields that describe a place. isLastWaypoint, isGoal, goalId, accuracy, index and
     * lastContactQueryString keep their defaults.
     */
    constructor(
        type: PositionType = PositionType.UNKNOWN,
        hint: String = "",
        customIconName: String? = null,
        latitude: Double = Double.MAX_VALUE,
        longitude: Double = Double.MAX_VALUE,
        addressString: String = "",
        nameString: String = ""
    ) {
        this.type = type
        this.hint = hint
        this.customIconName = customIconName
        this.latitude = latitude
        this.longitude = longitude
        this.addressString = addressString
        this.nameString = nameString
        this.lastAddressQueryString = ""
    }

    /**
     * Takes every parcelled field in the same order that writeToParcel writes them, so CREATOR can
     * pass its reads straight in.
     */
    constructor(
        type: PositionType,
        isLastWaypoint: Boolean,
        isGoal: Boolean,
        hint: String,
        accuracy: Float,
        customIconName: String?,
        index: Int,
        latitude: Double,
        longitude: Double,
        addressString: String,
        nameString: String,
        lastAddressQueryString: String,
        lastContactQueryString: String,
    ) {
        this.type = type
        this.isLastWaypoint = isLastWaypoint
        this.isGoal = isGoal
        this.hint = hint
        this.accuracy = accuracy
        this.customIconName = customIconName
        this.index = index
        this.latitude = latitude
        this.longitude = longitude
        this.addressString = addressString
        this.nameString = nameString
        this.lastAddressQueryString = lastAddressQueryString
        this.lastContactQueryString = lastContactQueryString
    }

    override fun isValid(): Boolean = hasValidCoordinates()

    /**
     * Stores the normalized text, not the raw input, so the label getter and matchesQuery see the
     * normalized form.
     */
    override fun setLabel(s: String) {
        addressString = AppTheme.normalize(s).toString()
    }

    override fun setDescription(s: String) {
        nameString = AppTheme.normalize(s).toString()
    }

    /**
     * Joins the two values with a comma and no space, for example "48.1,11.5"; returns null when
     * either value is out of range.
     */
    fun toCoordinateString(): String? {
        if (hasValidCoordinates()) {
            return "$latitude,$longitude"
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toLatLng(): LatLng? {
        if (hasValidCoordinates()) {
            return LatLng(latitude, longitude)
        }
        return null
    }

    /**
     * Writes the enum name, so the order of PositionType constants can change safely; the two
     * Booleans go out as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(if (isLastWaypoint) 1 else 0)
        parcel.writeInt(if (isGoal) 1 else 0)
        parcel.writeString(hint)
        parcel.writeFloat(accuracy)
        parcel.writeString(customIconName)
        parcel.writeInt(index)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(addressString)
        parcel.writeString(nameString)
        parcel.writeString(lastAddressQueryString)
        parcel.writeString(lastContactQueryString)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Waypoint) return false

        if (type != other.type) return false
        if (isLastWaypoint != other.isLastWaypoint) return false
        if (isGoal != other.isGoal) return false
        if (hint != other.hint) return false
        // compareTo is used instead of ==, so NaN equals NaN and 0.0 does not equal -0.0. This
        // matches the bit-based hashCode of Float and Double.
        if (accuracy.compareTo(other.accuracy) != 0) return false
        if (customIconName != other.customIconName) return false
        if (index != other.index) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (addressString != other.addressString) return false
        if (nameString != other.nameString) return false
        if (lastAddressQueryString != other.lastAddressQueryString) return false
        if (lastContactQueryString != other.lastContactQueryString) return false

        return true
    }

    fun hasValidCoordinates(): Boolean {
        // Both ranges include their ends, so 90.0 and -180.0 pass; MAX_VALUE and NaN fail.
        return latitude in -90.0..90.0 && longitude in -180.0..180.0
    }

    fun matchesQuery(query: String): Boolean {
        val searchStrings =
            listOf(nameString, addressString)
        // Ignores case when checking the name and the label for the query. An empty query matches
        // every waypoint, because every string contains the empty string.
        return searchStrings.any { fields -> fields.contains(query, true) }

    }

    /**
     * Uses the same fields that equals compares, so equal waypoints get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + isLastWaypoint.hashCode()
        result = 31 * result + isGoal.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + accuracy.hashCode()
        result = 31 * result + (customIconName?.hashCode() ?: 0)
        result = 31 * result + index
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + addressString.hashCode()
        result = 31 * result + nameString.hashCode()
        result = 31 * result + lastAddressQueryString.hashCode()
        result = 31 * result + lastContactQueryString.hashCode()
        return result
    }

    override fun toString(): String {
        return "Waypoint(" +
                "type=$type, " +
                "isLastWaypoint=$isLastWaypoint, " +
                "isGoal=$isGoal, " +
                "hint=$hint, " +
                "accuracy=$accuracy, " +
                "customIconName=$customIconName, " +
                "index=$index, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "addressString=$addressString, " +
                "nameString=$nameString, " +
                "lastAddressQueryString=$lastAddressQueryString, " +
                "lastContactQueryString=$lastContactQueryString)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Waypoint> { override fun createFromParcel(parcel: Parcel): Waypoint {
            return Waypoint(
                PositionType.valueOf(parcel.readString() ?: PositionType.UNKNOWN.toString()),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readFloat(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )
        }
            // Returns an array of the requested size filled with nulls, which the Parcelable
            // framework then fills.
            override fun newArray(size: Int): Array<Waypoint?> = arrayOfNulls(size) }

    }
}

// Stand-in for the app's own app.route.RoutePoint: one point of a route leg (position, elevation, time and height offsets).
// Six fields in the parcel's order (ParcelCreator kind 23: double, double, int, long, int, int; Provider's defaults mask 63).
package app.route

import android.os.Parcel
import android.os.Parcelable

class RoutePoint @JvmOverloads constructor(
    @JvmField var latitude: Double = 0.0,
    @JvmField var longitude: Double = 0.0,
    @JvmField var elevation: Int = 0,
    /** The point's time stamp (ms); 0 when unknown. */
    @JvmField var time: Long = 0L,
    @JvmField var timeOffset: Int = 0,
    @JvmField var heightOffset: Int = Int.MIN_VALUE,
) : Parcelable {
    /** The callers' defaults form: bit 0 set keeps the default latitude, bit 1 the default longitude. */
    constructor(defaults: Int, latitude: Double, longitude: Double) :
        this(if (defaults and 1 != 0) 0.0 else latitude, if (defaults and 2 != 0) 0.0 else longitude)

    /** The point's position within its leg (RouteSelection numbers them). */
    @JvmField var index: Int = 0

    fun toLatLng(): org.maplibre.android.geometry.LatLng = org.maplibre.android.geometry.LatLng(latitude, longitude)

    val latLng: org.maplibre.android.geometry.LatLng get() = toLatLng()

    /** "latitude,longitude", as Waypoint writes its coordinates */
    fun toCoordinateString(): String = "$latitude,$longitude"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude); dest.writeDouble(longitude); dest.writeInt(elevation)
        dest.writeLong(time); dest.writeInt(timeOffset); dest.writeInt(heightOffset)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoutePoint> = object : Parcelable.Creator<RoutePoint> {
            override fun createFromParcel(src: Parcel): RoutePoint =
                RoutePoint(src.readDouble(), src.readDouble(), src.readInt(), src.readLong(), src.readInt(), src.readInt())

            override fun newArray(size: Int): Array<RoutePoint?> = arrayOfNulls(size)
        }
    }
}

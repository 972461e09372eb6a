// Stand-in for the app's own app.route.RoutePoint: one point of a route leg (position, elevation, time and height offsets).
package app.route

class RoutePoint @JvmOverloads constructor(
    @JvmField var latitude: Double = 0.0,
    @JvmField var longitude: Double = 0.0,
    @JvmField var elevation: Int = 0,
    @JvmField var timeOffset: Int = 0,
    @JvmField var heightOffset: Int = Int.MIN_VALUE,
) {
    /** The callers' defaults form: bit 0 set keeps the default latitude, bit 1 the default longitude. */
    constructor(defaults: Int, latitude: Double, longitude: Double) :
        this(if (defaults and 1 != 0) 0.0 else latitude, if (defaults and 2 != 0) 0.0 else longitude)

    /** The point's position within its leg (RouteSelection numbers them). */
    @JvmField var index: Int = 0

    fun toLatLng(): org.maplibre.android.geometry.LatLng = org.maplibre.android.geometry.LatLng(latitude, longitude)

    val latLng: org.maplibre.android.geometry.LatLng get() = toLatLng()

    /** "latitude,longitude", as Waypoint writes its coordinates */
    fun toCoordinateString(): String = "$latitude,$longitude"
}

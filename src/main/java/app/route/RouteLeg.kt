// Stand-in for the app's own app.route.RouteLeg: the points of one leg of a route, with its start and end times.
package app.route

class RouteLeg() {
    @JvmField var points: MutableList<RoutePoint> = ArrayList()
    @JvmField var start: Long = 0L
    @JvmField var end: Long = 0L

    /** The callers' defaults form: bit 0 set keeps the default (empty) point list; the exit lists are not kept. */
    constructor(points: MutableList<RoutePoint>?, firstExits: Any?, secondExits: Any?, thirdExits: Any?, defaults: Int) : this() {
        if (defaults and 1 == 0 && points != null) this.points = points
    }
}

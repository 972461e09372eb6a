package app.energy

import app.route.Way2

/**
 * Receives a route's loaded way and the properties computed for it.
 */
interface WayPropertiesListener {
    fun setWay(way: Way2)

    fun setStatus(properties: WayProperties)

    /** The route's own data could not be loaded. */
    fun onRouteDataMissing() {}

    fun onReset() {}
}

// App class written from its caller (MapHelper.searchNearbyPoints): the navigation options; searchDistance is the
// distance in metres around the rider's position searched for route points.
package app.navigation

object Options {
    @JvmStatic var searchDistance: Double = 0.0
}

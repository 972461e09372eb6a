package app.navigation

/** An entry of a list of route parts: its place in the list, its id and the stretch it covers. */
data class RouteRepository(val position: Int, val id: Long, val start: Double, val end: Double)

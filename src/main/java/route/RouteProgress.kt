package route

/** Where the rider is on the followed route: the matched point and whether the rider is on it. */
typealias RouteProgress = app.routing2.RouteMatch

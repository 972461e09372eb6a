// App class the code names (no file holds it; only CoroutineTask2's kind 28 uses it, as the result of RouteDataTask 1).
package routeinfo

class RouteInfo

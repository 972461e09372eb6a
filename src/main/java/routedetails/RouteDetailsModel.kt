// App class the code names (no file holds it; only CoroutineTask2's kinds 28 and 29 use it): the route details model
// that receives a route's annotations and info, the details shown (when there are any) and the state they are
// published to.
package routedetails

import kotlinx.coroutines.flow.MutableStateFlow
import routeinfo.RouteInfo

class RouteDetailsModel {
    var annotations: List<*>? = null
    var info: RouteInfo? = null
    var details: Details? = null
    val state = MutableStateFlow<Any?>(null)

    class Details {
        var annotations: List<*>? = null
        var info: RouteInfo? = null
        fun snapshot(): Any? = this
    }
}

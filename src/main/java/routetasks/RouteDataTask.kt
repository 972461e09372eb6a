// App class the code names (no file holds it; no caller shows its body): a coroutine body for withContext, kind 2
// giving a route's annotation list and kind 1 its RouteInfo (CoroutineTask2 28); takes its arguments and gives an
// empty list and an empty info.
package routetasks

import kotlin.coroutines.Continuation
import route.Route
import routeinfo.RouteInfo

class RouteDataTask(val route: Route, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = if (kind == 2) emptyList<Any?>() else RouteInfo()
}

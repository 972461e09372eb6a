// App classes the code names (no file holds them; only CoroutineTask2's route-annotation kinds 28 and 29 use them, and
// nothing in the tree creates them): a route with the two keys its annotations are read by and the annotation name and
// data put on it, and the annotations read for it.
package route

class Route(var primaryKey: Any?, var secondaryKey: Any?) {
    var annotationsName: String? = null
    var annotationsData: Any? = null
}

class RouteAnnotations(val name: String?, val data: Any?)

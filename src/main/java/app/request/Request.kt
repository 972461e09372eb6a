package app.request

/** A conversion of [source] with [config]; [result] holds what it produced. */
class Request(val source: Any?, val config: Any?) {
    var result: Any? = null
}

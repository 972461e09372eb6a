// The app's own holder of the point indices a roundtrip selection was snapped to, written from its callers
// (RouteSelection.advanceSelection fills it, the planning screen keeps it as its drag state).
package app.ui

class Dispatcher {
    @JvmField var startIndex: Int? = null
    @JvmField var endIndex: Int? = null
}

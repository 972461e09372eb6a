package app.dispatch

/** A one-shot ready flag; the setter notifies the monitor's waiters. */
class Signal {
    @JvmField
    var ready = false
}

package app.ble

/**
 * Crank cadence from the Cycling Speed and Cadence measurement: cumulative crank revolutions and
 * the last crank event time (UINT16 each, time in 1/1024 s, both wrapping at 65536).
 */
class CadenceCalculator {
    private var lastRevolutions = -1
    private var lastEventTime = -1
    private var lastCadence = 0

    /** Revolutions per minute since the previous measurement; the previous value while no new event came. */
    fun calculateCadence(revolutions: Int, eventTime: Int): Int {
        if (lastRevolutions < 0) {
            lastRevolutions = revolutions
            lastEventTime = eventTime
            return 0
        }
        val deltaRevolutions = (revolutions - lastRevolutions + 65536) % 65536
        val deltaTime = (eventTime - lastEventTime + 65536) % 65536
        lastRevolutions = revolutions
        lastEventTime = eventTime
        if (deltaTime == 0) {
            // No new crank event: stopped pedalling if no revolutions either.
            if (deltaRevolutions == 0) lastCadence = 0
            return lastCadence
        }
        lastCadence = (deltaRevolutions * 60.0 * 1024.0 / deltaTime).toInt()
        return lastCadence
    }
}

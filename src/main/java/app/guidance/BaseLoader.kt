// The app's own set of values a bike navigation display can show, written from its callers (BikeNavigationDisplay,
// RecordingCallbacks): each value is switched on when its data is available and off when the display is released.
package app.guidance

enum class BaseLoader {
    DISTANCE,
    DURATION,
    CURRENT_TIME,
    ALTITUDE,
    PULSE,
    CADENCE,
    NAVIGATION,
    REMAINING_DISTANCE;

    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }
}

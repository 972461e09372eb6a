package app.guidance

/** The CoachSmart cockpit's display pages, in button order; only enabled pages are shown. */
enum class BaseLoader {
    DISTANCE, DURATION, CURRENT_TIME, ALTITUDE, PULSE, CADENCE, NAVIGATION, REMAINING_DISTANCE;

    @Volatile
    private var enabled = false

    fun enable() { enabled = true }

    fun disable() { enabled = false }

    fun isEnabled(): Boolean = enabled

    /** Whether the button cycle may stop on this page. */
    fun isEnd(): Boolean = enabled

    /** The next page, wrapping round. */
    fun getDisplay(): BaseLoader = entries[(ordinal + 1) % entries.size]

    /** The previous page, wrapping round. */
    fun getPreviousDisplay(): BaseLoader = entries[(ordinal + entries.size - 1) % entries.size]
}

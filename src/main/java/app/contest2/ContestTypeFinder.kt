package app.contest2

/**
 * A simple utility to map a contest type to a well known api object
 */
object ContestTypeFinder {
    /**
     * Returns a well known contest type by raw value or null
     *
     * @param code the internal contest raw value key
     * @return the found contest or null
     *
     * @see ContestScope
     */
    @JvmStatic
    fun findTypeByCode(code: String): ContestScope? {
        // Exact, case-sensitive match on rawValue; an unknown or differently cased code gives
        // null.
        return ContestScope.entries.find { it.rawValue == code }
    }
}

package app.mibevel.dispatch

/** Something that may be switched off; isEnabled tells whether it is on. */
interface BaseLoader {
    fun isEnabled(): Boolean
}

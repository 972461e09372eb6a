package app.mibevel.dispatch

/**
 * What a watch client reports back to: [display] is the display sink it serves (kind 1: the status
 * display, whose mode is sent again once the watch is connected).
 */
class DisplayCallback(@JvmField val display: Any?, @JvmField val kind: Int)

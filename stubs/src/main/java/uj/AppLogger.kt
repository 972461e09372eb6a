// Stand-in: one of the app's logger facades (Timber under an app name): hands every message on to logging.AppLogger.
package uj

import logging.ForwardingLog

object AppLogger : ForwardingLog() {
    @JvmField val logger: AppLogger = this
    @JvmField val Companion: AppLogger = this
}

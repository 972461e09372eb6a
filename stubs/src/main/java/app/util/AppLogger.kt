// Stand-in: one of the app's logger facades (Timber under an app name): hands every message on to logging.AppLogger.
package app.util

import logging.ForwardingLog

object AppLogger : ForwardingLog() {
    @JvmField val log: AppLogger = this
}

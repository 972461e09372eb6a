// Stand-in: one of the app's logger facades (Timber under an app name): hands every message on to logging.AppLogger.
package logging

object Logger : ForwardingLog() {
}

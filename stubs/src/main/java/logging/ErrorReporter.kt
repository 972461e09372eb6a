// Stand-in: one of the app's logger facades (Timber under an app name): hands every message on to logging.AppLogger.
package logging

object ErrorReporter {
    @JvmStatic fun report(t: Throwable?, message: String?, vararg args: Any?) = AppLogger.report(t, message, *args)
    @JvmStatic fun logException(t: Throwable?) = AppLogger.logException(t)
    @JvmStatic fun logError(message: String?, vararg args: Any?) = AppLogger.logError(message, *args)
}

// Stand-in: base of the app's logger facades (Timber's Tree under the app's names); formats and hands on to write().
package logging

import android.util.Log

abstract class LogTree {
    abstract fun write(priority: Int, message: String, t: Throwable?)

    /**
     * This stub writes every priority with no isLoggable check, and with a null message and no
     * throwable it still writes an empty line, where Timber's Tree drops such a call; write() also
     * gets no tag.
     */
    private fun emit(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
        var text = if (message != null && args.isNotEmpty()) String.format(message, *args) else message ?: ""
        // Log.getStackTraceString gives an empty trace when the chain holds an
        // UnknownHostException, unlike Timber, which builds the trace with printStackTrace and
        // keeps it.
        if (t != null) text = if (text.isEmpty()) Log.getStackTraceString(t) else text + "\n" + Log.getStackTraceString(t)
        write(priority, text, t)
    }

    fun log(message: String?, vararg args: Any?) = emit(Log.DEBUG, null, message, args)
    fun log(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.DEBUG, t, message, args)
    fun d(message: String?, vararg args: Any?) = emit(Log.DEBUG, null, message, args)
    fun logDebug(message: String?, vararg args: Any?) = emit(Log.DEBUG, null, message, args)
    fun d(t: Throwable?) = emit(Log.DEBUG, t, null, emptyArray())
    fun debug(message: String?, vararg args: Any?) = emit(Log.DEBUG, null, message, args)
    fun debug(t: Throwable?) = emit(Log.DEBUG, t, null, emptyArray())
    fun info(message: String?, vararg args: Any?) = emit(Log.INFO, null, message, args)
    fun logInfo(message: String?, vararg args: Any?) = emit(Log.INFO, null, message, args)
    fun logMessage(message: String?, vararg args: Any?) = emit(Log.INFO, null, message, args)
    fun w(message: String?, vararg args: Any?) = emit(Log.WARN, null, message, args)
    fun w(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.WARN, t, message, args)
    fun warn(message: String?, vararg args: Any?) = emit(Log.WARN, null, message, args)
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.WARN, t, message, args)
    fun warning(message: String?, vararg args: Any?) = emit(Log.WARN, null, message, args)
    fun warning(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.WARN, t, message, args)
    fun logWarning(message: String?, vararg args: Any?) = emit(Log.WARN, null, message, args)
    fun e(message: String?, vararg args: Any?) = emit(Log.ERROR, null, message, args)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.ERROR, t, message, args)
    fun e(t: Throwable?) = emit(Log.ERROR, t, null, emptyArray())
    fun error(message: String?, vararg args: Any?) = emit(Log.ERROR, null, message, args)
    fun error(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.ERROR, t, message, args)
    fun logError(message: String?, vararg args: Any?) = emit(Log.ERROR, null, message, args)
    fun severe(message: String?, vararg args: Any?) = emit(Log.ERROR, null, message, args)
    fun logError(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.ERROR, t, message, args)
    fun logError(t: Throwable?) = emit(Log.ERROR, t, null, emptyArray())
    fun logErrorFormatted(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.ERROR, t, message, args)
    fun logException(t: Throwable?) = emit(Log.ERROR, t, null, emptyArray())
    fun logException(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.ERROR, t, message, args)
    fun report(t: Throwable?) = emit(Log.ERROR, t, null, emptyArray())
    fun report(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.ERROR, t, message, args)
}

/** A facade that hands every message on to [AppLogger]'s planted loggers. */
abstract class ForwardingLog : LogTree() {
    override fun write(priority: Int, message: String, t: Throwable?) = AppLogger.dispatch(priority, message, t)
}

/*
 * Sends log messages to a logger that callers can replace. Each message is tagged with the simple
 * name of the calling class, which is found from the current stack trace. The level helpers and
 * the throwable overload all pass through log.
 */
package com.ixvibex.dvision

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Custom log class
 */
object DvisionLog {

    enum class Level(val priority: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        WARNING(Log.WARN),
        ERROR(Log.ERROR)
    }

    fun interface Logger {
        fun log(tag: String, level: Level, message: String)
    }

    /**
     * This logger does nothing, so messages are dropped until a logger is assigned.
     */
    var logger: Logger = Logger { _, _, _ -> }

    private val qualifiedName = DvisionLog::class.qualifiedName

    fun log(level: Level, message: String) {
        val fqns = Throwable().stackTrace.map { it.className }
        // Frames from this object are skipped, so a caller frame such as
        // com.ixvibex.dvision.Foo$bar gives the tag Foo.
        val className = fqns.first { it != qualifiedName }.substringAfterLast('.').substringBefore('$')

        logger.log(className, level, message)
    }

    fun v(message: String) {
        log(Level.VERBOSE, message)
    }

    fun d(message: String) {
        log(Level.DEBUG, message)
    }

    fun w(message: String) {
        log(Level.WARNING, message)
    }

    fun e(message: String) {
        log(Level.ERROR, message)
    }

    fun e(t: Throwable) {
        // The full stack trace is printed to a string so it can be logged as one ERROR message.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        t.printStackTrace(pw)
        pw.flush()

        log(Level.ERROR, sw.toString())
    }
}

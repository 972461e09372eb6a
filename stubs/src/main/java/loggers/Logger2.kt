// Stand-in: the logger that the application plants at start (a Timber debug tree): writes to Android's log.
package loggers

import android.util.Log
import logging.LogTree

class Logger2(private val kind: Int) : LogTree() {
    override fun write(priority: Int, message: String, t: Throwable?) {
        Log.println(priority, "Mibevel", message)
    }
}

/*
 * Reports the current orientation as a mode number, served from one shared instance. Each getMode
 * call reads the given context's configuration again, so the result follows rotation.
 */
package config

import android.content.Context
import android.content.res.Configuration

/** The display's layout mode: 100 in landscape, 0 in portrait. */
class DisplayConfig private constructor() {
    fun getMode(context: Context): Int =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 100 else 0

    companion object {
        /**
         * A single eager instance is created with the companion.
         */
        private val instance = DisplayConfig()

        @JvmStatic
        fun getInstance(context: Context): DisplayConfig = instance
    }
}

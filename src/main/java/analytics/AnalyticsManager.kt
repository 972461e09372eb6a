/*
 * Logs the recorder's click and session-end events to Firebase Analytics through one lazily
 * created instance. getInstance ignores its context argument.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** The recorder's usage events, logged to Firebase Analytics. */
class AnalyticsManager private constructor() {
    val tracker = Tracker()

    class Tracker {
        fun trackClick(viewName: String) {
            Firebase.analytics.logEvent("click", Bundle().apply { putString("view", viewName) })
        }
    }

    /** Ends the navigation session of the recorder. */
    fun endSession() {
        Firebase.analytics.logEvent("navigation_session_end", Bundle())
    }

    companion object {
        private var instance: AnalyticsManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AnalyticsManager = instance ?: AnalyticsManager().also { instance = it }
    }
}

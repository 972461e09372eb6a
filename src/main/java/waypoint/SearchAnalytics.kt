package waypoint

import androidx.compose.runtime.State
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

/** Logs a text search for a place each time the search bar becomes active. */
fun onSearchActiveChanged(searchActive: State<Boolean>) {
    if (searchActive.value) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "place")
            param("search_method", "textually")
        }
    }
}

/*
 * Waits briefly, adds one to a stored show count and then shows the publish tooltip below its
 * anchor.
 */
package app.goalset2

import android.content.SharedPreferences
import app.persistence.UserPrefs
import com.skydoves.balloon.compose.BalloonWindow
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun publishTooltipCoroutine(prefs: UserPrefs, publishTooltip: BalloonWindow) {
    // Gives other coroutines a turn and, with the delay, waits at least 100 ms before showing.
    yield()
    delay(100)
    // Count how often the publish tooltip has been shown
    val counter = prefs.prefs.getInt("pref_tooltip_goalset_publish", 0)
    val editor: SharedPreferences.Editor = prefs.editor
    editor.putInt("pref_tooltip_goalset_publish", counter + 1)
    // The write happens synchronously on the calling thread.
    editor.commit()
    publishTooltip.showAlignBottom()
}

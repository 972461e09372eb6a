// Stand-in: MapLibre's location engine helper under the app's name (the platform's better-location rule).
package locationutil

import android.location.Location

object LocationUtils {
    private const val TWO_MINUTES = 2 * 60 * 1000L

    /** Newer by two minutes wins, older by two minutes loses; otherwise accuracy, age and provider decide. */
    @JvmStatic fun isBetterLocation(location: Location, current: Location?): Boolean {
        if (current == null) return true
        val timeDelta = location.time - current.time
        if (timeDelta > TWO_MINUTES) return true
        if (timeDelta < -TWO_MINUTES) return false
        val accuracyDelta = (location.accuracy - current.accuracy).toInt()
        val newer = timeDelta > 0
        val sameProvider = location.provider == current.provider
        return accuracyDelta < 0 || (newer && accuracyDelta <= 0) || (newer && accuracyDelta <= 200 && sameProvider)
    }
}

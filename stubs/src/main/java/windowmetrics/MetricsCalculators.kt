// Stand-in: androidx.window's window-metrics calculators (API 34, API 30 and legacy) under the app's invented names windowmetrics.*,
// each handing on to androidx.window.layout.WindowMetricsCalculator (which picks the platform path itself).
package windowmetrics

import android.app.Activity
import android.graphics.Rect
import androidx.window.layout.WindowMetricsCalculator

class WindowMetricsResult(private val bounds: Rect) {
    fun getBounds(): Rect = bounds
}

class MetricsCalculator {
    /** The density helper of the library's own signature is not needed by WindowMetricsCalculator. */
    fun computeCurrentWindowMetrics(activity: Activity, densityHelper: Any?): WindowMetricsResult =
        WindowMetricsResult(WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds)
}

object Api34MetricsCalculator { @JvmField val instance = MetricsCalculator() }
object Api30MetricsCalculator { @JvmField val instance = MetricsCalculator() }
object LegacyMetricsCalculator { @JvmField val instance = MetricsCalculator() }

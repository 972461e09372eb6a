// Stand-in: androidx.window's default metrics configuration under the app's invented name window.WindowDefaults (its density helper only).
package window

class MetricsConfig {
    @JvmField val densityHelper: Any? = null
}

object WindowDefaults {
    @JvmField val metricsConfig = MetricsConfig()
}

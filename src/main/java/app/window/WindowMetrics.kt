/*
 * Pairs window bounds with a density, comparing and hashing by both values.
 */
package app.window

import android.graphics.Rect
import geometry.WindowBounds

class WindowMetrics(@JvmField val bounds: WindowBounds, @JvmField val density: Float) {
    /**
     * A Rect is converted to WindowBounds, which is the form stored.
     */
    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    /**
     * Each call builds a new Rect, so changes made by the caller do not reach the stored bounds.
     */
    fun getBounds(): Rect {
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means only another WindowMetrics can compare equal.
        if (other?.javaClass != WindowMetrics::class.java) return false
        other as WindowMetrics

        if (this.bounds != other.bounds) return false
        if (this.density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String =
        "WindowMetrics(_bounds=$bounds, density=$density)"
}

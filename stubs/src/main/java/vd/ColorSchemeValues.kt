// Stand-in: the theme's ColorScheme as packed Color longs under the minified field names the code reads; hands on to material3's ColorScheme.
package vd

import androidx.compose.material3.ColorScheme

class ColorSchemeValues(scheme: ColorScheme) {
    @JvmField val scheme = scheme
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val b = scheme.onPrimary.value.toLong()
    @JvmField val f = scheme.secondary.value.toLong()
    @JvmField val h = scheme.secondaryContainer.value.toLong()
    @JvmField val n = scheme.background.value.toLong()
    @JvmField val p = scheme.surface.value.toLong()
    @JvmField val q = scheme.onSurface.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
    @JvmField val u = scheme.inverseSurface.value.toLong()
}

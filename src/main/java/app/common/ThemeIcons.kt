/*
 * Each member forwards one call unchanged and keeps no state, except markerScale, which is read
 * from ThemeResolver once when the object is first used.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.route.Way2
import org.maplibre.android.geometry.LatLngBounds
import java.lang.ref.WeakReference

/** The map's theme, icon, unit and bounds helpers; hands on to ThemeResolver, UnitFormatter and RouteUtils. */
object ThemeIcons {
    /** Active waypoint markers are drawn at the large icon size. */
    @JvmField val markerScale: Rect = ThemeResolver.largeIconRect

    /**
     * The cast checks only that the value is a WeakReference; PoiCategory.icon reads it and falls
     * back to the plain POI icon when it is null or cleared.
     */
    @Suppress("UNCHECKED_CAST")
    val contextReference: WeakReference<Context>?
        get() = ThemeResolver.contextRef as WeakReference<Context>?

    @JvmStatic fun setContext(context: Context) = ThemeResolver.init(context)

    @JvmStatic fun getDrawable(drawableRes: Int): Drawable? = ThemeResolver.getDrawable(drawableRes)

    @JvmStatic fun getBitmap(drawableRes: Int): Bitmap? = ThemeResolver.iconToBitmap(drawableRes)

    /**
     * markerScale is one Rect that can be passed as the size.
     */
    @JvmStatic fun getScaledBitmap(drawableRes: Int, size: Rect): Bitmap? = ThemeResolver.iconToBitmapSized(drawableRes, size)

    @JvmStatic fun isNightMode(): Boolean = ThemeResolver.isNightMode()

    @JvmStatic fun getControlTheme(): Int = ThemeResolver.getMapControlsThemeOverlayId()

    @JvmStatic fun getMarkerTheme(): Int = ThemeResolver.getMapThemeId()

    @JvmStatic fun getUnitSettings(context: Context): UnitFormatter = UnitFormatter.getInstance(context)

    @JvmStatic fun getBounds(route: Way2?, padded: Boolean): LatLngBounds = RouteUtils.getRouteBounds(route, padded)
}

package base

import android.os.Bundle
import app.ui.screens.MapActivity
import org.mibevel.lib.view.map.MibevelMapView

/**
 * The map screens' base as the recorder names it: MapActivity, with the theme the screen gives in
 * getThemeResId (ContextThemeWrapper's, which the recorder overrides; its own theme otherwise).
 */
abstract class BaseMapActivity : MapActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = getThemeResId()
        if (theme != 0) setTheme(theme)
        super.onCreate(savedInstanceState)
    }

    /** Sets up the given map view, or the layout's map_view when none is given. */
    open fun setupMapView(bundle: Bundle?, view: MibevelMapView?) = initMapView(bundle, view)

    fun requireMibevelMapView(): MibevelMapView = mibevelMapView
}

package org.mibevel.lib.view.map

import app.common.ThemeIcons
import app.navigation.Poi
import org.mibevel.R

object MarkerIcons {
    /** The drawable named by the POI's icon name; [fallback], or the plain POI icon, when the app has none by that name. */
    fun poiIcon(poi: Poi, fallback: Int?): Int {
        val context = ThemeIcons.contextReference?.get()
        val name = poi.iconName
        val id = if (context != null && name != null) context.resources.getIdentifier(name, "drawable", context.packageName) else 0
        return if (id != 0) id else fallback ?: R.drawable.ic_list_poi
    }
}

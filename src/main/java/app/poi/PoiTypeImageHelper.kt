package app.poi

import org.mibevel.R

/** Drawable of a POI type by its name (a goal set's logo names one): ic_poi_<name>, or 0 when none exists. */
object PoiTypeImageHelper {
    @JvmStatic
    fun getPoiIcon(kind: Int, name: String?): Int {
        if (name.isNullOrBlank()) return 0
        val field = "ic_poi_" + name.trim().lowercase().replace('-', '_').replace(' ', '_')
        return try {
            R.drawable::class.java.getField(field).getInt(null)
        } catch (e: ReflectiveOperationException) {
            0
        }
    }
}

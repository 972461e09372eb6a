package app.utils

import app.map.camera.MapType

// Style URIs of the map types, as the offline-maps download lists them; the alternative style has no night variant.
object MapStyles {
    private const val BASE = "http://tiles.example/styles/"

    @JvmStatic
    fun fromId(id: Int): MapType = MapType.entries.getOrElse(id) { MapType.MAP_TYPE_DEFAULT }

    @JvmStatic
    fun build(type: MapType, isHillshadingEnabled: Boolean, useNightStyle: Boolean): String {
        val name = when (type) {
            MapType.MAP_TYPE_DEFAULT -> "default"
            MapType.MAP_TYPE_DEFAULT_BICYCLE -> "default-bicycle"
            MapType.MAP_TYPE_ALTERNATIVE -> "alternative"
            MapType.MAP_TYPE_ALTERNATIVE_BICYCLE -> "alternative-bicycle"
            MapType.MAP_TYPE_3D -> "3d"
            MapType.MAP_TYPE_3D_BICYCLE -> "3d-bicycle"
        }
        val night = useNightStyle && !name.startsWith("alternative")
        return BASE + name + (if (night) "-night" else "") + "/style.json"
    }
}

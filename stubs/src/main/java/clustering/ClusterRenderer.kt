// Stand-in: the map clustering renderer under invented names: its items (geometry and properties as GeoJSON features) and
// the GeoJSON source they are sent to; hands on to MapLibre's GeoJsonSource.
package clustering

import android.util.SparseArray
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicBoolean
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Geometry

class ClusterItem(@JvmField var geometry: Geometry?, @JvmField var properties: JsonObject?) {
    @JvmField var rendered = false
    fun markRendered() { rendered = true }
}

class ClusterSettings(@JvmField var enabled: Boolean = true)

class ClusterSource(@JvmField val source: GeoJsonSource) {
    fun update(features: FeatureCollection) { source.setGeoJson(features) }
}

class ClusterRenderer(@JvmField val source: ClusterSource) {
    @JvmField val renderRequested = AtomicBoolean(false)
    @JvmField val settings = ClusterSettings()
    @JvmField val items = SparseArray<ClusterItem>()
}

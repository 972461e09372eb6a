// App class written from its caller (MapStyleInitializer 0, which sets it as the map's marker click listener): a
// compiler-generated lambda group whose body (kind 27) the tree does not show; it handles no marker tap (MapLibre then
// takes its own default, as with no listener).
package handlers

import app.core2.Annotation2
import org.maplibre.android.maps.MapLibreMap

class CompassClickHandler(val kind: Int) : MapLibreMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Annotation2): Boolean = false
}

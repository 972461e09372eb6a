// Stand-in: MapLibre's LocationEngineResult under the app's name: the locations of one update.
package locationresult

import android.location.Location

class LocationBatch(@JvmField val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

// Stand-in: R8-merged camera helpers under an invented name, as WayPlanningClickListener calls them: limit = the clamp and
// cameraUpdate = CameraUpdateFactory.newCameraPosition, both z8.g_2's.
package app.camera

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate

object CameraUtils {
    @JvmStatic fun limit(value: Double, max: Double): Double = z8.g_2.n(value, max)

    @JvmStatic fun cameraUpdate(position: CameraPosition): CameraUpdate = z8.g_2.z(position)
}

// Stand-in: MapLibre LocationComponent's camera transition listener (its component, and the outer listener it forwards the finished mode to).
package mapcamera

import org.maplibre.android.location.t_2

open class CameraModeListener(@JvmField val locationComponent: t_2, private val onFinished: ((Int) -> Unit)? = null) {
    open fun onTransitionFinished(cameraMode: Int) {
        onFinished?.invoke(cameraMode)
    }
}

// Stand-in: MapLibre Android's LocationEngineImpl under the app's name.
package locationengine

import android.os.Looper

interface EngineImpl {
    fun createListener(callback: EngineCallback): Any
    fun getLastLocation(callback: EngineCallback)
    fun requestLocationUpdates(request: EngineRequest, listener: Any, looper: Looper)
    fun removeLocationUpdates(listener: Any?)
}

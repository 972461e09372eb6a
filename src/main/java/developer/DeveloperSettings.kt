// The app's own developer switch for simulated locations, written from its callers (RecorderActivity, DispatchThunk's
// auto-recording intent): recordings take simulated (mock) locations only in a debuggable build.
package developer

import android.content.Context
import android.content.pm.ApplicationInfo

object DeveloperSettings {
    @JvmStatic
    fun allowsSimulatedLocations(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

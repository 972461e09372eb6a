// The app's own feature checks for the external bike displays, written from their callers (SensorHub.initSensors and
// CoroutineTask's sensor registration): the cockpits talk Bluetooth LE, and the Impulse cockpit belongs to the Impulse app.
package app.net.ssl

import android.content.Context
import android.content.pm.PackageManager
import org.mibevel.R

object FeatureUtils {
    @JvmStatic
    fun isLoupSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    @JvmStatic
    fun isImpulseSupported(context: Context): Boolean =
        isLoupSupported(context) && context.resources.getBoolean(R.bool.is_impulse_app)
}

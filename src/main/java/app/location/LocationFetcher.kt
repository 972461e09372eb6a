package app.location

import android.content.Context
import android.location.Location
import app.common.PermissionUtils
import app.mibevel.dispatch.LocationResultListener
import com.google.android.gms.location.LocationServices

// Asks the fused provider for its last location; without fine-location permission the callback is never called.
object LocationFetcher {
    @JvmStatic
    fun fetch(context: Context, callback: (Location?) -> Unit) {
        if (!PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            uj.a_2.a.l("Location permission is missing!")
            return
        }
        val listener = LocationResultListener(callback)
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener(listener).addOnFailureListener(listener)
    }
}

package app.mibevel.dispatch

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

// Hands the fused provider's last location to the callback; a failure hands on null.
class LocationResultListener(private val callback: (Location?) -> Unit) : OnSuccessListener<Location?>, OnFailureListener {
    override fun onSuccess(location: Location?) = callback(location)

    override fun onFailure(exception: Exception) = callback(null)
}

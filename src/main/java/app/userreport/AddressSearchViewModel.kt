/*
 * Holds the state for an address search screen, seeded from the last known location. The init
 * block fills addressData with a Waypoint carrying a hint and a loading label. It also sets
 * locatingState according to whether a last location was available. When one is known, a thumbnail
 * coroutine is started in viewModelScope.
 */
package app.userreport

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.location.AltitudeLocationManager
import app.route.Waypoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mibevel.R
import thumbnail.ThumbnailCoroutine
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AddressSearchViewModel(application: Application) : AndroidViewModel(application) {
    
    companion object {
        /**
         * Reads the Application from the creation extras and throws a NullPointerException when
         * APPLICATION_KEY is missing.
         */
        val VIEW_MODEL_FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                AddressSearchViewModel(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!)
            }
        }
    }
    
    val addressData = MutableLiveData<Waypoint>()

    val locatingState = MutableLiveData<Boolean>()

    val thumbnailLoadState = MutableLiveData<Boolean>()

    init {
        val location = AltitudeLocationManager.instance?.lastLocation
        val waypoint = Waypoint()
        waypoint.hint = application.getString(R.string.FavoritesAddressHint)
        waypoint.setLabel(application.getString(R.string.AddressSearchLoading))
        if (location != null) {
            waypoint.latitude = location.latitude
            waypoint.longitude = location.longitude

            // Formats both coordinates with five decimals and locale grouping, joined by " / ".
            // For example, 48.137154 becomes 48.13715.
            waypoint.setDescription(String.format(Locale.getDefault(), "%,.5f / %,.5f", location.latitude, location.longitude))
            locatingState.value = false
            viewModelScope.launch(Dispatchers.Main) {
                suspendCoroutineUninterceptedOrReturn<Any?> { ThumbnailCoroutine(4, this@AddressSearchViewModel, null).invoke(this, it as Continuation<Unit>) }
            }
        } else {
            // Without a last location the waypoint keeps its default coordinates, and no thumbnail
            // work starts.
            locatingState.value = true
        }
        // addressData is set last, so observers first see a waypoint that is already filled in on
        // either path.
        addressData.value = waypoint
    }
}

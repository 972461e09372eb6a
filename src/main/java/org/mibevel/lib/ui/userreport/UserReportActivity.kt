/*
 * Shows a map with a bottom sheet for placing a report location, keeping one marker in sync with
 * the view model's address data. The address observer and map taps (f) both go through
 * placeMarker, and a tap also writes the coordinates and a formatted description back into
 * addressData. A global layout listener tracks how much of the window the bottom sheet covers and
 * applies any positive pendingOffset once as bottom map padding. The map listener is added in
 * onResume and removed in onPause, so taps are handled only while the activity is resumed.
 */
package org.mibevel.lib.ui.userreport

import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.currentComposer
import app.ui.screens.MapActivity
import compose.ComposeHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import markers.CacheManager
import app.map.markers.BasicMarkerOptions as MarkerData
import org.maplibre.android.annotations.Marker
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.x_2
import org.mibevel.R
import org.mibevel.lib.databinding.UserReportViewBinding
import app.routing.MapActionDispatcher
import app.common.ThemeResolver
import app.userreport.AddressSearchViewModel
import app.userreport.UserReportScreenContent
import app.waypoint.MarkerMapCallback
import androidx.appcompat.view.ContextThemeWrapper as ThemedContextWrapper
import java.util.Locale

class UserReportActivity : MapActivity(), x_2 {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }


    private var mapZoomLevel = 3
    /**
     * Recomputed on every global layout pass as the root view height minus the bottom sheet view's
     * top position, and fed into bottomSheetHeight and the map padding.
     */
    @JvmField var extraHeight = 0
    /**
     * A positive value is added to extraHeight as bottom map padding on the next layout pass, then
     * reset to 0 so it is applied only once.
     */
    @JvmField var pendingOffset = 0
    lateinit var dataBinding: UserReportViewBinding
    lateinit var viewModel: AddressSearchViewModel

    /**
     * Adds the measured heights of the grabber spacing, grabber and description, twice
     * content_large_padding, and extraHeight. For example, 8 + 4 + 40 + 2 * 16 + 100 gives 184 px.
     * The measured heights are 0 until the views have been laid out.
     */
    val bottomSheetHeight: Int
        get() {
            val grabberSpacingHeight = dataBinding.bottomSheetContentView.grabberSpacing.measuredHeight
            val grabberHeight = dataBinding.bottomSheetContentView.grabberView.measuredHeight
            val descriptionHeight = dataBinding.bottomSheetContentView.descriptionTextView.measuredHeight
            return grabberSpacingHeight + grabberHeight + descriptionHeight +
                    (resources.getDimension(R.dimen.content_large_padding).toInt() * 2) + extraHeight
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.user_report_view)
        dataBinding.lifecycleOwner = this
        ComposeHost.setContent(this) { UserReportScreenContent(this, 0).invoke(currentComposer, 0) }
        initMapView(savedInstanceState, dataBinding.mapView)

        // Runs after each layout pass, so extraHeight follows changes in the sheet's position.
        // Example: a root height of 2000 and a sheet top of 1400 give an extraHeight of 600.
        dataBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            extraHeight = (dataBinding.mapView.rootView.height -
                    dataBinding.bottomSheetContentView.bottomSheetView.top)
            if (pendingOffset > 0) {
                requireMapView().mapView.setPadding(0, 0, 0,
                    pendingOffset + extraHeight)
                pendingOffset = 0
            }
        }

        viewModel = ViewModelProvider(this, AddressSearchViewModel.VIEW_MODEL_FACTORY)[AddressSearchViewModel::class.java]
        dataBinding.bottomSheetContentView.setViewModel(viewModel)

        viewModel.addressData.observe(this) {
            // A null address or a null latitude ends this observer call without placing a marker.
            val lat = it?.latitude ?: return@observe
            val lon = it.longitude
            placeMarker(LatLng(lat, lon))
        }

        // The counter maximum and the LengthFilter share the limit of 255, so the counter never
        // shows more than the field accepts. Input beyond 255 characters is cut off by the filter.
        dataBinding.bottomSheetContentView.reportTextInputLayout.run {
            isCounterEnabled = true
            counterMaxLength = 255
            dataBinding.bottomSheetContentView.reportEditText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(255)
            )
        }
    }


    override fun onPause() {
        super.onPause()
        requireMapView().removeMapListener(this)
    }

    override fun onResume() {
        super.onResume()
        requireMapView().addMapListener(this)
    }

    /**
     * The marker is moved before the null check, so a tap moves the marker even when there is no
     * address data. The method returns true on both paths.
     */
    override fun f(lng: LatLng): Boolean {
        placeMarker(lng)

        val vm = viewModel
        val addressData = vm.addressData.value ?: return true

        addressData.latitude = lng.latitude
        addressData.longitude = lng.longitude

        // Five decimals with grouping in the default locale. For example, 52.520008 and 13.404954
        // become "52.52001 / 13.40495" in an English locale and "52,52001 / 13,40495" in a German
        // one.
        addressData.setDescription(
            "%,.5f / %,.5f".format(
                Locale.getDefault(),
                lng.latitude,
                lng.longitude
            )
        )
        vm.locatingState.value = false
        // Assigning the same object back still notifies the addressData observer from onCreate,
        // which calls placeMarker again with these coordinates.
        vm.addressData.value = addressData

        vm.viewModelScope.launch(Dispatchers.Main) {
            vm.thumbnailLoadState.value = true
            vm.thumbnailLoadState.value = false
        }
        return true
    }

    /**
     * If selectedMarker is set, it is first passed to the map view wrapped in MarkerMapCallback. A
     * new marker is built from ic_dp_via, rendered under the map theme and taken through
     * CacheManager. If iconToBitmap returns null, no new marker is dispatched.
     */
    fun placeMarker(latLng: LatLng) {
        selectedMarker?.let {
            requireMapView().mapView.a(
                MarkerMapCallback(
                    it,
                    2
                )
            )
        }
        val cacheManager = CacheManager.getInstance(this)
        // The marker bitmap is resolved against the map's theme
        ThemeResolver.init(this)
        val themeResId = ThemeResolver.getMapThemeId()
        ThemeResolver.init(ThemedContextWrapper(this, themeResId))
        ThemeResolver.iconToBitmap(R.drawable.ic_dp_via)?.let {
            val icon = cacheManager.getIcon(it)
            val markerOptions = MarkerData()
            markerOptions.position = latLng
            markerOptions.icon = icon
            requireMapView().mapView.a(
                MapActionDispatcher(
                    13,
                    this,
                    markerOptions
                )
            )
        }
    }

    fun h() {

    }

    fun r() {

    }

    fun q() {

    }
}

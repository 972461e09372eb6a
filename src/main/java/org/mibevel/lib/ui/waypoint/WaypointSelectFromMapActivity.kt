/*
 * Shows a map where a long press picks the location for the waypoint received in the intent.
 * onCreate inflates the map layout inside Compose, hands the map setup to MapActionDispatcher, and
 * installs a marker-click listener that consumes clicks only on the current selection marker. The
 * click listeners are added in onResume and removed in onPause, so taps are handled only while the
 * screen is in the foreground. A long press calls selectLocation, which swaps in a marker whose
 * icon and text depend on whether the waypoint label equals the start, via or target string, then
 * moves the camera. A plain tap only shows a hint.
 */
package org.mibevel.lib.ui.waypoint

import app.ui2.SnackbarUtils
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import app.routing.MapActionDispatcher
import app.common.AppUtils
import app.common.PermissionUtils
import app.common.ThemeResolver
import app.route.Waypoint
import app.ui.screens.MapEventHandler
import org.maplibre.android.annotations.Marker
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.mibevel.R
import org.mibevel.lib.databinding.WaypointSelectMapViewBinding
import app.map.markers.BasicMarkerOptions
import app.core2.Holder
import app.ui.screens.MapActivity
import app.waypoint.MultiCallbackAdapter

class WaypointSelectFromMapActivity : MapActivity(), MapLibreMap.OnMapClickListener, MapLibreMap.OnMapLongClickListener {
    var waypoint: Waypoint? = null

    var marker: Marker? = null

    /**
     * Replaces the current marker with a new one at the given location and centers the map on it.
     */
    fun selectLocation(coordinates: LatLng) {
        // The old marker is removed inside a map callback, so the removal is asynchronous.
        marker?.let { oldMarker ->
            requireMapView().mapView.getMapAsync { map -> map.removeMarker(oldMarker) }
        }

        val iconFactory = Holder.getInstance(this)
        // The first init reads the map theme id from the activity. The second init wraps the
        // activity in that theme before the icon is converted.
        ThemeResolver.init(this)
        val themeResId = ThemeResolver.getMapThemeId()
        ThemeResolver.init(androidx.appcompat.view.ContextThemeWrapper(this, themeResId))

        // If no bitmap can be made, the method returns early. By then the old marker's removal has
        // already been queued, so no marker remains and the camera does not move.
        val bitmap = ThemeResolver.iconToBitmap(
            when (waypoint?.label) {
                getString(R.string.RoutingRequestStart) -> R.drawable.ic_dp_start
                getString(R.string.RoutingRequestVia) -> R.drawable.ic_dp_via
                else -> R.drawable.ic_dp_target
            }
        ) ?: return

        val icon = iconFactory.newIcon(bitmap)
        val markerOptions = BasicMarkerOptions()
        markerOptions.position = coordinates
        markerOptions.icon = icon
        markerOptions.description = getString(
            when (waypoint?.label) {
                getString(R.string.RoutingRequestStart) -> R.string.SelectDestinationMapSelectionStart
                getString(R.string.RoutingRequestVia) -> R.string.SelectDestinationMapSelectionVia
                else -> R.string.SelectDestinationMapSelectionTarget
            }
        )

        // marker is only set once the map callback has run: MapActionDispatcher 2 adds it and selects it, which opens its
        // info window (tapped, it hands the point back).
        requireMapView().mapView.getMapAsync(MapActionDispatcher(2, this, markerOptions))
        requireMapView().moveCamera(coordinates, true)
    }

    // A simple tap only hints that a location is chosen by a long press.
    override fun onMapClick(point: LatLng): Boolean {
        // If there is no bottom buttons layout, no hint is shown and the click is reported as
        // unhandled.
        requireMapView().mapViewControl.bottomButtonsLayout?.let {
            SnackbarUtils.makeSnackbar(
                false,
                it,
                R.string.SelectDestinationMapLongPress,
                Snackbar.LENGTH_SHORT
            ).show()

            return true
        }

        return false
    }

    /**
     * Empty; nothing happens when the camera settles.
     */
    fun onCameraIdle() {}

    override fun onMapLongClick(point: LatLng): Boolean {
        selectLocation(point)
        AppUtils.vibrate(this)
        // Returning true marks the long press as handled.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<WaypointSelectMapViewBinding>(
            LayoutInflater.from(this),
            R.layout.waypoint_select_map_view,
            null,
            false
        )
        // The map view must be initialized before setContent places the binding root and before
        // requireMapView is used below.
        initMapView(savedInstanceState, binding.mapView)
        setContent {
            AndroidView(factory = { binding.root })
        }
        requireMapView().setHasOptions(true)

        waypoint = intent.getParcelableExtra("waypoint")
        // The map's setup for the pick (MapActionDispatcher 1): the selection marker's info window hands the point back
        // (MultiCallbackAdapter 2), the camera goes to the waypoint or the shown waypoints.
        requireMapView().mapView.getMapAsync(MapActionDispatcher(1, MultiCallbackAdapter(this, 2), this))

        // Returns true only for the current selection marker, so that click is consumed. Clicks on
        // other markers return false and keep the map's default handling.
        val onMarkerClick = MapLibreMap.OnMarkerClickListener { clicked -> clicked == marker }
        requireMapView().mapView.getMapAsync { map -> map.setOnMarkerClickListener(onMarkerClick) }

        // Requests location permission with request code 0 if it is missing. The map works either
        // way.
        if(!PermissionUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            PermissionUtils.requestLocationPermission(this, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        requireMapView().mapView.getMapAsync { map ->
            map.removeOnMapClickListener(this)
            map.removeOnMapLongClickListener(this)
        }
        // This mirrors onResume, so listeners are never registered twice across pause and resume
        // cycles.
        requireMapView().removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        requireMapView().mapView.getMapAsync { map ->
            map.addOnMapClickListener(this)
            map.addOnMapLongClickListener(this)
        }
        requireMapView().addListener(this)
    }

    /**
     * Empty, like the other camera callbacks.
     */
    fun onCameraMove() {}

    fun onCameraMoveCanceled() {}
}

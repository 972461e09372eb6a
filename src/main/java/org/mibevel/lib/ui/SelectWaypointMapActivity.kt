/*
 * Shows a map on which the user picks a location for a routing waypoint, then returns that
 * waypoint as the activity result. The waypoint arrives under "routingRequestTarget". Once the map
 * is ready, the camera goes to that waypoint if it is valid, otherwise to the pre-selected
 * targets, and otherwise to the device location. A long press drops a selection marker. Tapping
 * the info window of that marker or of a goal marker writes the position into the waypoint and
 * finishes with RESULT_OK. Map click listeners are attached only between onResume and onPause.
 */
package org.mibevel.lib.ui

import android.app.Activity
import android.location.Location
import android.os.Bundle
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.snackbar.Snackbar
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import location.LocationProvider
import marker.GoalMarker
import marker.SelectionMarkerOptions
import org.mibevel.lib.R
import routing.Waypoint
import snackbar.SnackbarFactory
import tasks.LocationResult
import tasks.ResultListener
import tracking.Tracking
import util.Coordinates
import util.HapticFeedback
import util.MapIcons
import util.Permissions

/**
 * General activity to select a waypoint.
 */
open class SelectWaypointMapActivity : BaseMapActivity(), MapboxMap.OnMapClickListener, MapboxMap.OnMapLongClickListener {

    /**
     * The latest device location known to this screen. It is refreshed on every resume and by the
     * location request made once the map is ready.
     */
    private var currentLocation: Location? = null

    /// The current target to move on the map. Initially it is provided on activity creation.
    private var target: Waypoint? = null

    // A marker set for the current selected location.
    private var selectionMarker: Marker? = null

    companion object

    protected fun getCurrentLocation(): Location? {
        return currentLocation
    }

    protected fun setCurrentLocation(location: Location?) {
        this.currentLocation = location
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_waypoint_map)

        initMap(savedInstanceState)

        mibevelMapView.setLocationSelectionEnabled(true)

        setToolbarTitle(R.string.select_waypoint_map_title)
        target = intent.getParcelableExtra("routingRequestTarget")

        // Tapping an info window is the only way to commit a selection; plain map clicks only show
        // a hint.
        val listener = MapboxMap.OnInfoWindowClickListener { marker ->
            onSelectionMarkerClick(marker)
        }

        // Add the informationWindowClick listener to map
        mibevelMapView.mapView.getMapAsync { map ->
            map.setOnInfoWindowClickListener(listener)
            // Runs only after the map is ready, because it adds markers and moves the camera.
            moveCameraToTargets()
        }

        if (!Permissions.hasLocationPermission(this)) {
            Permissions.requestLocationPermission(this)
        }
    }

    /**
     * Any marker with a position commits the choice. Goal markers give their title and snippet as
     * the name and detail. Other markers get formatted coordinates, a fixed detail string and an
     * extra that asks the caller to reverse-geocode.
     */
    private fun onSelectionMarkerClick(marker: Marker): Boolean {
        val position = marker.position
        if (position != null) {
            target?.let { waypoint ->
                waypoint.latitude = position.latitude
                waypoint.longitude = position.longitude
                waypoint.reverseGeocoded = false
                if (marker is GoalMarker) {
                    waypoint.name = marker.title
                    waypoint.detailName = marker.snippet
                    waypoint.isGoal = true
                } else {
                    waypoint.name = Waypoint.formatCoordinates(position.latitude, position.longitude)
                    waypoint.detailName = getString(R.string.selected_location_detail)
                    waypoint.isGoal = false
                    intent.putExtra("routingRequestReverseGeocodeTarget", true)
                }
            }
            intent.putExtra("routingRequestTarget", target)
            setResult(Activity.RESULT_OK, intent)
            finish()
            // finish() only schedules the close, so this call still runs.
            Tracking.track(this, "via_map")
        }
        return false
    }

    /**
     * Empty here, so granting permission does not repeat the location request made in
     * moveCameraToTargets.
     */
    override fun onLocationPermissionGranted() {
    }

    override fun onLocationPermissionDenied() {
    }

    override fun onLocationUpdateStopped() {
    }

    override fun onMapLoaded() {
    }

    /**
     * If the bottom button layout exists, the tap is consumed to show the selection hint;
     * otherwise it is passed on.
     */
    override fun onMapClick(point: LatLng): Boolean {
        val bottomButtonsLayout = mibevelMapView.mapViewControl.getBottomButtonsLayout()
        if (bottomButtonsLayout != null) {
            SnackbarFactory.make(bottomButtonsLayout, R.string.select_waypoint_map_hint, Snackbar.LENGTH_SHORT).show()
            return true
        }

        return false
    }

    /**
     * A long press is how a free location is picked: it places the selection marker, and that
     * marker's info window then commits the choice.
     */
    override fun onMapLongClick(point: LatLng): Boolean {
        showSelectedLocation(point)
        HapticFeedback.vibrate(this)
        return true
    }

    /**
     * skipLocation records that a valid incoming waypoint took the camera. showLocation records
     * that the pre-selected targets did. The device location moves the camera only when neither is
     * set. Example: no valid waypoint and three targets, only one with valid coordinates, gives
     * validCount 1. showLocation is then reset, and the camera follows the device location once it
     * arrives.
     */
    private fun moveCameraToTargets() {
        var showLocation = false
        var skipLocation = false

        mibevelMapView.mapViewControl.setMode(1000)

        target?.let { target ->
            if (Coordinates.isValid(target.latitude, target.longitude)) {
                val location = LatLng(target.latitude, target.longitude)
                skipLocation = true

                // Only waypoints flagged for it get a selection marker; the camera moves to them
                // either way.
                if (target.hasSelectionMarker) {
                    showSelectedLocation(location)
                }

                mibevelMapView.moveCameraTo(location, 13.0, true)
            }
        }

        if (intent.hasExtra("routingRequestSelectedTargets")) {
            @Suppress("deprecation") val targets = intent.getParcelableArrayListExtra<Waypoint>("routingRequestSelectedTargets")
            if (targets != null) {
                if (targets.isNotEmpty()) {
                    val imageRes = intent.getIntExtra("routingRequestGoalSetImageRes", -1)
                    // A missing or non-positive image resource is passed on as -1.
                    mibevelMapView.showTargets(targets, if (imageRes > 0) imageRes else -1)

                    // Show all targets in the current view.
                    if (!skipLocation) {
                        // A single target is centred directly at zoom 13; with several, only
                        // targets with valid coordinates go into the bounds.
                        if (targets.size == 1) {
                            showLocation = true
                            val location = LatLng(targets.first().latitude, targets.first().longitude)
                            mibevelMapView.moveCameraTo(location, 13.0, true)
                        }
                        else if (targets.isNotEmpty()) {
                            showLocation = true
                            val builder = LatLngBounds.Builder()
                            var validCount = 0
                            for (waypoint in targets) {
                                if (Coordinates.isValid(waypoint.latitude, waypoint.longitude)) {
                                    builder.include(LatLng(waypoint.latitude, waypoint.longitude))
                                    validCount++
                                }
                            }

                            // A bounds box needs at least two valid points; with fewer, the camera
                            // is left to the device location.
                            if (validCount >= 2) {
                                val bounds = builder.build()
                                mibevelMapView.moveCameraToBounds(bounds)
                            } else {
                                showLocation = false
                            }
                        }
                    }
                }
            }
        }

        // The listener reads showLocation and skipLocation when it fires, after both have their
        // final values. Failures are ignored and leave the camera where it was.
        LocationProvider.requestLocation(this, object : ResultListener<LocationResult?> {

            override fun onSuccess(locationResult: LocationResult?) {
                if (locationResult != null) {
                    setCurrentLocation(locationResult.lastLocation)
                    if (getCurrentLocation() != null) {
                        val location = LatLng(getCurrentLocation()!!)
                        mibevelMapView.setLocation(location)

                        if (!showLocation && !skipLocation) {
                            mibevelMapView.moveCameraTo(location, 13.0, true)
                        }
                    }
                }
            }

            override fun onFailure(e: Exception) {

            }
        })
    }

    /**
     * Replaces any earlier selection marker: the old one is removed once the map is ready,
     * whatever happens next. If the themed icon bitmap is unavailable, no new marker is added and
     * the camera does not move.
     */
    private fun showSelectedLocation(latLng: LatLng) {
        selectionMarker?.let { marker ->
            mibevelMapView.mapView.getMapAsync { map ->
                map.removeMarker(marker)
            }
        }

        val mapPin = IconFactory.getInstance(this)

        // The bitmap comes from a context wrapped in MapIcons' theme, and the waypoint type picks
        // it.
        val icon = MapIcons.getInstance(ContextThemeWrapper(this, MapIcons.getInstance(this).themeResId))
                .getBitmap(getIconResId())

        if (icon != null) {
            val waypoint = mapPin.fromBitmap(icon)
            val options = SelectionMarkerOptions()
            options.setMarkerPosition(latLng)
            options.setMarkerIcon(waypoint)
            options.setMarkerTitle(getString(getTitleResId()))

            val activity = this
            mibevelMapView.mapView.getMapAsync { map ->
                addMarkerOnMapReady(
                    activity = activity,
                    options = options,
                    map = map
                )
            }

            mibevelMapView.animateTo(latLng, true)
        }
    }

    private fun addMarkerOnMapReady(activity: SelectWaypointMapActivity, options: SelectionMarkerOptions, map: MapboxMap) {
        map.getStyle {
            val marker = map.addMarker(options)
            activity.selectionMarker = marker
            if (marker != null) {
                // Selecting the new marker opens its info window, which the user taps to confirm
                // the choice.
                map.selectMarker(marker)
            }
        }
    }

    /**
     * The type is compared with localized string resources; a null target or any other type falls
     * back to the via variant, and getIconResId below does the same.
     */
    private fun getTitleResId(): Int {
        return when (target?.type) {
            getString(R.string.waypoint_type_start) -> R.string.select_waypoint_marker_start
            getString(R.string.waypoint_type_destination) -> {
                R.string.select_waypoint_marker_destination
            }
            else -> {
                R.string.select_waypoint_marker_via
            }
        }
    }

    private fun getIconResId(): Int {
        return when (target?.type) {
            getString(R.string.waypoint_type_start) -> {
                R.drawable.marker_start
            }
            getString(R.string.waypoint_type_destination) -> {
                R.drawable.marker_destination
            }
            else -> {
                R.drawable.marker_via
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listeners here and adding them back in onResume means map clicks are
        // handled only while the screen is in the foreground.
        mibevelMapView.removeOnMapClickListener(this)
        mibevelMapView.removeOnMapLongClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        mibevelMapView.addOnMapClickListener(this)
        mibevelMapView.addOnMapLongClickListener(this)

        // Every resume overwrites this, which may replace a location obtained earlier by the
        // map-ready request.
        currentLocation = LocationProvider.getLastKnownLocation()
    }
}

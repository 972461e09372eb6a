package org.mibevel.lib.view.map

import app.utils.MapStyles
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.compose.foundation.layout.PaddingValues
import app.common.PathSections
import app.common.PermissionUtils
import app.common.ThemeIcons
import app.mibevel.dispatch.LocationResultListener
import ge.a_2
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import app.location.LocationFetcher
import app.location.LocationUpdateListener as MibevelLocationListener
import app.location.AltitudeLocationManager as MibevelLocationManager
import app.favorite.MapHelper
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import le.k_2
import le.m_2
import le.o_2
import app.route.RouteLeg as PathPart
import app.route.RoutePoint as PathPoint
import app.route.PlanningLeg
import app.route.Way2 as Route
import app.route.Waypoint
import app.map.camera.NavigationMapController as AutoMapController
import app.map.camera.NavigationMode as CameraState
import app.map.camera.CameraCallback as CameraTransitionCallback
import app.map.camera.MapType as MapStyle
import app.map.camera.MapTouchListener
import app.map.camera.CameraFinishCallback as TrackingResetCallback
import me.e_2
import app.navigation.Instruction
import app.navigation.Poi
import org.maplibre.android.annotations.Marker
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.location.LocationComponent
import org.maplibre.android.location.LocationComponentOptions
import org.maplibre.android.log.Logger
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.maps.UiSettings
import org.maplibre.android.maps.w_2
import org.maplibre.android.storage.FileSource
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import org.mibevel.R
import app.persistence.UserPrefs as AppSettings
import app.persistence.MibevelLocationEngine
import app.log.LocationSource
import app.map.markers.DirectionOverlay
import app.map.markers.LegMarker
import app.map.markers.FlaggedMarkerOptions as MibevelMarkerOptions
import app.map.markers.PlanningMarker
import app.map.markers.ViaPathOverlay
import app.map.callbacks.MapStateListener
import app.map.callbacks.MapStyleInitializer
import app.map.callbacks.NavMapControlsView as MapViewControl

class MibevelMapView(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs),
    MibevelLocationListener,
    w_2 {
    /**
     * Adding 0.5 before toInt rounds the non-negative DimensionUtils.y result to the nearest whole
     * number, so 52.5 becomes 53 and 52.4 becomes 52. fitCameraToPath uses it as the floor for
     * each side, and requestZoomToBounds and zoomTo use it for all four sides.
     */
    val defaultCameraPadding: Int = (app.coroutines5.DimensionUtils.y(context, TypedValue.COMPLEX_UNIT_DIP, 20f) + 0.5).toInt()

    // markers that are removed from the map together
    private val addedMarkers: MutableList<MibevelMarkerOptions> = Collections.synchronizedList(ArrayList())
    /**
     * addMarkers and removeMarkers both hold this lock for their whole loops. A removal followed
     * by an addition, as showPath and updateWaypointMarkers launch them, therefore never
     * interleaves over addedMarkers.
     */
    private val markersMutex = Mutex()
    private val linesMutex = Mutex()
    /**
     * a(marker) forwards each tapped marker to every entry in insertion order. addMapListener also
     * registers an entry for map clicks when it implements x_2.
     */
    private val markerClickListeners = LinkedHashSet<w_2>()

    /**
     * Read from styleable index 7. In onMapReady the night style is used only when this is true
     * and ThemeIcons.isNightMode() also holds. In showPath, a true value keeps personal paths in
     * the ordinary path colour.
     */
    private val isNightStyleEnabled: Boolean
    /**
     * Starts from styleable index 8 and is rewritten by every setScaleBarEnabled call. While it is
     * false, the three setScaleBar* layout methods return at once.
     */
    private var isScaleBarEnabled: Boolean = false
    /**
     * Styleable index 4. When true, onResume creates a single MapStateListener and starts it, and
     * onPause stops it.
     */
    private val hasMapStateListener: Boolean

    /**
     * Created by the first showPlanningPath and kept for the life of the view. clearPlanningPath
     * only empties its parts and refreshes it.
     */
    private var viaPathOverlay: ViaPathOverlay? = null
    // The line managers and the recorded path's line, as fields under the names the map callbacks
    // (AnnotationUpdater, RouteLineUpdater, StyleLoadedCallback, MapStyleInitializer) read.
    @JvmField var altPathLayer: k_2? = null
    @JvmField var highlightPathLayer: k_2? = null
    @JvmField var pathLayer: k_2? = null
    /**
     * Set by showRecordedPath and through altPathStyle. setupPathLayers reads it to redraw the
     * recorded path on a new pathLayer, and requestZoomToBounds reads its points.
     */
    private var recordedPathOptions: o_2? = null
    @JvmField var altPathPolyline: m_2? = null

    /** Guards the recorded path's options while a way's points are added one at a time (RouteWaypointUpdate). */
    val mapViewMutex = Mutex()

    /** The recorded path's options, under the name RouteWaypointUpdate gives them. */
    var altPathStyle: o_2?
        get() = recordedPathOptions
        set(value) { recordedPathOptions = value }

    /** Fits the camera to the recorded path's points with the default padding; fewer than two points leave it. */
    fun requestZoomToBounds() {
        val points = recordedPathOptions?.b() ?: return
        if (points.size < 2) return
        zoomToBounds(LatLngBounds.Builder().includes(points).build(), defaultCameraPadding, defaultCameraPadding,
            defaultCameraPadding, defaultCameraPadding)
    }

    // hashes of the currently drawn paths
    private var pathHash: Int? = null
    private var altPathHash: Int? = null
    private var planningPathHash: Int? = null

    /**
     * Read through coroutingeScope, and setLifecycleScope sets it. While it is null, each launch
     * gets a new MainScope that no lifecycle cancels.
     */
    @JvmField var lifecycleScope: CoroutineScope? = null
    private var scaleBarPlugin: a_2? = null
    private var scaleBarWidget: e_2? = null
    private var mapStateListener: MapStateListener? = null
    /**
     * Set only in onMapReady. Methods that find it null fall back to a default value, skip their
     * work, or defer the same call through mapView.a.
     */
    private var maplibreMap: MapLibreMap? = null
    val map: MapLibreMap? get() = maplibreMap

    /**
     * Holds the last values given to setControlPadding. setCompassPaddingTop adds them to its own
     * margin on every side.
     */
    private var controlPaddingLeft: Int = 0
    private var controlPaddingTop: Int = 0
    private var controlPaddingRight: Int = 0
    private var controlPaddingBottom: Int = 0

    /**
     * The last position given to setLocation or fetched by centerOnLocation. It is saved and
     * restored under stateCurrentLocation, and onResume does its camera work only while it is set.
     */
    private var currentLocation: LatLng? = null
    /**
     * Refreshed from the map only in onSaveInstanceState. onCreate moves the map back to it after
     * a restore.
     */
    private var lastCameraPosition: CameraPosition? = null
    /**
     * Handed to setHeightOffsetDependingOnSpeedometer on every onResume.
     */
    private var isSpeedometerVisible: Boolean = false

    /**
     * Obtained in init from MibevelLocationManager.locationFactory. setLocationUpdatesEnabled adds
     * and removes this view as its listener, and activateLocationComponent reads its updateClient.
     */
    private lateinit var mibevelLocationManager: MibevelLocationManager

    lateinit var mapView: MapView
        private set

    /**
     * Assigned once in init and added hidden (GONE); only showProgress and setProgressVisible
     * change its visibility.
     */
    val progressBar: ProgressBar?
    val loadingView: ProgressBar? get() = progressBar

    lateinit var mapViewControl: MapViewControl
        private set

    /**
     * Created in init only when styleable index 0 is true. While it is null, setSpeed, onPause and
     * onResume skip their camera-mode work and setupPathLayers also creates altPathLayer.
     */
    var autoMapController: AutoMapController? = null
        private set

    /**
     * Built on mapView at the end of init. setDirectionOverlayEnabled and onDestroy reach it
     * through its own mapView.a.
     */
    lateinit var directionOverlay: DirectionOverlay

    init {
        // Attributes are read by index from the MibevelMapView styleable. Auto zoom at index 5
        // defaults to true and every other flag to false. The array is recycled in finally even
        // when a read throws.
        val typedArray = getContext().obtainStyledAttributes(attrs, org.mibevel.R.styleable.MibevelMapView)
        val isAutoDimmingEnabled: Boolean
        val isPathDimmingEnabled: Boolean
        val isInfoBannerEnabled: Boolean
        val isMapViewToggleEnabled: Boolean
        val isCompassEnabled: Boolean
        val isCurrentPositionMarkerEnabled: Boolean
        val isAutoZomEnabled: Boolean
        try {
            isAutoDimmingEnabled = typedArray.getBoolean(6, false)
            isNightStyleEnabled = typedArray.getBoolean(7, false)
            isPathDimmingEnabled = typedArray.getBoolean(1, false)
            isInfoBannerEnabled = typedArray.getBoolean(9, false)
            isMapViewToggleEnabled = typedArray.getBoolean(0, false)
            isCompassEnabled = typedArray.getBoolean(2, false)
            isCurrentPositionMarkerEnabled = typedArray.getBoolean(3, false)
            isAutoZomEnabled = typedArray.getBoolean(5, true)
            isScaleBarEnabled = typedArray.getBoolean(8, false)
            hasMapStateListener = typedArray.getBoolean(4, false)
        } finally {
            typedArray.recycle()
        }

        // The map style and the hillshading flag are read from the user settings once, here, and
        // captured by the onMapReady call below.
        mibevelLocationManager = MibevelLocationManager.locationFactory.getManager(getContext())
        val mapStyle = MapStyles.fromId(AppSettings.get(getContext()).maptype)
        val isHillshadingEnabled = AppSettings.get(getContext()).isHillshadingEnabled
        // The starting camera is latitude 50, longitude 4 at zoom 4. That zoom matches the 4.0
        // that zoomLevel returns before the map exists.
        val cameraPosition = CameraPosition(LatLng(50.0, 4.0), 4.0, z8.g_2.n(0.0, 60.0), -1.0, null)
        // Rounded the same way as defaultCameraPadding, then used as all four entries of the
        // padding given to options.f.
        val margin = (app.coroutines5.DimensionUtils.y(getContext(), TypedValue.COMPLEX_UNIT_DIP, 8f) + 0.5).toInt()
        val padding = intArrayOf(margin, margin, margin, margin)
        val options = MapLibreMapOptions()
        options.c = true
        options.d = true
        options.e = 8388661
        options.h = true
        options.i = 8388691
        options.o = -1
        options.p = true
        options.s = 8388691
        options.x = 0.0
        options.y = 25.5
        options.z = 0.0
        options.X = 60.0
        options.Y = true
        options.Z = true
        options.i0 = true
        options.j0 = true
        options.k0 = true
        options.l0 = true
        options.m0 = true
        options.n0 = true
        options.o0 = 4
        options.p0 = false
        options.q0 = true
        options.y0 = true
        options.z0 = false
        options.A0 = ""
        options.B0 = 1048576L
        options.C0 = 5L
        options.D0 = 60
        // Several fields are assigned twice, and these later assignments win. p and h end false, c
        // and d follow the compass and position-marker attributes, x ends 1.0, and y ends 18.0,
        // the same value maxZoomLevel falls back to.
        options.p = false
        options.h = false
        options.c = isCompassEnabled
        options.d = isCurrentPositionMarkerEnabled
        options.f = padding
        options.a = cameraPosition
        options.x = 1.0
        options.y = 18.0
        // ThemeIcons is given a context before each use throughout this class. Here the compass
        // drawable is taken with the plain view context.
        ThemeIcons.setContext(getContext())
        options.g = ThemeIcons.getDrawable(R.drawable.ic_compass)
        mapView = MapView(getContext(), options)
        // onMapReady receives the style and hillshading values captured above. Every member that
        // needs maplibreMap depends on it having run.
        mapView.a { map -> onMapReady(mapStyle, isHillshadingEnabled, map as MapLibreMap) }
        // Children are added in order: map, progress bar, control layer. Later children draw above
        // earlier ones, so the bar and the controls appear over the map.
        addView(mapView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        val bar = ProgressBar(getContext())
        bar.visibility = View.GONE
        bar.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(bar.context, R.color.progress_bar_color))
        progressBar = bar
        val progressbarSize = (app.coroutines5.DimensionUtils.y(getContext(), TypedValue.COMPLEX_UNIT_DIP, 60f) + 0.5).toInt()
        val progressLayoutParams = RelativeLayout.LayoutParams(progressbarSize, progressbarSize)
        progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        progressBar?.let { addView(it, progressLayoutParams) }
        ThemeIcons.setContext(getContext())
        val contextThemeWrapper = ContextThemeWrapper(getContext(), ThemeIcons.getControlTheme())
        mapViewControl =
            MapViewControl(
                contextThemeWrapper,
                isAutoDimmingEnabled,
                isNightStyleEnabled,
                isPathDimmingEnabled,
                isInfoBannerEnabled,
                isAutoZomEnabled,
            )
        val controlLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // In landscape the control layer is placed to the right of the view with id
        // recording_userdata_box_layout. In portrait it is aligned to the parent's left edge.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controlLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.recording_userdata_box_layout)
        } else {
            controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        addView(mapViewControl, controlLayoutParams)
        // autoMapController is always null here, so only styleable index 0 decides. The first
        // fetched location, if any, goes through setLocation, which stores it and passes it on to
        // the controller only when the control mode is 2000.
        if (autoMapController == null && isMapViewToggleEnabled) {
            autoMapController = AutoMapController(Objects.requireNonNull(getContext()), this)
            LocationFetcher.fetch(getContext()) { location ->
                if (location != null) {
                    setLocation(LatLng(location))
                }
            }
        }
        directionOverlay = DirectionOverlay(mapView)
    }

    /**
     * A null lifecycleScope gives a new MainScope on every read, so two launches made before
     * setLifecycleScope do not share a scope.
     */
    private val coroutingeScope: CoroutineScope
        get() = lifecycleScope ?: MainScope()

    val compassView: he.a_2?
        get() =
            try {
                // Reads MapView's declared field named o by reflection and casts it to he.a_2. Any
                // exception, such as a missing field or a failed cast, is passed to uj.a_2.a.k and
                // the getter returns null.
                val declaredField = MapView::class.java.getDeclaredField("o")
                declaredField.isAccessible = true
                declaredField.get(mapView) as he.a_2
            } catch (e: Exception) {
                uj.a_2.a.k(e)
                null
            }

    val currentCameraPosition: CameraPosition?
        get() = maplibreMap?.d?.d()

    val locationComponent: LocationComponent?
        get() = maplibreMap?.j

    val maxZoomLevel: Double
        get() = maplibreMap?.g() ?: 18.0

    val zoomLevel: Double
        get() {
            // Returns 4.0, the initial camera zoom, when the map or its camera position is
            // missing.
            val map = maplibreMap
            if (map != null) {
                val position = map.d.d()
                if (position != null) {
                    return position.zoom
                }
            }
            return 4.0
        }

    /**
     * Constant answers required by the location listener interface. No state of the view changes
     * them.
     */
    override fun getFastestInterval(): Long = 10000L

    override fun getLocationEnginePriority(): Int = 1

    override fun getSmallestDisplacement(): Float = 50F

    /**
     * Altitude corrections are ignored by this view.
     */
    override fun onAltitudeCorrected(altitudeCorrection: Int) {}

    override fun onLocationUpdated(
        location: Location,
        accuracy: Int,
        source: Int,
    ) {
        // Only mode 1000 forwards the position. setLocation then stores it but calls
        // autoMapController.onLocationUpdate only in mode 2000, so an update taken in mode 1000
        // only refreshes currentLocation. The accuracy and source arguments are not used.
        if (mapViewControl.mode == 1000) {
            setLocation(LatLng(location))
        }
    }

    override fun a(marker: app.core2.Annotation2) {
        // A tapped PlanningMarker first clears the selection through deselectMarkers and is then
        // handed to maplibreMap.q. Every tapped marker, PlanningMarker or not, still reaches all
        // markerClickListeners.
        if (marker is PlanningMarker) {
            deselectMarkers()
            maplibreMap?.q(marker)
        }
        for (listener in markerClickListeners) {
            listener.a(marker)
        }
    }

    private fun clearPath(map: MapLibreMap) {
        // Clearing pathHash makes the next showPath redraw even identical parts. Marker removal
        // runs in a coroutine, so it can finish after the lines below.
        pathHash = null
        coroutingeScope.launch { removeMarkers(map) }
        // Same e()-then-check sequence as drawPath. If the manager's c.h() returns false after
        // e(), a message is logged.
        pathLayer?.e()
        val manager = pathLayer
        if (manager != null) {
            val annotations = manager.c
            if (annotations != null && !annotations.h()) {
                uj.a_2.a.c("Something went wrong deleting old annotations")
            }
        }
    }

    /**
     * Called only from setScaleBarEnabled when no plugin exists yet. It stores the plugin and
     * calls setScaleBarEnabled again, which now finds it, so the recursion goes one level deep.
     */
    private fun createScaleBarPlugin(
        map: MapLibreMap,
        enabled: Boolean,
    ) {
        scaleBarPlugin = a_2(map, mapView)
        setScaleBarEnabled(enabled)
    }

    private fun onMapReady(
        mapStyle: MapStyle,
        isHillshadingEnabled: Boolean,
        map: MapLibreMap,
    ) {
        maplibreMap = map
        ThemeIcons.setContext(context)
        // Night styling needs both the system check and styleable index 7. If either is false, the
        // day variant of mapStyle is built.
        val useNightStyle = ThemeIcons.isNightMode() && isNightStyleEnabled
        val builder = org.maplibre.android.maps.h_2(2)
        builder.d = MapStyles.build(mapStyle, isHillshadingEnabled, useNightStyle)
        // Once the style is loaded, path layers are built first and MapStyleInitializer runs after
        // them, on the same style object.
        map.u(builder) { style ->
            setupPathLayers(map, style as Style)
            // the location component, and the markers' click listener and info window (MapStyleInitializer 0)
            MapStyleInitializer(this, 0).a(style)
        }
        // A plugin already made by a deferred createScaleBarPlugin is reused. The flag applied
        // afterwards is styleable index 8 or whatever setScaleBarEnabled last stored.
        if (scaleBarPlugin == null) {
            scaleBarPlugin = a_2(map, mapView)
        }
        setScaleBarEnabled(isScaleBarEnabled)
    }

    /**
     * Runs inside a style callback from showPath, so pathLayer belongs to the style that
     * setupPathLayers built most recently.
     */
    private fun drawPath(
        lineOptions: ArrayList<o_2>,
        zoomToPath: Boolean,
        delayMs: Long?,
        path: Route,
        map: MapLibreMap,
        animate: Boolean,
        bottomPadding: Int?,
        style: Style,
    ) {
        pathLayer?.e()
        val manager = pathLayer
        val annotations = manager?.c
        // If the manager's c.h() is false after e(), the failure is logged and the new lines are
        // not added. When c is null, or h() is true, lineOptions are added.
        if (manager != null && annotations != null && !annotations.h()) {
            uj.a_2.a.c("Something went wrong deleting old annotations")
        } else {
            pathLayer?.a(lineOptions)
        }
        // The camera fit waits delayMs, if given, in the view's coroutine scope. It runs even when
        // the lines were not added.
        if (zoomToPath) {
            coroutingeScope.launch {
                if (delayMs != null) {
                    delay(delayMs)
                }
                fitCameraToPath(path, map, animate, bottomPadding)
            }
        }
    }

    private fun drawLegMarkers(
        leg: PlanningLeg,
        skipEndMarker: Boolean,
        map: MapLibreMap,
        colors: Triple<*, *, *>?,
        style: Style,
    ) {
        // Leg i gets its start marker only when i > 0 and its end marker unless skipEndMarker is
        // set. The via icons are numbered legIndex and legIndex + 1, so leg 2 shows via icons 2
        // and 3.
        val legIndex = leg.legIndex
        val routingProfile = leg.routingProfile
        if (legIndex > 0) {
            val startPoint = leg.startPoint
            if (startPoint != null) {
                // The marker a leg already holds is removed before its replacement is built, so
                // redrawing a leg does not stack markers.
                leg.startMarker?.remove()
                val marker =
                    LegMarker(
                        Objects.requireNonNull(context),
                        coroutingeScope,
                        routingProfile,
                        mapView,
                        map,
                        style,
                        true,
                        colors,
                    )
                // colors.second and colors.third must be Int or null, or the casts throw. A
                // reversed leg's start marker takes colors.second as primaryColor; otherwise it
                // takes colors.third as secondaryColor.
                if (leg.isReversed) {
                    marker.primaryColor = if (colors != null) colors.second as Int? else null
                } else {
                    marker.secondaryColor = if (colors != null) colors.third as Int? else null
                }
                marker.add(style, startPoint, MapHelper.getViaIcon(true, leg.legIndex))
                leg.startMarker = marker
            }
        }
        if (!skipEndMarker) {
            val endPoint = leg.endPoint
            if (endPoint != null) {
                leg.endMarker?.remove()
                val marker =
                    LegMarker(
                        Objects.requireNonNull(context),
                        coroutingeScope,
                        routingProfile,
                        mapView,
                        map,
                        style,
                        false,
                        colors,
                    )
                // The end marker mirrors the start marker: colors.third becomes secondaryColor
                // when the leg is reversed, and colors.second becomes primaryColor otherwise.
                if (leg.isReversed) {
                    marker.secondaryColor = if (colors != null) colors.third as Int? else null
                } else {
                    marker.primaryColor = if (colors != null) colors.second as Int? else null
                }
                marker.add(style, endPoint, MapHelper.getViaIcon(true, leg.legIndex + 1))
                leg.endMarker = marker
            }
        }
    }

    fun collectSectionPoints(
        lines: ArrayList<List<LatLng>>,
        sections: PathSections,
        route: Route,
    ) {
        // Only the first part's points are used, so route.segments must not be empty or first()
        // throws. Indices run from startIndex to endIndex inclusive, and indices past the end are
        // skipped. For example, start 2 and end 5 over 4 points gives indices 2 and 3.
        for (section in sections.sections) {
            val points = ArrayList<LatLng>()
            var index = section.startIndex
            val endIndex = section.endIndex
            if (index <= endIndex) {
                while (true) {
                    if (index < route.segments.first().points.size) {
                        points.add(route.segments.first().points[index].let { LatLng(it.latitude, it.longitude) })
                    }
                    if (index == endIndex) {
                        break
                    }
                    index++
                }
            }
            // A list is added for every section, even an empty one when startIndex exceeds
            // endIndex or every index lies past the first part's points. lines therefore holds one
            // entry per section, in order.
            lines.add(points)
        }
    }

    fun addSectionLines(
        lineOptions: ArrayList<o_2>,
        lines: ArrayList<List<LatLng>>,
        colorRes: Int,
    ) {
        // One o_2 is built per point list, even an empty one. Its settings match showPath's except
        // d, which is 1.0 here instead of 0.7.
        val color = yb.a_2.j(ContextCompat.getColor(context, colorRes))
        for (points in lines) {
            val options = o_2()
            options.c(points)
            options.e = color
            options.f = 8.0F
            options.d = 1.0F
            options.c = "round"
            lineOptions.add(options)
        }
    }

    fun createRecordedPathOptions(): o_2 {
        val value = TypedValue()
        // The colour comes from the recordedPathColor theme attribute through its resourceId, so
        // the attribute must resolve to a colour resource. Points are not set here;
        // showRecordedPath adds them.
        context.theme.resolveAttribute(R.attr.recordedPathColor, value, true)
        val options = o_2()
        options.e = yb.a_2.j(ContextCompat.getColor(context, value.resourceId))
        options.f = 8.0F
        options.d = 0.7F
        options.c = "round"
        return options
    }

    fun createPoiMarker(
        point: PathPoint,
        poi: Poi,
    ): MibevelMarkerOptions {
        val themedContext = context
        // setContext is called twice: first with the plain context to read getMarkerTheme, then
        // with a ContextThemeWrapper of that theme for getBitmap. The wrapper is the last context
        // set when this returns. A null bitmap leaves the marker's d unset.
        ThemeIcons.setContext(context)
        val markerTheme = ThemeIcons.getMarkerTheme()
        ThemeIcons.setContext(androidx.appcompat.view.ContextThemeWrapper(themedContext, markerTheme))
        val bitmap = ThemeIcons.getBitmap(MarkerIcons.poiIcon(poi, null))
        val markerOptions = MibevelMarkerOptions(7)
        markerOptions.a = LatLng(point.latitude, point.longitude)
        if (bitmap != null) {
            markerOptions.d = wd.f_2.i(context).f(bitmap)
        }
        return markerOptions
    }

    fun parseWaypointMarkers(
        json: String?,
        excludedIndex: Int?,
        draggable: Boolean,
    ): ArrayList<MibevelMarkerOptions> {
        val markerOptionsList = ArrayList<MibevelMarkerOptions>()
        // A null or blank string gives an empty list. Otherwise the JSON must be an array of
        // [latitude, longitude] arrays, or the asJsonArray and asDouble reads throw.
        if (json != null && !json.isBlank()) {
            val asJsonArray = JsonParser.parseString(json).asJsonArray
            val size = asJsonArray.size()
            for (index in 0 until size) {
                var isDraggable = true
                // skip the two waypoints around the excluded index
                if (excludedIndex == null ||
                    ((size <= 2 || (index != excludedIndex && index != excludedIndex + 1)) && size >= 4)
                ) {
                    val latitude = asJsonArray.get(index).asJsonArray.get(0).asDouble
                    val longitude = asJsonArray.get(index).asJsonArray.get(1).asDouble
                    val position = LatLng(latitude, longitude)
                    // A list of one or two waypoints is never draggable, whatever draggable says.
                    if (!draggable || size <= 2 || index < 0) {
                        isDraggable = false
                    }
                    val markerOptions = MibevelMarkerOptions(isDraggable, index, size)
                    markerOptions.a = position
                    // Index 0 always gets the start icon, even when it is also the last index of a
                    // one-entry list. The last index gets the target icon, and the rest get via
                    // icons numbered by their index.
                    val icon =
                        if (index == 0) {
                            R.drawable.ic_dp_start
                        } else if (index == size - 1) {
                            R.drawable.ic_dp_target
                        } else {
                            MapHelper.getViaIcon(false, index)
                        }
                    val themedContext = context
                    ThemeIcons.setContext(context)
                    val markerTheme = ThemeIcons.getMarkerTheme()
                    ThemeIcons.setContext(androidx.appcompat.view.ContextThemeWrapper(themedContext, markerTheme))
                    val bitmap = ThemeIcons.getBitmap(icon)
                    if (bitmap != null) {
                        markerOptions.d = wd.f_2.i(context).f(bitmap)
                    }
                    markerOptionsList.add(markerOptions)
                }
            }
        }
        return markerOptionsList
    }

    suspend fun removeMarkers(map: MapLibreMap) {
        // markers is the same list as addedMarkers. Each entry's a() is passed to map.q, then the
        // list is cleared under the lock, so an addMarkers waiting on the lock keeps its markers.
        val markers = addedMarkers
        markersMutex.withLock {
            for (markerOptions in markers) {
                map.q(markerOptions.a())
            }
            markers.clear()
        }
    }

    private suspend fun addMarkers(markerOptionsList: List<MibevelMarkerOptions>) {
        // Without a map, the call returns before taking the lock, and the markers are neither
        // placed nor listed.
        val map = maplibreMap ?: return
        markersMutex.withLock {
            for (markerOptions in markerOptionsList) {
                map.addMarker<app.core2.Annotation2>(markerOptions)
                addedMarkers.add(markerOptions)
            }
        }
    }

    fun moveCameraWithZoom(
        map: MapLibreMap,
        target: LatLng,
        zoom: Double,
        animate: Boolean,
        callback: org.maplibre.android.maps.s_2?,
    ) {
        val update = yd.d_2(target, -1.0, -1.0, zoom, null)
        // The callback is used only on the animated path, which runs for 1600. A non-animated move
        // never calls it.
        if (animate) {
            map.c(update, 1600, callback)
            return
        }
        map.k(update)
    }

    fun showPath(
        path: Route?,
        zoomToPath: Boolean,
        delayMs: Long? = null,
        animate: Boolean = true,
        force: Boolean,
        bottomPadding: Int? = null,
    ) {
        // A null path or one without segments does nothing and leaves pathHash unchanged.
        if (path != null) {
            val parts = path.segments
            if (!parts.isEmpty()) {
                // The hash of the segment list decides whether to redraw. Without force, a second
                // call whose segments hash the same as the last drawn ones returns here, so the
                // markers and camera stay as they are.
                val hashCode = parts.hashCode()
                if (!force) {
                    val currentHash = pathHash
                    if (currentHash != null && currentHash == hashCode) {
                        return
                    }
                }
                // pathHash is set before any drawing starts, so a repeat call made while this one
                // is still in flight is skipped as well.
                pathHash = hashCode
                // Instruction markers come only from the first segment, and only when the path
                // hasDetailMarkers. Otherwise the old markers are still removed and none are
                // added.
                val firstPart = if (path.hasDetailMarkers()) parts.first() else null
                coroutingeScope.launch {
                    val map = maplibreMap ?: return@launch
                    removeMarkers(map)
                    if (firstPart != null) {
                        addMarkers(firstPart.instructions.map { createInstructionMarker(firstPart, it) })
                    }
                }
                // With zoomToPath set, the camera is fitted here and again by drawPath once the
                // style callback runs and delayMs has passed.
                if (zoomToPath) zoomToPath(path, bottomPadding)
                val lineOptions = ArrayList<o_2>()
                for (part in parts) {
                    val points = ArrayList<LatLng>()
                    for (point in part.points) {
                        points.add(LatLng(point.latitude, point.longitude))
                    }
                    // Personal paths take personalPathColor unless styleable index 7 is set. Every
                    // other path takes pathColor.
                    val color =
                        if (path.isPersonal() && !isNightStyleEnabled) {
                            yb.a_2.j(ContextCompat.getColor(context, R.color.personalPathColor))
                        } else {
                            yb.a_2.j(ContextCompat.getColor(context, R.color.pathColor))
                        }
                    val options = o_2()
                    options.c(points)
                    options.e = color
                    options.f = 8.0F
                    options.d = 0.7F
                    options.c = "round"
                    lineOptions.add(options)
                }
                // The lines are drawn through mapView.a and map.j, so a call made before the map
                // exists still draws once they supply the map and style.
                mapView.a { map ->
                    map.j { style ->
                        drawPath(lineOptions, zoomToPath, delayMs, path, map as MapLibreMap, animate, bottomPadding, style as Style)
                    }
                }
                return
            }
        }
    }

    private fun setScaleBarEnabled(enabled: Boolean) {
        isScaleBarEnabled = enabled
        // Without a plugin, the call is deferred to createScaleBarPlugin, which comes back here
        // once the plugin is set. isScaleBarEnabled has already been updated by then.
        if (scaleBarPlugin == null) {
            mapView.a { map -> createScaleBarPlugin(map as MapLibreMap, enabled) }
            return
        }
        // Each enabling call builds a fresh e_2 widget and removes the previous widget from the
        // plugin's map view first, so only one widget is ever attached.
        if (enabled) {
            val useMetricUnits = ThemeIcons.getUnitSettings(context).isMetric
            val plugin = scaleBarPlugin
            val widget: e_2?
            if (plugin != null) {
                val pluginContext = context
                pluginContext.resources.getDimension(R.dimen.maplibre_scale_bar_height)
                pluginContext.resources.getDimension(R.dimen.maplibre_scale_bar_border_width)
                pluginContext.resources.getDimension(R.dimen.maplibre_scale_bar_text_size)
                pluginContext.resources.getDimension(R.dimen.maplibre_scale_bar_margin_top)
                pluginContext.resources.getDimension(R.dimen.maplibre_scale_bar_margin_left)
                pluginContext.resources.getDimension(R.dimen.maplibre_scale_bar_text_margin)
                val textBorderWidth =
                    pluginContext.resources.getDimension(R.dimen.maplibre_scale_bar_text_border_width)
                Locale.getDefault().country.uppercase()
                ContextCompat.getColor(pluginContext, android.R.color.black)
                ContextCompat.getColor(pluginContext, android.R.color.black)
                ContextCompat.getColor(pluginContext, android.R.color.white)
                val dimensionContext = context
                val textColor = ContextCompat.getColor(pluginContext, R.color.text_scale_color)
                val primaryColor = ContextCompat.getColor(pluginContext, R.color.primary_scale_color)
                val secondaryColor = ContextCompat.getColor(pluginContext, R.color.secondary_scale_color)
                val textSize = pluginContext.resources.getDimension(R.dimen.text_size_small)
                val barHeightDp = 7f
                // Bar height and the text-to-bar margin both come from the same 7 value. The
                // widget is always set to a 15 refresh interval and a 0.5 ratio, which
                // setScaleBarMaxWidthRatio can later change.
                val barHeight = app.coroutines5.DimensionUtils.y(dimensionContext, TypedValue.COMPLEX_UNIT_DIP, barHeightDp)
                val borderWidth = app.coroutines5.DimensionUtils.y(dimensionContext, TypedValue.COMPLEX_UNIT_DIP, 1.5F)
                val marginTop = app.coroutines5.DimensionUtils.y(dimensionContext, TypedValue.COMPLEX_UNIT_DIP, 2f)
                val marginLeft = app.coroutines5.DimensionUtils.y(dimensionContext, TypedValue.COMPLEX_UNIT_DIP, 15f)
                val textBarMargin = app.coroutines5.DimensionUtils.y(dimensionContext, TypedValue.COMPLEX_UNIT_DIP, barHeightDp)
                val pluginMapView = plugin.b as MapView
                val oldWidget = plugin.e as e_2?
                if (oldWidget != null) {
                    pluginMapView.removeView(oldWidget)
                }
                val scaleBar = e_2(pluginContext)
                scaleBar.setBarHeight(barHeight)
                scaleBar.setBorderWidth(borderWidth)
                scaleBar.setMarginLeft(marginLeft)
                scaleBar.setMarginTop(marginTop)
                scaleBar.setTextBarMargin(textBarMargin)
                scaleBar.setMetricUnit(useMetricUnits)
                scaleBar.setRefreshInterval(15)
                scaleBar.setPrimaryColor(primaryColor)
                scaleBar.setSecondaryColor(secondaryColor)
                scaleBar.setTextColor(textColor)
                scaleBar.setTextSize(textSize)
                scaleBar.setRatio(0.5F)
                scaleBar.setShowTextBorder(true)
                scaleBar.setTextBorderWidth(textBorderWidth)
                plugin.e = scaleBar
                scaleBar.setMapViewWidth(pluginMapView.width)
                pluginMapView.addView(plugin.e as e_2)
                (plugin.e as e_2).visibility = if (plugin.a) View.VISIBLE else View.GONE
                // Listeners are added here only when plugin.a is already true. When it is false,
                // the toggle below adds them and flips the flag.
                if (plugin.a) {
                    val pluginMap = plugin.c as MapLibreMap
                    val cameraMoveListener = plugin.f as me.c_2
                    pluginMap.e.f.add(cameraMoveListener)
                    val cameraIdleListener = plugin.g as me.d_2
                    pluginMap.e.g.add(cameraIdleListener)
                    plugin.e()
                }
                widget = plugin.e as e_2?
            } else {
                widget = null
            }
            // scaleBarWidget changes only on enabling. Disabling leaves the old reference, but the
            // layout methods return before using it because isScaleBarEnabled is false.
            scaleBarWidget = widget
        }
        val plugin = scaleBarPlugin
        if (plugin != null) {
            val cameraIdleListener = plugin.g as me.d_2
            val cameraMoveListener = plugin.f as me.c_2
            // The toggle needs a widget. Disabling before any widget was built is logged and
            // ignored.
            val widget: View? = plugin.e as e_2?
            if (widget == null) {
                Logger.w("Mbgl-ScaleBarPlugin", "Create a widget before changing ScalebBarPlugin's state. Ignoring.")
                return
            }
            // Nothing happens when plugin.a already equals enabled. For example, a first enable
            // with plugin.a false builds a hidden widget above, then this branch shows it, adds
            // both camera listeners and calls plugin.e().
            if (plugin.a != enabled) {
                plugin.a = enabled
                widget.visibility = if (enabled) View.VISIBLE else View.GONE
                val pluginMap = plugin.c as MapLibreMap
                if (enabled) {
                    pluginMap.e.f.add(cameraMoveListener)
                    pluginMap.e.g.add(cameraIdleListener)
                    plugin.e()
                    return
                }
                // Disabling hides the widget, removes the move listener from pluginMap.e.f when
                // present, and hands the idle listener to pluginMap.r.
                val moveListeners: CopyOnWriteArrayList<*> = pluginMap.e.f
                if (moveListeners.contains(cameraMoveListener)) {
                    moveListeners.remove(cameraMoveListener)
                }
                pluginMap.r(cameraIdleListener)
            }
        }
    }

    fun centerOnCurrentLocation() {
        // A location the manager already holds is used first. Otherwise the fused provider's last
        // location is requested, and only with ACCESS_FINE_LOCATION granted.
        val manager = MibevelLocationManager.instance
        val lastLocation: Location? =
            if (manager != null) {
                manager.lastLocation
            } else {
                null
            }
        if (lastLocation != null) {
            // Both branches move without animation to zoom 13. A null result from the provider
            // moves nothing.
            moveCamera(LatLng(lastLocation), 13.0, false, null)
            return
        }
        val callback: (Location?) -> Unit = { location ->
            if (location != null) {
                moveCamera(LatLng(location), 13.0, false, null)
            }
        }
        // Without the permission a message is logged and the camera stays where it is.
        if (!PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            uj.a_2.a.l("Location permission is missing!")
            return
        }
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        val listener = LocationResultListener(callback)
        // The same LocationResultListener gets both success and failure, so callback can receive a
        // null location.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(listener).addOnFailureListener(listener)
    }

    fun createInstructionMarker(
        part: PathPart,
        instruction: Instruction,
    ): MibevelMarkerOptions {
        // instruction.locationIndex must lie inside part.points, or the lookup throws.
        val point = part.points[instruction.locationIndex]
        val themedContext = context
        ThemeIcons.setContext(context)
        val markerTheme = ThemeIcons.getMarkerTheme()
        ThemeIcons.setContext(androidx.appcompat.view.ContextThemeWrapper(themedContext, markerTheme))
        val bitmap = ThemeIcons.getBitmap(MapHelper.getRoundaboutIcon(instruction, null, null))
        val markerOptions = MibevelMarkerOptions(6)
        markerOptions.a = LatLng(point.latitude, point.longitude)
        if (bitmap != null) {
            markerOptions.d = wd.f_2.i(context).f(bitmap)
        }
        return markerOptions
    }

    // A track's start or target marker at [point] (MatchingRequestContinuation marks a track's first and last stop):
    // the start icon when the point lies nearer the leg's first point than its last, else the target icon.
    fun createMarker(
        leg: PathPart,
        point: app.routing2.GeoPoint,
    ): MibevelMarkerOptions {
        val position = LatLng(point.latitude, point.longitude)
        val first = leg.points.firstOrNull()
        val last = leg.points.lastOrNull()
        // The check uses <=, so a point exactly as far from both ends gets the start icon, and so
        // does a leg with no points.
        val isStart = first == null || last == null ||
            position.distanceTo(LatLng(first.latitude, first.longitude)) <= position.distanceTo(LatLng(last.latitude, last.longitude))
        val themedContext = context
        ThemeIcons.setContext(context)
        val markerTheme = ThemeIcons.getMarkerTheme()
        ThemeIcons.setContext(androidx.appcompat.view.ContextThemeWrapper(themedContext, markerTheme))
        val bitmap = ThemeIcons.getBitmap(if (isStart) R.drawable.ic_dp_start else R.drawable.ic_dp_target)
        val markerOptions = MibevelMarkerOptions(false, null, null)
        markerOptions.a = position
        if (bitmap != null) {
            markerOptions.d = wd.f_2.i(context).f(bitmap)
        }
        return markerOptions
    }

    /**
     * Hands onStyleReady to map.j for this map, so the path layers are rebuilt on the style map.j
     * supplies.
     */
    fun applyMap(map: org.maplibre.android.maps.z_2) = map.j { onStyleReady(map, it) }

    fun onStyleReady(map: org.maplibre.android.maps.z_2, style: org.maplibre.android.maps.t0_2) {
        setupPathLayers(map as MapLibreMap, style as Style)
        // After the layers exist, the controller, if any, is asked to refresh its camera.
        autoMapController?.refreshCamera()
    }

    fun setupPathLayers(
        map: MapLibreMap,
        style: Style,
    ) {
        // The old k_2 objects get e() before new ones replace them, and all three hashes are
        // cleared, so the next show call redraws even identical data.
        pathLayer?.e()
        altPathLayer?.e()
        highlightPathLayer?.e()
        pathHash = null
        altPathHash = null
        planningPathHash = null
        // style.m takes the three layer ids and style.o the source id before the same ids are
        // added again below, so this can run more than once. clearPlanningPath and
        // showPlanningPath use the same pair on the planning layer and source.
        style.m("mibevel-map-view-path-alt-polylines-layer-id")
        style.m("mibevel-map-view-path-polylines-layer-id")
        style.m("mibevel-map-view-path-polylines-highlight-layer-id")
        style.o("mibevel-map-view-path-polylines-source-id")
        // The source starts with an empty FeatureCollection. The lines come from the k_2 objects
        // built below on the three layer ids.
        val routeSource = GeoJsonSource()
        routeSource.initialize("mibevel-map-view-path-polylines-source-id", null)
        routeSource.b(FeatureCollection.fromFeatures(ArrayList<Feature>()))
        style.e(routeSource)
        // Each layer is added against the one before it: alt against "route_mibevel", path against
        // alt, highlight against path. This keeps the three in a fixed relative order.
        style.c(
            LineLayer("mibevel-map-view-path-alt-polylines-layer-id", "mibevel-map-view-path-polylines-source-id"),
            "route_mibevel",
        )
        style.c(
            LineLayer("mibevel-map-view-path-polylines-layer-id", "mibevel-map-view-path-polylines-source-id"),
            "mibevel-map-view-path-alt-polylines-layer-id",
        )
        style.c(
            LineLayer(
                "mibevel-map-view-path-polylines-highlight-layer-id",
                "mibevel-map-view-path-polylines-source-id",
            ),
            "mibevel-map-view-path-polylines-layer-id",
        )
        // altPathLayer is set only while no autoMapController exists. Otherwise it keeps its
        // earlier value, which is null unless set from outside.
        val controller = autoMapController
        if (controller == null) {
            altPathLayer = k_2(mapView, map, style, "mibevel-map-view-path-alt-polylines-layer-id")
        }
        // Only the highlight layer is given a round line-cap, both in the k_2 object's e map and
        // on its LineLayer.
        val highlightManager = k_2(mapView, map, style, "mibevel-map-view-path-polylines-highlight-layer-id")
        val lineCap = qe.a_2("line-cap", "round")
        highlightManager.e["line-cap"] = lineCap
        (highlightManager.j as LineLayer).d(lineCap)
        highlightPathLayer = highlightManager
        val pathManager = k_2(mapView, map, style, "mibevel-map-view-path-polylines-layer-id")
        pathLayer = pathManager
        // restore the recorded path on the new line manager
        if (altPathPolyline != null) {
            val options = recordedPathOptions
            // If no options were kept, the path cannot be redrawn, and altPathPolyline still points
            // at the old manager's object.
            if (options != null) {
                altPathPolyline = pathManager.b(options) as m_2
            }
        }
        // The touch listener is set on the controller's own map view's MapView each time the
        // layers are rebuilt.
        if (controller != null) {
            controller.mapView.mapView.setOnTouchListener(MapTouchListener(controller))
        }
    }

    fun startAutoDimTimer() {
        // Nothing is sent unless the tbt_auto_dim preference is true. The broadcast uses the
        // action sendDimAction also sends, plus mibevel_dim_timer set to true.
        if (AppSettings.get(context).preferences.getBoolean("tbt_auto_dim", false)) {
            val intent = Intent("mibevel_dim_action")
            intent.putExtra("mibevel_dim_timer", true)
            n6.b_2.a(context).c(intent)
        }
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // The same layer and hash reset as setupPathLayers, so after a restore the next show calls
        // redraw.
        pathLayer?.e()
        altPathLayer?.e()
        highlightPathLayer?.e()
        pathHash = null
        altPathHash = null
        planningPathHash = null
        // A restored location goes to the controller directly, without setLocation's mode check. A
        // restored camera position is applied through mapView.a.
        if (savedInstanceState != null) {
            currentLocation = savedInstanceState.getParcelable<LatLng>("stateCurrentLocation")
            lastCameraPosition = savedInstanceState.getParcelable<CameraPosition>("stateLastCameraPosition")
            val location = currentLocation
            if (location != null) {
                autoMapController?.onLocationUpdate(location)
            }
            val position = lastCameraPosition
            if (position != null) {
                mapView.a { map -> map.k(z8.g_2.z(position)) }
            }
        }
        // The flag is written only by onSaveInstanceState when the map existed at save time. Only
        // then is the whole bundle handed to mapView.i0.
        if (savedInstanceState != null && savedInstanceState.getBoolean("maplibre_savedState")) {
            mapView.i0 = savedInstanceState
        }
    }

    fun onDestroy() {
        // setPathVisible(false) clears the path and markers through mapView.a before the k_2
        // objects get h() and mapView.e() runs.
        setPathVisible(false)
        pathLayer?.h()
        altPathLayer?.h()
        highlightPathLayer?.h()
        mapView.e()
        directionOverlay.mapView.a { directionOverlay.remove() }
    }

    fun onPause() {
        mapView.i?.onPause()
        val controller = autoMapController
        if (controller != null) {
            controller.onPause2()
            // Forcing STANDING means that, after a resume, the first positive speed in setSpeed
            // goes through the STANDING to DRIVING switch again.
            controller.mode = CameraState.STANDING
        }
        if (hasMapStateListener) {
            mapView.a { mapStateListener?.stop() }
        }
    }

    fun onResume() {
        mapView.i?.onResume()
        val location = currentLocation
        // Camera work on resume needs both a saved location and a controller. The controller's
        // lastLocation is set from currentLocation before anything else.
        if (location != null) {
            val controller = autoMapController
            if (controller != null) {
                controller.lastLocation = location
                // pref_auto_zoom is re-read on every resume and defaults to true.
                controller.isAutoZoom =
                    AppSettings.get(controller.context).preferences.getBoolean("pref_auto_zoom", true)
                val isAutoZoomEnabled = controller.isAutoZoom
                // Outside FREE, the zoom controls are hidden while auto zoom is on
                // and shown otherwise. The setting is re-read on every resume.
                if (controller.mode != CameraState.FREE) {
                    val mibevelMapView = controller.mapView
                    if (isAutoZoomEnabled) {
                        mibevelMapView.mapViewControl.setVisibilityZoomControls(View.GONE)
                    } else {
                        mibevelMapView.mapViewControl.setVisibilityZoomControls(View.VISIBLE)
                    }
                }
                // In STANDING, the zoom controller is moved to the last location with the same
                // -1.0 arguments that updateCameraTarget passes.
                if (controller.mode == CameraState.STANDING) {
                    val target = controller.lastLocation
                    if (target != null) {
                        controller.zoomController?.d(yd.d_2(target, -1.0, -1.0, -1.0, null))
                    }
                }
            }
        }
        setHeightOffsetDependingOnSpeedometer(isSpeedometerVisible)
        // The listener is created on the first resume and reused later. Both its start here and
        // its stop in onPause go through mapView.a.
        if (hasMapStateListener) {
            if (mapStateListener == null) {
                mapStateListener = MapStateListener(this)
            }
            mapView.a { mapStateListener?.start() }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val map = maplibreMap
        if (map != null) {
            // The live camera is read only when the map exists. Otherwise the position saved or
            // restored earlier is written again.
            lastCameraPosition = map.d.d()
        }
        // Both keys are written even when their values are null. onCreate checks for null before
        // applying them.
        outState.putParcelable("stateCurrentLocation", currentLocation)
        outState.putParcelable("stateLastCameraPosition", lastCameraPosition)
        val view = mapView
        // The MapLibre keys, and the maplibre_savedState flag that onCreate checks, are written
        // only when mapView.e is set.
        if (view.e != null) {
            outState.putBoolean("maplibre_savedState", true)
            val savedMap = view.e
            outState.putParcelable("maplibre_cameraPosition", savedMap.d.d())
            outState.putBoolean("maplibre_debugActive", savedMap.m)
            val uiSettings = savedMap.b
            outState.putBoolean("maplibre_horizontalScrollEnabled", uiSettings.o)
            outState.putBoolean("maplibre_zoomEnabled", uiSettings.m)
            outState.putBoolean("maplibre_scrollEnabled", uiSettings.n)
            outState.putBoolean("maplibre_rotateEnabled", uiSettings.k)
            outState.putBoolean("maplibre_tiltEnabled", uiSettings.l)
            outState.putBoolean("maplibre_doubleTapEnabled", uiSettings.p)
            outState.putBoolean("maplibre_scaleAnimationEnabled", uiSettings.r)
            outState.putBoolean("maplibre_rotateAnimationEnabled", uiSettings.s)
            outState.putBoolean("maplibre_flingAnimationEnabled", uiSettings.t)
            outState.putBoolean("maplibre_increaseRotateThreshold", uiSettings.u)
            outState.putBoolean("maplibre_disableRotateWhenScaling", uiSettings.v)
            outState.putBoolean("maplibre_increaseScaleThreshold", uiSettings.w)
            outState.putBoolean("maplibre_quickZoom", uiSettings.q)
            outState.putFloat("maplibre_zoomRate", uiSettings.x)
            // The margin arrays are read as left, top, right, bottom at indices 0 to 3, so the
            // compass bottom key takes index 3 and right takes index 2.
            val compassMargins = uiSettings.e
            val compass = uiSettings.d
            outState.putBoolean("maplibre_compassEnabled", if (compass != null) compass.isEnabled else false)
            outState.putInt(
                "maplibre_compassGravity",
                if (compass != null) (compass.layoutParams as FrameLayout.LayoutParams).gravity else -1,
            )
            outState.putInt("maplibre_compassMarginLeft", compassMargins[0])
            outState.putInt("maplibre_compassMarginTop", compassMargins[1])
            outState.putInt("maplibre_compassMarginBottom", compassMargins[3])
            outState.putInt("maplibre_compassMarginRight", compassMargins[2])
            outState.putBoolean("maplibre_compassFade", if (compass != null) compass.b else false)
            // The compass image is stored as PNG bytes, or null when there is no image or vd.b_2.n
            // returns null. The bitmap is recycled after compressing only when the image is not a
            // BitmapDrawable.
            var compassBytes: ByteArray? = null
            val compassImage = compass?.compassImage
            if (compassImage != null) {
                val bitmap = vd.b_2.n(compassImage)
                if (bitmap != null) {
                    try {
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        compassBytes = stream.toByteArray()
                    } finally {
                        if (compassImage !is BitmapDrawable) {
                            bitmap.recycle()
                        }
                    }
                }
            }
            outState.putByteArray("maplibre_compassImage", compassBytes)
            val logoMargins = uiSettings.i
            val logo: View? = uiSettings.h
            outState.putInt(
                "maplibre_logoGravity",
                if (logo != null) (logo.layoutParams as FrameLayout.LayoutParams).gravity else -1,
            )
            outState.putInt("maplibre_logoMarginLeft", logoMargins[0])
            outState.putInt("maplibre_logoMarginTop", logoMargins[1])
            outState.putInt("maplibre_logoMarginRight", logoMargins[2])
            outState.putInt("maplibre_logoMarginBottom", logoMargins[3])
            outState.putBoolean("maplibre_logoEnabled", logo != null && logo.visibility == View.VISIBLE)
            val attributionMargins = uiSettings.g
            val attribution: View? = uiSettings.f
            outState.putInt(
                "maplibre_attrGravity",
                if (attribution != null) (attribution.layoutParams as FrameLayout.LayoutParams).gravity else -1,
            )
            outState.putInt("maplibre_attrMarginLeft", attributionMargins[0])
            outState.putInt("maplibre_attrMarginTop", attributionMargins[1])
            outState.putInt("maplibre_attrMarginRight", attributionMargins[2])
            // Key strings, including the two spelled maplibre_atrr, must stay exactly as written,
            // because Bundle entries are found only by the exact key.
            outState.putInt("maplibre_atrrMarginBottom", attributionMargins[3])
            outState.putBoolean(
                "maplibre_atrrEnabled",
                attribution != null && attribution.visibility == View.VISIBLE,
            )
            outState.putBoolean("maplibre_deselectMarkerOnTap", uiSettings.y)
            outState.putParcelable("maplibre_userFocalPoint", uiSettings.z)
            return
        }
    }

    fun onStart() {
        val view = mapView
        // The j0 flag makes the network and FileSource activation happen once per start. onStop
        // clears the flag after deactivating.
        if (!view.j0) {
            org.maplibre.android.net.b_2.c(view.context).a()
            FileSource.d(view.context).activate()
            view.j0 = true
        }
        val map = view.e
        // When the map exists, its location component is marked with q = true and given e() before
        // the map's own onStart call.
        if (map != null) {
            val component = map.j
            component.q = true
            component.e()
        }
        view.i?.onStart()
        // Location updates are tied to start and stop, not to resume and pause.
        setLocationUpdatesEnabled(true)
    }

    fun onStop() {
        val view = mapView
        val attributionController = view.g
        // An attribution dialog that is still showing is dismissed before the map stops.
        if (attributionController != null) {
            val attributionDialogManager = attributionController.b as org.maplibre.android.maps.d_2
            val dialog = attributionDialogManager.d
            if (dialog != null && dialog.isShowing) {
                attributionDialogManager.d.dismiss()
            }
        }
        // Mirrors onStart: the component gets f() and q = false, and the deactivation runs only if
        // onStart activated.
        if (view.e != null) {
            view.y.a()
            val component = view.e.j
            component.f()
            component.q = false
        }
        view.i?.onStop()
        if (view.j0) {
            org.maplibre.android.net.b_2.c(view.context).b()
            FileSource.d(view.context).deactivate()
            view.j0 = false
        }
        // This removes this view from the location manager, so onLocationUpdated stops until the
        // next onStart.
        setLocationUpdatesEnabled(false)
    }

    fun deselectMarkers() {
        mapView.a { map -> map.deselectMarkers() }
    }

    fun setMapClickable(clickable: Boolean) {
        mapView.isClickable = clickable
    }

    fun removeOnMapClickListener(listener: org.maplibre.android.maps.x_2) {
        mapView.a { map -> map.removeOnMapClickListener(listener) }
    }

    fun clearPlanningPath() {
        // Clearing the hash lets the next showPlanningPath redraw the same leg without force.
        planningPathHash = null
        val overlay = viaPathOverlay
        if (overlay != null) {
            overlay.parts = null
            // The overlay refresh runs on a new MainScope and the layer removal through mapView.a,
            // so the two may finish in either order.
            MainScope().launch(Dispatchers.Main) { overlay.refresh() }
        }
        mapView.a { map ->
            map.j { style ->
                style.m("mibevel-map-view-planning-path-layer-id")
                style.o("mibevel-map-view-planning-path-source-id")
            }
        }
    }

    fun setLocationUpdatesEnabled(enabled: Boolean) {
        if (enabled) {
            mibevelLocationManager.addListener(this)
            return
        }
        mibevelLocationManager.removeListener(this)
    }

    fun setCameraPadding(
        left: Double,
        top: Double,
        right: Double,
        bottom: Double,
    ) {
        val map = maplibreMap
        if (map != null) {
            // Padding is ordered left, top, right, bottom. Without a map, the same call is
            // deferred through mapView.a and runs again once the map exists.
            val padding = doubleArrayOf(left, top, right, bottom)
            map.k(yd.d_2(null, -1.0, -1.0, -1.0, padding))
            return
        }
        mapView.a { setCameraPadding(left, top, right, bottom) }
    }

    fun moveCamera(
        target: LatLng,
        zoom: Double,
        animate: Boolean,
        callback: org.maplibre.android.maps.s_2?,
    ) {
        // Every call first hops to the main dispatcher in the view's scope, then goes through
        // mapView.a, so a call made before the map exists is not lost.
        coroutingeScope.launch(Dispatchers.Main) {
            mapView.a { map -> moveCameraWithZoom(map as MapLibreMap, target, zoom, animate, callback) }
        }
    }

    fun addListener(listener: w_2) = addMapListener(listener)

    fun removeListener(listener: w_2) = removeMapListener(listener)

    /** Centres the map on [target] at its current zoom. */
    fun moveCamera(target: LatLng, animate: Boolean) = setCameraTarget(target, animate)

    private var optionsShown = false

    /** Whether the map options (the map settings entry) are offered on this map. */
    fun setHasOptions(hasOptions: Boolean) {
        optionsShown = hasOptions
    }

    /** Told when a marker is tapped: the map activity and the listeners added through addMapListener. */
    val listeners: MutableSet<w_2> get() = markerClickListeners

    // the screens that add themselves (the user report, the recorder) take map taps too, as OnMapClickListener (x_2)
    fun addMapListener(listener: w_2) {
        markerClickListeners.add(listener)
        // A listener that also implements x_2 is registered for map clicks as well.
        // removeMapListener undoes both registrations.
        if (listener is org.maplibre.android.maps.x_2) addOnMapClickListener(listener)
    }

    fun removeMapListener(listener: w_2) {
        markerClickListeners.remove(listener)
        if (listener is org.maplibre.android.maps.x_2) mapView.a { map -> map.removeOnMapClickListener(listener) }
    }

    val mapLibreMap: MapLibreMap? get() = maplibreMap

    fun saveState(outState: Bundle) = onSaveInstanceState(outState)

    /**
     * Runs the whole onCreate, including the reset of the path layers and hashes, not only the
     * state restore.
     */
    fun restoreState(savedInstanceState: Bundle?) = onCreate(savedInstanceState)

    /** Tells the screen that the map was used, so it is brought back from dimming. */
    fun sendDimAction() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("mibevel_dim_action"))
    }

    /** Shows the speedometer at rest. */
    fun setSpeedDefault() = setSpeed(0f)

    /** Centres the map on [location] without animation, at its zoom when [zoom] is 0. */
    fun moveTo(location: Location, zoom: Int, durationMs: Int) {
        val target = LatLng(location)
        // A positive zoom moves to that zoom and anything else keeps the current zoom. animate is
        // true exactly when durationMs > 0; the duration itself is not passed on, since both paths
        // use 1600. For zoom 15 and 500, this calls moveCamera(target, 15.0, true, null).
        if (zoom > 0) moveCamera(target, zoom.toDouble(), durationMs > 0, null) else setCameraTarget(target, durationMs > 0)
    }

    /** Lets the camera follow the rider's position, or leaves it where the user puts it. */
    fun setFollowMode(follow: Boolean) {
        // Has no effect without a controller.
        autoMapController?.isFollowing = follow
    }

    fun setCameraTarget(
        target: LatLng,
        animate: Boolean,
    ) {
        // Keeps the current zoom and animates over 1600 when animate is set, through
        // updateCameraTarget.
        coroutingeScope.launch(Dispatchers.Main) {
            mapView.a { map -> updateCameraTarget(map as MapLibreMap, target, animate) }
        }
    }

    fun centerOnLocation(zoom: Double? = null) {
        val target = currentLocation
        if (target != null) {
            // With a zoom, the move animates through moveCamera. Without one, the target changes
            // and the zoom stays, at once when the map exists and through mapView.a otherwise.
            if (zoom != null) {
                moveCamera(target, zoom, true, null)
                return
            }
            val map = maplibreMap
            if (map != null) {
                updateCameraTarget(map, target, true)
                return
            }
            mapView.a { readyMap -> updateCameraTarget(readyMap as MapLibreMap, target, true) }
            return
        }
        // Without a known position, a single fetch is made. A non-null result is stored and the
        // method runs again, now taking the branch above. A null result ends the call.
        LocationFetcher.fetch(context) { location ->
            if (location != null) {
                currentLocation = LatLng(location)
                centerOnLocation(zoom)
            }
        }
    }

    fun setControlPadding(
        left: Int = 0,
        top: Int = 0,
        right: Int,
        bottom: Int,
    ) {
        controlPaddingLeft = left
        controlPaddingTop = top
        controlPaddingRight = right
        controlPaddingBottom = bottom
        val params = mapViewControl.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            // The bottom value is not a margin. It becomes the bottom padding of the control's
            // bottomButtonsLayout, so the control still spans to the parent's bottom.
            params.setMargins(controlPaddingLeft, controlPaddingTop, controlPaddingRight, 0)
            mapViewControl.layoutParams = params
            val bottomButtonsLayout = mapViewControl.bottomButtonsLayout
            bottomButtonsLayout?.setPaddingRelative(0, 0, 0, controlPaddingBottom)
        }
    }

    fun applyWindowPadding(
        paddingValues: PaddingValues,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    ) {
        val px = { dp: Float -> app.coroutines5.DimensionUtils.y(context, TypedValue.COMPLEX_UNIT_DIP, dp).roundToInt() }
        // Left and right are resolved with layoutDirection, so in right-to-left layouts start and
        // end padding swap sides. Each value is rounded with roundToInt.
        val left = px(paddingValues.calculateLeftPadding(layoutDirection).value)
        val top = px(paddingValues.calculateTopPadding().value)
        val right = px(paddingValues.calculateRightPadding(layoutDirection).value)
        setControlPadding(left, top, right, px(paddingValues.calculateBottomPadding().value))
    }

    fun showProgress(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setPathVisible(visible: Boolean) {
        mapView.a { map ->
            if (!visible) {
                clearPath(map as MapLibreMap)
            }
        }
    }

    fun showLegMarkers(
        leg: PlanningLeg,
        skipEndMarker: Boolean,
        colors: Triple<*, *, *>?,
    ) {
        val map = maplibreMap
        if (map != null) {
            // The leg markers are drawn once map.j supplies the style. Without a map, the same
            // call waits for mapView.a.
            map.j { style -> drawLegMarkers(leg, skipEndMarker, map, colors, style as Style) }
            return
        }
        mapView.a { readyMap ->
            readyMap.j { style -> drawLegMarkers(leg, skipEndMarker, readyMap as MapLibreMap, colors, style as Style) }
        }
    }

    fun showWaypoints(
        activeIcon: Int,
        waypoints: List<Waypoint>,
    ) {
        val markerOptionsList = ArrayList<MibevelMarkerOptions>()
        val size = waypoints.size
        waypoints.forEachIndexed { index, waypoint ->
            val latitude = waypoint.latitude
            val longitude = waypoint.longitude
            // Any activeIcon above 0 replaces the start, target and via icons for every waypoint
            // and also picks the custom-marker theme with ThemeIcons.markerScale.
            val isActive = activeIcon > 0
            // the active icon overrides the start, target and numbered icons
            val icon =
                if (isActive) {
                    activeIcon
                } else if (index == 0) {
                    R.drawable.ic_dp_start
                } else if (index == size - 1) {
                    R.drawable.ic_dp_target
                } else {
                    MapHelper.getViaIcon(false, index)
                }
            // A waypoint with either coordinate equal to Double.MAX_VALUE gets no marker but still
            // counts in size. The target icon therefore belongs to the last index even when that
            // waypoint is skipped.
            if (latitude != Double.MAX_VALUE && longitude != Double.MAX_VALUE) {
                val position = LatLng(latitude, longitude)
                val bitmap: Bitmap?
                if (isActive) {
                    ThemeIcons.setContext(androidx.appcompat.view.ContextThemeWrapper(context, R.style.Theme_Mibevel_CustomMarker))
                    bitmap = ThemeIcons.getScaledBitmap(icon, ThemeIcons.markerScale)
                } else {
                    val themedContext = context
                    ThemeIcons.setContext(context)
                    val markerTheme = ThemeIcons.getMarkerTheme()
                    ThemeIcons.setContext(androidx.appcompat.view.ContextThemeWrapper(themedContext, markerTheme))
                    bitmap = ThemeIcons.getBitmap(icon)
                }
                val markerOptions = MibevelMarkerOptions(7)
                markerOptions.a = position
                if (bitmap != null) {
                    markerOptions.d = wd.f_2.i(context).f(bitmap)
                }
                markerOptionsList.add(markerOptions)
            }
        }
        // Markers are placed in a main-thread coroutine through addMarkers, so they join
        // addedMarkers and the next removeMarkers takes them off. An empty list launches nothing.
        if (markerOptionsList.isNotEmpty()) {
            coroutingeScope.launch(Dispatchers.Main) { addMarkers(markerOptionsList) }
        }
    }

    fun setDirectionOverlayEnabled(enabled: Boolean) {
        // Runs through the overlay's own mapView.a, so it also works when called before the map is
        // ready.
        directionOverlay.mapView.a { directionOverlay.setEnabled(enabled) }
    }

    /** Fits the camera to the given lines of route points (a warning's section) with the default padding; fewer than two points leave it. */
    fun zoomTo(lines: List<List<*>>) {
        // Every element of every inner list must be a PathPoint, or the cast throws. Fewer than
        // two points in total leaves the camera as it is.
        val points = lines.flatten().map { (it as PathPoint).latLng }
        if (points.size < 2) return
        zoomToBounds(LatLngBounds.Builder().includes(points).build(), defaultCameraPadding, defaultCameraPadding,
            defaultCameraPadding, defaultCameraPadding)
    }

    fun zoomToBounds(
        bounds: LatLngBounds,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // The update is built at once but applied on the main dispatcher through mapView.a. The
        // padding order is left, top, right, bottom.
        val update = yd.c_2(bounds, left, top, right, bottom)
        coroutingeScope.launch(Dispatchers.Main) {
            mapView.a { map -> map.k(update) }
        }
    }

    fun activateLocationComponent(style: Style) {
        // A style that is not fully loaded ends the call with a logged message and no exception. A
        // missing map also returns quietly.
        if (!style.f) {
            uj.a_2.a.l("Cannot activate location component, style is not fully loaded.")
            return
        }
        val map = maplibreMap ?: return
        val context: Context? = getContext()
        val locationEngine = mibevelLocationManager.updateClient
        if (context == null) {
            throw NullPointerException("Context in LocationComponentActivationOptions is null.")
        }
        if (!style.f) {
            throw IllegalArgumentException(
                "Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.",
            )
        }
        val component = map.j
        val componentMap = component.a
        // Indexed attributes from the MibevelLocationComponent style are read into locals.
        // Drawables default to -1 and tints to null when absent, and the array is recycled before
        // any option is checked.
        val typedArray = context.obtainStyledAttributes(R.style.MibevelLocationComponent, vd.e_2.b)
        // These defaults apply when the MibevelLocationComponent style leaves an attribute unset:
        // stale state is on with a 30000 timeout, and accuracy alpha is 0.15.
        var staleStateEnabled: Boolean = true
        var staleStateTimeout: Long = 30000L
        val foregroundDrawable = typedArray.getResourceId(12, -1)
        val foregroundTint: Int? = if (typedArray.hasValue(15)) typedArray.getColor(15, -1) else null
        val backgroundDrawable = typedArray.getResourceId(3, -1)
        val backgroundTint: Int? = if (typedArray.hasValue(6)) typedArray.getColor(6, -1) else null
        val foregroundStaleDrawable = typedArray.getResourceId(13, -1)
        val foregroundStaleTint: Int? = if (typedArray.hasValue(14)) typedArray.getColor(14, -1) else null
        val backgroundStaleDrawable = typedArray.getResourceId(4, -1)
        val backgroundStaleTint: Int? = if (typedArray.hasValue(5)) typedArray.getColor(5, -1) else null
        val bearingDrawable = typedArray.getResourceId(7, -1)
        val bearingTint: Int? = if (typedArray.hasValue(8)) typedArray.getColor(8, -1) else null
        // The two stale-state values change from their defaults only when the style sets them
        // explicitly.
        if (typedArray.hasValue(11)) {
            staleStateEnabled = typedArray.getBoolean(11, true)
        }
        if (typedArray.hasValue(32)) {
            staleStateTimeout = typedArray.getInteger(32, 30000).toLong()
        }
        val gpsDrawable = typedArray.getResourceId(16, -1)
        val elevation = typedArray.getDimension(10, 0.0F)
        val accuracyColor = typedArray.getColor(2, -1)
        val accuracyAlpha = typedArray.getFloat(0, 0.15F)
        val trackingGesturesManagement = typedArray.getBoolean(34, false)
        val trackingInitialMoveThreshold =
            typedArray.getDimension(
                35,
                context.resources.getDimension(R.dimen.maplibre_locationComponentTrackingInitialMoveThreshold),
            )
        val trackingMultiFingerMoveThreshold =
            typedArray.getDimension(
                36,
                context.resources.getDimension(R.dimen.maplibre_locationComponentTrackingMultiFingerMoveThreshold),
            )
        // The four padding entries come from attributes 18, 20, 19 and 17 in that order and are
        // later passed in the same order to componentMap.t.
        val padding =
            intArrayOf(
                typedArray.getInt(18, 0),
                typedArray.getInt(20, 0),
                typedArray.getInt(19, 0),
                typedArray.getInt(17, 0),
            )
        val layerAbove = typedArray.getString(21)
        val layerBelow = typedArray.getString(22)
        val minZoomIconScale = typedArray.getFloat(24, 0.6F)
        val maxZoomIconScale = typedArray.getFloat(23, 1.0F)
        val trackingAnimationDurationMultiplier = typedArray.getFloat(33, 1.1F)
        val compassAnimationEnabled = typedArray.getBoolean(9, true)
        val accuracyAnimationEnabled = typedArray.getBoolean(1, true)
        val pulseEnabled = typedArray.getBoolean(28, false)
        val pulseEnabledValue: Boolean = pulseEnabled
        val pulseFadeEnabled: Boolean = typedArray.getBoolean(29, true)
        // An absent pulse colour becomes 0 rather than null, so options.y0 always holds a value.
        val pulseColor =
            if (typedArray.hasValue(26)) {
                typedArray.getColor(26, -1)
            } else {
                0
            }
        val pulseSingleDuration = typedArray.getFloat(27, 2300.0F)
        val pulseMaxRadius = typedArray.getFloat(31, 35.0F)
        val pulseAlpha = typedArray.getFloat(25, 1.0F)
        typedArray.recycle()
        val isStaleStateEnabled = staleStateEnabled
        val staleTimeout = staleStateTimeout
        val pulseColorValue: Int? = pulseColor
        val options = LocationComponentOptions()
        options.a = accuracyAlpha
        options.b = accuracyColor
        options.c = backgroundStaleDrawable
        options.d = null
        options.e = foregroundStaleDrawable
        options.f = null
        options.g = gpsDrawable
        options.h = null
        options.i = foregroundDrawable
        options.j = null
        options.o = backgroundDrawable
        options.p = null
        options.s = bearingDrawable
        options.t = null
        options.x = bearingTint
        options.y = foregroundTint
        options.z = backgroundTint
        options.X = foregroundStaleTint
        options.Y = backgroundStaleTint
        options.Z = elevation
        options.i0 = isStaleStateEnabled
        options.j0 = staleTimeout
        options.k0 = padding
        options.l0 = maxZoomIconScale
        options.m0 = minZoomIconScale
        options.n0 = trackingGesturesManagement
        options.o0 = trackingInitialMoveThreshold
        options.p0 = trackingMultiFingerMoveThreshold
        options.q0 = null
        options.r0 = layerAbove
        val optionsLayerAbove = layerAbove
        options.s0 = layerBelow
        val optionsLayerBelow = layerBelow
        options.t0 = trackingAnimationDurationMultiplier
        options.u0 = compassAnimationEnabled
        options.v0 = accuracyAnimationEnabled
        options.w0 = pulseEnabledValue
        options.x0 = pulseFadeEnabled
        options.y0 = pulseColorValue
        options.z0 = pulseSingleDuration
        options.A0 = pulseMaxRadius
        options.B0 = pulseAlpha
        // These checks run after the options object is filled but before the component changes. An
        // accuracy alpha outside 0 to 1, a negative elevation, or both layerAbove and layerBelow
        // set throws, leaving the component untouched.
        if (accuracyAlpha < 0.0F || accuracyAlpha > 1.0F) {
            throw IllegalArgumentException("Accuracy alpha value must be between 0.0 and 1.0.")
        }
        if (elevation < 0.0F) {
            throw IllegalArgumentException("Invalid shadow size $elevation. Must be >= 0")
        }
        if (optionsLayerAbove != null && optionsLayerBelow != null) {
            throw IllegalArgumentException(
                "You cannot set both layerAbove and layerBelow options. Choose one or the other.",
            )
        }
        // Component setup runs once per component, guarded by its n flag. A later call skips this
        // block and only reapplies options below.
        if (!component.n) {
            component.n = true
            if (!style.f) {
                throw IllegalStateException("Style is invalid, provide the most recently loaded one.")
            }
            component.c = options
            component.o = true
            componentMap.b(component.D as org.maplibre.android.maps.x_2)
            componentMap.f.a.y.g.add(component.E)
            val firstFactory = org.maplibre.android.location.c_2(1)
            val secondFactory = org.maplibre.android.location.c_2(0)
            val layerSourceProvider = k5.l_2(context, 1)
            component.i =
                org.maplibre.android.location.y_2(
                    component.a,
                    style,
                    firstFactory,
                    secondFactory,
                    layerSourceProvider,
                    options,
                    component.J,
                )
            component.j =
                org.maplibre.android.location.k_2(
                    context,
                    component.a,
                    component.b,
                    component.I,
                    options,
                    component.G,
                )
            val projection = componentMap.c
            // The two shared c_2 factories are created lazily on first use and reused by every
            // later activation.
            if (org.maplibre.android.location.c_2.c == null) {
                org.maplibre.android.location.c_2.c = org.maplibre.android.location.c_2(3)
            }
            val thirdFactory = org.maplibre.android.location.c_2.c
            if (org.maplibre.android.location.c_2.b == null) {
                org.maplibre.android.location.c_2.b = org.maplibre.android.location.c_2(2)
            }
            val fourthFactory = org.maplibre.android.location.c_2.b
            val animatorCoordinator = org.maplibre.android.location.d_2(projection, thirdFactory, fourthFactory)
            component.k = animatorCoordinator
            animatorCoordinator.g = trackingAnimationDurationMultiplier
            // The u_2 value is built only when both system services are available.
            val windowManager = context.getSystemService("window") as WindowManager?
            val sensorManager = context.getSystemService("sensor") as SensorManager?
            if (windowManager != null && sensorManager != null) {
                component.h = org.maplibre.android.location.u_2(windowManager, sensorManager)
            }
            component.t = org.maplibre.android.location.e0_2(component.F as org.maplibre.android.location.o_2, options)
            componentMap.t(padding[0], padding[1], padding[2], padding[3])
            component.j(18)
            component.h(8)
            component.e()
        }
        component.b()
        component.c = options
        // Options are pushed to the parts built above only when componentMap.i() is not null.
        if (componentMap.i() != null) {
            component.i.a(options)
            component.j.d(options)
            val staleStateManager = component.t as org.maplibre.android.location.e0_2
            // Turning stale state off while it was on clears the handler's pending messages and
            // passes false to the manager's b.
            if (isStaleStateEnabled) {
                staleStateManager.a(staleStateManager.d)
            } else if (staleStateManager.a) {
                staleStateManager.c.removeCallbacksAndMessages(null)
                staleStateManager.b.a(false)
            }
            staleStateManager.a = isStaleStateEnabled
            val timeoutManager = component.t as org.maplibre.android.location.e0_2
            timeoutManager.e = staleTimeout
            val handler = timeoutManager.c
            // A pending message 1 is rescheduled with the new timeout, so a changed timeout takes
            // effect without waiting for the old one.
            if (handler.hasMessages(1)) {
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(1, timeoutManager.e)
            }
            val coordinator = component.k as org.maplibre.android.location.d_2
            coordinator.g = trackingAnimationDurationMultiplier
            coordinator.j = compassAnimationEnabled
            coordinator.k = accuracyAnimationEnabled
            // The pulse is started through component.k() when enabled. Otherwise the coordinator
            // gets a(9).
            if (pulseEnabled) {
                component.k()
            } else {
                coordinator.a(9)
            }
            componentMap.t(padding[0], padding[1], padding[2], padding[3])
        }
        // The location engine is set last, after options. component.i is called twice, and the
        // final call passes a MibevelLocationEngine built on a LocationSource of the application
        // context.
        component.b()
        component.e = locationEngine
        component.i(component.d)
        val applicationContext = context.applicationContext
        val locationSource = LocationSource(applicationContext)
        component.i(MibevelLocationEngine(locationSource))
        map.j.h(8)
        map.j.j(4)
    }

    fun showAlternativePaths(
        path: Route?,
        force: Boolean,
    ) {
        if (path != null) {
            val alternatives = path.segments
            if (alternatives != null && !alternatives.isEmpty()) {
                // Same hash rule as showPath, on altPathHash. A null path, or one without
                // segments, does nothing.
                val hashCode = alternatives.hashCode()
                if (!force) {
                    val currentHash = altPathHash
                    if (currentHash != null && currentHash == hashCode) {
                        return
                    }
                }
                altPathHash = hashCode
                val lineOptions = ArrayList<o_2>()
                for (part in alternatives) {
                    val points = ArrayList<LatLng>()
                    for (point in part.points) {
                        points.add(LatLng(point.latitude, point.longitude))
                    }
                    // Each alternative line carries an alt_path property set to true, and the
                    // alternatives colour, in its options.a.
                    val properties = JsonObject()
                    properties.addProperty("alt_path", true)
                    val options = o_2()
                    options.c(points)
                    options.e = yb.a_2.j(ContextCompat.getColor(context, R.color.pathAlternativeColor))
                    options.f = 8.0F
                    options.d = 0.7F
                    options.c = "round"
                    options.a = properties
                    lineOptions.add(options)
                }
                // Alternatives appear only when altPathLayer exists. setupPathLayers creates
                // it only when there is no autoMapController. The hash is still recorded without a
                // manager, so repeating the same parts later needs force.
                mapView.a {
                    val manager = altPathLayer
                    if (manager != null) {
                        manager.e()
                        manager.a(lineOptions)
                    }
                }
            }
        }
    }

    fun showRecordedPath(points: List<LatLng>) {
        // The options, and the colour they read from the theme, are built on the IO dispatcher.
        // The field and polyline are set back on the main dispatcher.
        coroutingeScope.launch(Dispatchers.IO) {
            val options = createRecordedPathOptions()
            options.c(points)
            withContext(Dispatchers.Main) {
                recordedPathOptions = options
                // recordedPathOptions is kept so setupPathLayers can redraw the line on a new
                // pathLayer. Without a pathLayer, altPathPolyline becomes null.
                altPathPolyline = pathLayer?.b(options) as m_2?
            }
        }
    }

    fun addOnMapClickListener(listener: org.maplibre.android.maps.x_2) {
        mapView.a { map -> map.addOnMapClickListener(listener) }
    }

    fun showPlanningPath(
        leg: PlanningLeg,
        force: Boolean,
    ) {
        // Only the first part is checked for points, but every part's first and last point are
        // read below, so each part must hold at least one point.
        if (!leg.pathParts.isEmpty() && !leg.pathParts.first().points.isEmpty()) {
            val hashCode = leg.pathParts.hashCode()
            if (!force) {
                val currentHash = planningPathHash
                if (currentHash != null && currentHash == hashCode) {
                    return
                }
            }
            planningPathHash = hashCode
            val features = ArrayList<Feature>()
            // Each part adds two point features, its first and its last point, so three parts give
            // six features. A single-point part adds the same position twice.
            for (part in leg.pathParts) {
                val points = part.points
                val first = points.first()
                val last = points.last()
                val startFeature = Feature.fromGeometry(Point.fromLngLat(first.longitude, first.latitude))
                features.add(startFeature)
                val endFeature = Feature.fromGeometry(Point.fromLngLat(last.longitude, last.latitude))
                features.add(endFeature)
            }
            // The symbols use the planning-path marker image id, and oi.a_2.Y(true) is passed
            // along with it.
            val layer: Layer =
                SymbolLayer("mibevel-map-view-planning-path-layer-id", "mibevel-map-view-planning-path-source-id")
            layer.d(oi.a_2.a0("mibevel-map-view-planning-path-marker-id"), oi.a_2.Y(true))
            // The overlay is themed once, from the mapViaPathTheme attribute. Without a context
            // reference the TypedValue stays empty and resourceId 0 is used for the wrapper.
            if (viaPathOverlay == null) {
                val view: View = mapView
                val overlay = ViaPathOverlay()
                overlay.mapView = view
                val themedContext = view.context
                ThemeIcons.setContext(view.context)
                val value = TypedValue()
                val reference = ThemeIcons.contextReference
                if (reference != null) {
                    val referencedContext = reference.get()
                    if (referencedContext != null) {
                        val theme = referencedContext.theme
                        theme?.resolveAttribute(R.attr.mapViaPathTheme, value, true)
                    }
                }
                val resourceId = value.resourceId
                ThemeIcons.setContext(androidx.appcompat.view.ContextThemeWrapper(themedContext, resourceId))
                overlay.symbol = ThemeIcons.getDrawable(R.drawable.ic_via_path_symbol)
                viaPathOverlay = overlay
            }
            val overlay = viaPathOverlay
            // Each call gives the overlay the leg's parts and refreshes it on a new MainScope,
            // apart from the map update below.
            if (overlay != null) {
                overlay.parts = leg.pathParts
            }
            if (overlay != null) {
                MainScope().launch(Dispatchers.Main) { overlay.refresh() }
            }
            mapView.a { map ->
                map.j { style ->
                    style.m("mibevel-map-view-planning-path-layer-id")
                    style.o("mibevel-map-view-planning-path-source-id")
                    val source = GeoJsonSource()
                    source.initialize("mibevel-map-view-planning-path-source-id", null)
                    source.b(FeatureCollection.fromFeatures(features))
                    style.e(source)
                    // The planning layer is placed against the highlight layer id, which must
                    // exist on this style, so setupPathLayers must have run on it first.
                    style.c(layer, "mibevel-map-view-path-polylines-highlight-layer-id")
                }
            }
        }
    }

    fun setCameraPosition(position: CameraPosition) {
        val map = maplibreMap
        if (map != null) {
            // Applied at once when the map exists. Otherwise the same call is deferred through
            // mapView.a.
            map.k(z8.g_2.z(position))
            return
        }
        mapView.a { setCameraPosition(position) }
    }

    fun setCompassPaddingTop(extraPaddingTop: Int) {
        // keep the compass away from the border of the display
        val margin = (app.coroutines5.DimensionUtils.y(context, TypedValue.COMPLEX_UNIT_DIP, 8f) + 0.5).toInt()
        // Each side adds the rounded margin to the stored control padding, and the top also adds
        // extraPaddingTop. With a margin of 21, controlPaddingTop 48 and an extra 120, the top
        // becomes 189.
        val left = controlPaddingLeft + margin
        val top = controlPaddingTop + extraPaddingTop + margin
        val right = controlPaddingRight + margin
        val bottom = controlPaddingBottom + margin
        val map = maplibreMap
        if (map != null) {
            val uiSettings = map.b
            if (uiSettings != null) {
                uiSettings.f(left, top, right, bottom)
                return
            }
        }
        // The four values reach readyMap.b.f through mapView.a when the map or its b is missing.
        mapView.a { readyMap -> readyMap.b.f(left, top, right, bottom) }
    }

    fun setHeightOffsetDependingOnSpeedometer(isSpeedometerShown: Boolean) {
        val view = findViewById<View>(R.id.recording_userdata_box_layout)
        if (view != null) {
            val orientation = context.resources.configuration.orientation
            // The listener removes itself on its first layout pass, so each call adjusts the
            // compass once. Nothing happens when the box view is not found.
            view.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Only portrait changes the compass. The box's height is added while the
                        // speedometer is shown, and 0 otherwise, which resets the extra top
                        // padding.
                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            setCompassPaddingTop(if (isSpeedometerShown) view.height else 0)
                        }
                    }
                },
            )
        }
    }

    @JvmName("setLifecycleScopeTo")
    fun setLifecycleScope(scope: CoroutineScope) {
        // Every coroutine launched through coroutingeScope after this uses scope.
        lifecycleScope = scope
    }

    fun setLocation(location: LatLng?) {
        // Null is ignored. A non-null position is always stored but reaches the controller only in
        // mode 2000.
        if (location != null) {
            currentLocation = location
            if (mapViewControl.mode == 2000) {
                autoMapController?.onLocationUpdate(location)
            }
        }
    }

    fun setScaleBarMaxWidthRatio(ratio: Float) {
        // While the scale bar is off, the call is dropped, not queued. When enabled without a
        // widget, it is deferred through mapView.a and runs again.
        if (!isScaleBarEnabled) {
            return
        }
        val widget = scaleBarWidget
        if (widget != null) {
            widget.setRatio(ratio)
            widget.invalidate()
            return
        }
        mapView.a { setScaleBarMaxWidthRatio(ratio) }
    }

    fun setScaleBarPaddingStart(paddingStart: Int) {
        if (!isScaleBarEnabled) {
            return
        }
        val widget = scaleBarWidget
        if (widget != null) {
            // The start margin adds the rounded margin to paddingStart, so 30 with a margin of 21
            // gives 51.
            widget.setMarginLeft(
                (paddingStart + (app.coroutines5.DimensionUtils.y(context, TypedValue.COMPLEX_UNIT_DIP, 8f) + 0.5).toInt()).toFloat(),
            )
            widget.invalidate()
            return
        }
        mapView.a { setScaleBarPaddingStart(paddingStart) }
    }

    fun setScaleBarPaddingTop(paddingTop: Int) {
        if (!isScaleBarEnabled) {
            return
        }
        val widget = scaleBarWidget
        if (widget != null) {
            // Same rule as setScaleBarPaddingStart, applied to the top margin.
            widget.setMarginTop(
                (paddingTop + (app.coroutines5.DimensionUtils.y(context, TypedValue.COMPLEX_UNIT_DIP, 8f) + 0.5).toInt()).toFloat(),
            )
            widget.invalidate()
            return
        }
        mapView.a { setScaleBarPaddingTop(paddingTop) }
    }

    fun setSpeed(speed: Float) {
        // Negative speeds, other control modes and a missing controller are ignored. The work is
        // done while holding the controller's monitor, so calls on different threads do not
        // overlap.
        if (speed >= 0.0F && mapViewControl.mode == 2000) {
            val controller = autoMapController
            if (controller != null) {
                synchronized(controller) {
                    val map = controller.zoomController
                    // FREE mode and a missing zoomController leave the camera alone. The current
                    // zoom is read before any branch changes it.
                    if (map != null && controller.mode != CameraState.FREE) {
                        try {
                            val zoom = map.d.d().zoom
                            val locationComponent = controller.mapView.locationComponent
                            val state = controller.mode
                            var tilt = 0.0
                            // PAUSED does not change the mode. It stops animations and resets the
                            // location component with a 1250 transition.
                            if (state == CameraState.PAUSED) {
                                controller.stopAnimations()
                                if (locationComponent != null) {
                                    locationComponent.h(36)
                                    locationComponent.j(4)
                                    locationComponent.b()
                                    locationComponent.l(0.0, 1250L, null)
                                }
                            } else if (speed <= 0.0F) {
                                // not moving
                                if (state == CameraState.DRIVING) {
                                    controller.stopAnimations()
                                    if (locationComponent != null) {
                                        if (controller.isFollowing) {
                                            locationComponent.h(36)
                                        } else {
                                            locationComponent.h(32)
                                        }
                                        locationComponent.j(4)
                                        locationComponent.l(0.0, 800L, TrackingResetCallback(locationComponent))
                                    }
                                }
                                controller.mode = CameraState.STANDING
                            } else {
                                // moving
                                if (state == CameraState.STANDING && locationComponent != null) {
                                    if (controller.isFollowing) {
                                        controller.stopAnimations()
                                        locationComponent.h(36)
                                    } else {
                                        val controllerMap = controller.zoomController
                                        if (controllerMap != null) {
                                            val verticalOffset = controller.zoomLevelOffset
                                            controllerMap.t(
                                                0,
                                                (controllerMap.c.c() / 2).roundToInt() + verticalOffset,
                                                0,
                                                0,
                                            )
                                        }
                                        locationComponent.h(34)
                                        tilt = controller.defaultZoom
                                    }
                                    locationComponent.j(8)
                                    // Zoom adjustment is turned off before the 800 transition
                                    // starts. The auto-zoom block below then skips it on this same
                                    // call, and CameraTransitionCallback 0 takes over.
                                    controller.isZoomEnabled = false
                                    locationComponent.l(tilt, 800L, CameraTransitionCallback(controller, 0))
                                }
                                controller.mode = CameraState.DRIVING
                                // Auto zoom needs isAutoZoom, isZoomEnabled and a component. The
                                // transition runs only when the target zoom differs from the
                                // current one, taking FIXED_ZOOM_LEVEL or the zoomLevels value for
                                // speed.
                                if (controller.isAutoZoom && controller.isZoomEnabled &&
                                    locationComponent != null
                                ) {
                                    if (controller.useFixedZoom) {
                                        val fixedZoom = AutoMapController.FIXED_ZOOM_LEVEL
                                        if (zoom != fixedZoom) {
                                            locationComponent.r(fixedZoom, 800L, CameraTransitionCallback(controller, 1))
                                        }
                                    } else {
                                        val newZoom = controller.zoomLevels.getZoomLevelForScale(speed, zoom)
                                        if (zoom != newZoom) {
                                            locationComponent.r(newZoom, 800L, CameraTransitionCallback(controller, 2))
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception during the switch is logged with the message and the
                            // mode stays as far as it got.
                            uj.a_2.a.m(e, "Cannot set speed: ")
                        }
                    }
                }
                return
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        // super is not called, so this RelativeLayout and its progress bar keep their own
        // visibility. Only the map and the control layer change.
        mapView.visibility = visibility
        mapViewControl.visibility = visibility
    }

    fun setWarningsEnabled(enabled: Boolean) {
        mapViewControl.setWarningsButtonVisibility(enabled)
    }

    fun setZoom(zoom: Double) {
        maplibreMap?.k(yd.e_2(3, zoom))
    }

    /** Draws the sections of [surfaces] along [way] in their surface colours (ActionSuspendLambda body 10), off the main thread. */
    fun updateWay(way: Route, surfaces: List<app.common.WaySurfaceData>) {
        // The surface sections are built by ActionSuspendLambda body 10 on the IO dispatcher in
        // the view's scope.
        ic.d0_2.D(coroutingeScope, Dispatchers.IO, null, coroutines.ActionSuspendLambda(surfaces, this, way, null, 10), 2)
    }

    fun showSurfaceLines(lineOptions: ArrayList<o_2>) {
        // The highlight lines are replaced as a whole. Without a highlightPathLayer nothing is
        // drawn.
        highlightPathLayer?.let { it.e(); it.a(lineOptions) }
    }

    fun showHighlightedSections(
        route: Route,
        sectionsList: List<PathSections>,
    ) {
        // Points are collected on the IO dispatcher, one list per section across all PathSections.
        // Every line takes pathColor, and the result replaces the highlight lines on the main
        // dispatcher.
        coroutingeScope.launch(Dispatchers.IO) {
            val lines = ArrayList<List<LatLng>>()
            for (sections in sectionsList) {
                collectSectionPoints(lines, sections, route)
            }
            val lineOptions = ArrayList<o_2>()
            addSectionLines(lineOptions, lines, R.color.pathColor)
            withContext(Dispatchers.Main) {
                val manager = highlightPathLayer
                if (manager != null) {
                    manager.e()
                    manager.a(lineOptions)
                }
            }
        }
    }

    fun zoomToPath(
        route: Route,
        bottomPadding: Int?,
    ) {
        val map = maplibreMap
        if (map != null) {
            // With a map, the animated fit is launched on the main dispatcher. Without one, it
            // waits for mapView.a.
            coroutingeScope.launch(Dispatchers.Main) { fitCameraToPath(route, map, true, bottomPadding) }
            return
        }
        mapView.a { readyMap -> fitCameraToPath(route, readyMap as MapLibreMap, true, bottomPadding) }
    }

    fun fitCameraToPath(
        route: Route,
        map: MapLibreMap,
        animate: Boolean,
        bottomPadding: Int?,
    ) {
        // position is read once, before the tilt reset, so the padding used below comes from that
        // earlier camera.
        val position = map.d.d()
        // reset tilt and bearing before fitting the bounds
        if (position.tilt != 0.0 || position.bearing != 0.0) {
            val target = position.target
            val zoom = position.zoom
            val cameraPadding = position.padding
            val tilt = z8.g_2.n(0.0, 60.0)
            map.k(z8.g_2.z(CameraPosition(target, zoom, tilt, 0.0, cameraPadding)))
        }
        val padding = position.padding
        val defaultPadding = defaultCameraPadding
        val update: yd.c_2
        // Each side is the larger of the camera padding and defaultCameraPadding, and
        // bottomPadding is added to the bottom. With padding 0, 100.4, 0, 50, a default of 40 and
        // bottomPadding 200, the sides become 40, 100, 40 and 250.
        if (padding != null && padding.size == 4) {
            val left = max(padding[0].roundToInt(), defaultPadding)
            val top = max(padding[1].roundToInt(), defaultPadding)
            val right = max(padding[2].roundToInt(), defaultPadding)
            val bottom = max(padding[3].roundToInt(), defaultPadding)
            val paddingBottom = if (bottomPadding != null) bottom + bottomPadding else bottom
            val bounds = ThemeIcons.getBounds(route, false)
            update = yd.c_2(bounds, left, top, right, paddingBottom)
        } else {
            val bounds = ThemeIcons.getBounds(route, false)
            update = yd.c_2(bounds, defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        }
        // The fit animates over 300 when animate is set and is applied at once otherwise.
        if (animate) {
            map.c(update, 300, null)
            return
        }
        map.k(update)
    }

    // The planning screen's drawing members (WayPlanningCallback, RoundtripSheetCallback, WayPlanningCallbacks), on the
    // map view's own path, marker and camera members.

    /** The hash of the alternative paths last drawn; null lets the same ones be drawn again. */
    var lastAltPathHash: Int?
        get() = altPathHash
        set(value) {
            // Setting null clears the guard, so showAlternativePaths draws the same alternatives
            // again without force.
            altPathHash = value
        }

    /** The zoom listener that shows the scale bar while zooming (StyleLoadedCallback 0 adds it); this map sets none. */
    @JvmField var orientationListener: app.map.callbacks.ZoomChangeListener? = null
    /** The scale bar view ZoomChangeListener shows and hides; this map's scale bar lives in its plugin, so none is set. */
    @JvmField var scaleBarView: View? = null

    fun activateLocationComponent(style: org.maplibre.android.maps.t0_2) = activateLocationComponent(style as Style)

    /**
     * Draws [route] (its geometry decoded first, off the main thread) as the path, or as the alternative paths, the
     * camera fitted to it when [zoomToPath] holds.
     */
    fun showRoute(route: Route, zoomToPath: Boolean, delayMs: Long?, isAlternative: Boolean = false, roundtripIndex: Int? = null) {
        // The geometry is decoded on the IO dispatcher. Both branches then draw with force true,
        // so their hash checks never skip a decoded route.
        coroutingeScope.launch(Dispatchers.IO) {
            route.decodeWayData()
            withContext(Dispatchers.Main) {
                if (isAlternative) showAlternativePaths(route, true) else showPath(route, zoomToPath, delayMs, force = true)
            }
        }
    }

    /** The alternative route beside the shown one. */
    fun drawAltPaths(route: Route, force: Boolean) = showRoute(route, false, null, isAlternative = true)

    /** The planned waypoints' markers replace the markers shown ([activeIcon] > 0: one icon for all). */
    fun updateWaypointMarkers(activeIcon: Int, waypoints: List<Waypoint>) {
        // Removal and the new markers run in order on the main dispatcher. showWaypoints launches
        // its own addMarkers, which waits on markersMutex.
        coroutingeScope.launch(Dispatchers.Main) {
            maplibreMap?.let { removeMarkers(it) }
            showWaypoints(activeIcon, waypoints)
        }
    }

    fun clearViaPath() = clearPlanningPath()

    fun setProgressVisible(visible: Boolean) = showProgress(visible)

    /** The sections of the estimated surfaces along the route. */
    fun drawRouteMarkers(route: Route, surfaces: List<app.common.WaySurfaceData>) = updateWay(route, surfaces)

    /** The highlighted sections (a picked surface or warning) are taken off the route. */
    fun refreshMarkers() {
        // Only the highlight layer's k_2 object gets e(). The main path, alternatives and markers
        // stay.
        highlightPathLayer?.e()
    }

    fun centerCamera(target: LatLng, animate: Boolean) = moveCamera(target, animate)

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        // no body in the tree: called when a track selection is taken out of the planning (ActionRunnable 1); this
        // version of the map draws nothing for a selection (see PlanningSelectionParts), so there is nothing to select.
        @JvmStatic
        fun selectRoute(selection: app.route.RouteSelection) {}

        /** A track's overlays leave the map when the routing mode changes (WayPlanningCallback 1); as [selectRoute], nothing is drawn for a track here. */
        @JvmStatic
        fun clearRouteOverlays(selection: app.route.RouteSelection) = selectRoute(selection)

        /** The route's path and markers leave the map (StyleLoadedCallback 1). */
        @JvmStatic
        fun clearOldAnnotations(view: MibevelMapView, map: org.maplibre.android.maps.z_2) = view.clearPath(map as MapLibreMap)

        // Removes both markers a leg holds but leaves leg.startMarker and leg.endMarker set.
        // drawLegMarkers calls remove again on whatever they hold before replacing them.
        @JvmStatic
        fun removeLegMarkers(leg: PlanningLeg) {
            leg.startMarker?.remove()
            leg.endMarker?.remove()
        }

        @JvmStatic
        fun updateCameraTarget(
            map: MapLibreMap,
            target: LatLng,
            animate: Boolean,
        ) {
            // Passes -1.0 for the other camera values, the same form onResume uses, while
            // moveCameraWithZoom fills the zoom slot. An animated move takes 1600 and has no
            // callback.
            val update = yd.d_2(target, -1.0, -1.0, -1.0, null)
            if (animate) {
                map.c(update, 1600, null)
                return
            }
            map.k(update)
        }
    }
}

/*
 * Shows POI markers on the map one slippy-map grid tile at a time, and styles a symbol layer by
 * POI category. When the camera goes idle and category loaders are set, updateVisibleTiles works
 * out the tiles that cover the view at the integer zoom. For each tile without markers, it reuses
 * cached marker options or launches a TileLoadTask. It then drops the markers of tiles that have
 * left the view. cacheTile turns the options for a tile into a marker group in tileMarkers and can
 * also keep them in the bounded tileResults cache; each of the two sparse arrays is locked on
 * itself. reloadPois clears everything before launching a ReloadTask.
 */
package app.map.markers

import android.content.Context
import android.graphics.PointF
import android.util.SparseArray
import androidx.lifecycle.LifecycleCoroutineScope
import app.map.camera.CameraAction
import app.bootstrap.CategoryHolder
import app.bootstrap.CategoryLoader
import app.bootstrap.PoiCategory
import app.common.ThemeResolver
import coroutine.ReloadTask
import coroutine.TileLoadTask
import expressions.ArrayLiteral
import expressions.LiteralExpression
import expressions.StyleExpression
import icons.IconProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import util.MathUtils
import org.maplibre.android.annotations.Marker
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.m0_2
import org.maplibre.android.maps.p0_2
import org.maplibre.android.maps.u_2
import org.maplibre.android.maps.x_2
import org.maplibre.android.maps.z_2
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.geojson.Point
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import properties.LayerProperty
import region.VisibleArea
import styling.StopConverter
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import app.utils.AppUtils
import app.offlinemaps.waypoints.PoiSearch
import app.offlinemaps.waypoints.SearchResultDoc
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

internal class PoiManager(
    val context: Context,
    val lifecycleOwner: LifecycleCoroutineScope,
    loadingState: m0_2,
) : u_2,
    x_2 {
    /**
     * Stays null until set from outside; while it is null, cacheTile returns without storing
     * anything, and updateVisibleTiles and click handling return early.
     */
    var map: z_2? = null
    /**
     * clearMarkers passes it to map.q and then resets it to null.
     */
    var selectedMarker: Marker? = null
    /**
     * Category loaders; while this list is empty, onCameraIdle does nothing and updateVisibleTiles
     * launches no loads. clearMarkers empties it.
     */
    val providers = ArrayList<CategoryLoader>()
    /**
     * Hash codes of tiles whose TileLoadTask has already been launched, checked so that a tile
     * still in view on the next camera idle is not launched a second time.
     */
    val pendingTiles = ArrayList<Int>()
    /**
     * Marker options per tile hash code, kept so a tile that comes back into view needs no new
     * load; cacheTile caps it at 200 entries.
     */
    val tileResults = SparseArray<MarkerOptionsHashList>()
    /**
     * Marker groups for the tiles currently shown; a tile whose key is found here is skipped by
     * updateVisibleTiles.
     */
    val tileMarkers = SparseArray<MarkerHashList>()

    init {
        loadingState.a(CameraAction(this))
    }

    /**
     * Stores the markers made from one tile's options under the tile's hashCode. label true also
     * caches the options; updateVisibleTiles passes false when the options came from that cache,
     * so they are not put back.
     */
    fun cacheTile(
        markerOptions: MarkerOptionsHashList,
        item: GridTileEntity,
        label: Boolean,
    ) {
        val markers = map ?: return
        val existing = markers.a<Marker>(markerOptions)
        // The group carries the options' hashKey, which removeStaleTiles later compares against
        // the list of visible keys.
        val grouped = MarkerHashList(markerOptions.hashKey)
        grouped.addAll(existing)

        synchronized(tileMarkers) {
            tileMarkers.put(item.hashCode(), grouped)
        }

        if (label) {
            synchronized(tileResults) {
                // SparseArray keeps its keys sorted, so index 0 is the lowest hash code, not the
                // oldest entry: with 200 entries whose lowest key is 5, key 5 is dropped before
                // the new options are put.
                if (tileResults.size() >= 200) {
                    val keyAt = tileResults.keyAt(0)
                    tileResults.remove(keyAt)
                }
                tileResults.put(item.hashCode(), markerOptions)
            }
        }
    }

    /**
     * Empties providers first, so a camera idle arriving afterwards loads nothing until new
     * loaders are added. It then hands every stored marker and the selected marker to map.q and
     * drops both tile arrays; pendingTiles is left unchanged.
     */
    fun clearMarkers() {
        providers.clear()

        synchronized(tileMarkers) {
            // The lock is held for the whole pass, so cacheTile cannot put a group between reading
            // the array and clearing it.
            for (key in 0 until tileMarkers.size()) {
                val listResult = tileMarkers.valueAt(key)
                for (marker in listResult) {
                    map?.q(marker)
                }
            }
            tileMarkers.clear()
        }

        synchronized(tileResults) {
            tileResults.clear()
        }

        selectedMarker?.let {
            map?.q(it)
            selectedMarker = null
        }
    }

    /**
     * Drops every marker group whose hashKey is not in keys and hands its markers to map.q; an
     * empty keys list drops all of them.
     */
    fun removeStaleTiles(keys: ArrayList<Int>) {
        synchronized(tileMarkers) {
            // Reverse iteration (from last to first) to prevent mess-ups due to shifting array indices.
            var i = tileMarkers.size() - 1
            while (i >= 0) {
                val tile = tileMarkers.valueAt(i)
                val key = tile.hashKey
                if (!keys.contains(key)) {
                    for (marker in tile) {
                        map?.q(marker)
                    }
                    tileMarkers.remove(key)
                }
                i--
            }
        }
    }

    /**
     * Apply [SymbolLayer] style updates for the given list of [PoiCategory]s.
     *
     * @param symbolLayer
     * @param categoryList
     */
    fun applyLayerStyle(
        symbolLayer: SymbolLayer,
        categoryList: List<PoiCategory>,
    ) {
        // Show those layers which have at least one category enabled.
        val layerVisibility = if (categoryList.isEmpty()) "none" else "visible"
        // An empty categoryList hides the layer; limitPerCategory is then 0 and the category
        // filter matches no name.
        val layerPropertyVisibility = LayerProperty("visibility", layerVisibility)
        val layerPropertyIconSize = LayerProperty("icon-size", 0.8f)
        val layerPropertyIconPadding = LayerProperty("icon-padding", 2.0f)
        val layerPropertyIconPitchAlignment = LayerProperty("icon-pitch-alignment", "map")
        val densityDPI =
            StyleExpression(
                "step",
                StyleExpression.join(
                    arrayOf<StyleExpression>(StyleExpression("zoom", emptyArray()), LiteralExpression(false)),
                    StopConverter.toExpressions(StyleExpression.stop(16, true)),
                ),
            )
        // The step expression turns overlap off below zoom 16 and on from zoom 16 upward.
        val layerPropertyIconAllowOverlap = LayerProperty("icon-allow-overlap", densityDPI)
        // The impulse flag takes precedence over night mode; ThemeResolver is only initialised
        // when the flag is false.
        val suffix =
            if (context.resources.getBoolean(R.bool.is_impulse_app)) {
                "poi_impulse_"
            } else {
                ThemeResolver.init(context)
                if (ThemeResolver.isNightMode()) "poi_night_" else "poi_"
            }
        // The icon name is the prefix plus the feature's category property, so "poi_night_" and
        // "cafe" give "poi_night_cafe".
        val expressionBuilderIconImage =
            StyleExpression(
                "concat",
                arrayOf<StyleExpression>(
                    LiteralExpression(suffix),
                    StyleExpression.get("category"),
                ),
            )
        AppLogger.debug("Build icon image expression: $expressionBuilderIconImage")
        val layerPropertyIconImage = LayerProperty("icon-image", expressionBuilderIconImage)
        // Symbols are ordered by their rank property, read as a number.
        val layerPropertySymbolSortKey =
            LayerProperty("symbol-sort-key", StyleExpression("to-number", arrayOf(StyleExpression.get("rank"))))

        symbolLayer.d(layerPropertyVisibility, layerPropertyIconSize, layerPropertyIconPadding, layerPropertyIconPitchAlignment, layerPropertyIconAllowOverlap, layerPropertyIconImage, layerPropertySymbolSortKey)

        Layer.a()
        // The layer is not drawn below zoom 7.
        symbolLayer.nativeSetMinZoom(7.0f)

        val limitPerCategory =
            if (categoryList.isEmpty()) {
                0
            } else {
                // Integer division shares four features among the categories, with at least one
                // each: 1 category gives 4, 2 give 2, and 3 or more give 1.
                Math.max(4 / categoryList.size, 1)
            }

        // Apply filter criteria by restricting them to show only overlays with a "rank"
        // property not greater than the number of "features" to display for the given category.
        val expressionMaxFeatures =
            StyleExpression(
                "<=",
                arrayOf(
                    StyleExpression.get("rank"),
                    StyleExpression(
                        "step",
                        StyleExpression.join(
                            arrayOf<StyleExpression>(StyleExpression("zoom", emptyArray()), LiteralExpression(limitPerCategory)),
                            StopConverter.toExpressions(StyleExpression.stop(16, 1000)),
                        ),
                    ),
                ),
            )

        // Names are collected as they are, so a null name is kept in the literal array.
        val categoryNames = ArrayList<String?>(categoryList.size)
        for (thisCategory in categoryList) {
            categoryNames.add(thisCategory.name)
        }

        val expressionFilterIn =
            StyleExpression(
                "in",
                arrayOf(
                    StyleExpression.get("category"),
                    StyleExpression(
                        "literal",
                        arrayOf<StyleExpression>(ArrayLiteral(categoryNames.toTypedArray())),
                    ),
                ),
            )

        // Both conditions must hold. With two categories at zoom 12, a feature shows only if its
        // category is listed and its rank is at most 2; from zoom 16, ranks up to 1000 pass.
        val filterExpression =
            StyleExpression(
                "all",
                arrayOf(
                    expressionFilterIn,
                    expressionMaxFeatures,
                ),
            )

        AppLogger.debug("Build filter expression: $filterExpression")

        Layer.a()
        // The combined filter is turned into an array by toArray for the native setter.
        symbolLayer.nativeSetFilter(filterExpression.toArray())
    }

    companion object {
        /** The slippy-map tile at this zoom that holds the position. */
        private fun latLonToTile(zoom: Int, latitude: Double, longitude: Double): android.graphics.Point {
            // n is the number of tiles per axis. For zoom 1, latitude 0 and longitude 0: n is 2, x
            // is floor(0.5 * 2) = 1, and y is floor((1 - ln(1) / π) / 2 * 2) = 1.
            val n = 1 shl zoom
            val latRad = Math.toRadians(latitude)
            // coerceIn keeps edge values in range: longitude 180 would give x = n, and latitudes
            // beyond the projection's limit would give a y outside 0..n-1.
            val x = Math.floor((longitude + 180.0) / 360.0 * n).toInt().coerceIn(0, n - 1)
            val y = Math.floor((1.0 - Math.log(Math.tan(latRad) + 1.0 / Math.cos(latRad)) / Math.PI) / 2.0 * n).toInt().coerceIn(0, n - 1)
            return android.graphics.Point(x, y)
        }

        /**
         * Adds a marker for each displayable feature to the given [MarkerOptionsHashList].
         *
         * @param markerOptions
         * @param features
         */
        @JvmStatic
        fun addPoiMarkers(
            manager: PoiManager,
            markerOptions: MarkerOptionsHashList,
            features: List<SearchResultDoc>,
        ) {
            val context = manager.context
            try {
                for (feature in features) {
                    val categoryName = feature.category?.trim { it <= ' ' }
                    // Null or blank categories are skipped; a null categoryName makes the
                    // comparison null != false, which is true.
                    if (categoryName?.isEmpty() != false) continue

                    val isWikipedia2 = "wikipedia" == categoryName

                    // Features of category wikipedia get no marker here.
                    if (isWikipedia2) continue

                    val selectedIcon = PoiSearch.categoryIcon(1, categoryName)

                    if (selectedIcon == 0) {
                        // An icon id of 0 means no icon for this category, so the feature is
                        // logged and skipped.
                        AppLogger.info("setIcon() - Resource Id was 0. - %s", categoryName)
                        continue
                    }

                    // Apply the feature's theme to the icon, if it has one.
                    val rank =
                        feature.rank?.let {
                            ThemedContext(context, it.toInt())
                        } ?: context

                    ThemeResolver.init(rank)
                    val defaultIcon =
                        ThemeResolver.iconToBitmapSized(selectedIcon, ThemeResolver.smallIconRect) ?: continue

                    val fLat = feature.latitude?.takeUnless { it.isEmpty() } ?: continue
                    val fLng = feature.longitude?.takeUnless { it.isEmpty() } ?: continue
                    val position = LatLng(fLat.toDouble(), fLng.toDouble())
                    val icon = IconProvider.getInstance(context).fromBitmap(defaultIcon)

                    val data =
                        GoalMarkerData().apply {
                            this.position = position
                            this.icon = icon
                            name = feature.name
                            street = feature.street
                            region = feature.region
                        }
                    markerOptions.add(data)
                }
            } catch (error: OutOfMemoryError) {
                // OutOfMemoryError ends the loop, but the options added before it stay in
                // markerOptions.
                AppLogger.warn(error, "Out of memory while loading poi layer.")
            }
        }
    }

    /**
     * On map click.
     *
     * @param point
     * @return
     */
    override fun f(point: LatLng): Boolean {
        // Returns false when map is null, no feature is found, the first feature has no geometry
        // or the bitmap cannot be made. It returns true only after launching PoiClickHandler.
        val mapHandler = map ?: return false
        val screenLocation = mapHandler.c.f(point)
        val mapHandler1 = map ?: return false
        val features = mapHandler1.o(screenLocation, "mibevel_poi")

        if (features.isNotEmpty()) {
            // Only the topmost feature at the click point of layer "mibevel_poi" is used. Its
            // geometry is read back as a Point.
            val feature = features[0]
            val geometry = feature.geometry() ?: return false
            val result = Point.fromJson(geometry.toJson())

            // The marker data holds only the clicked position; PoiClickHandler also receives the
            // feature itself.
            val goalMarkerData = GoalMarkerData()
            goalMarkerData.position =
                LatLng(
                    result.latitude(),
                    result.longitude(),
                )

            ThemeResolver.init(context)
            val largeIcon =
                ThemeResolver.iconToBitmapSized(
                    R.drawable.ic_poi_invisible,
                    ThemeResolver.smallIconRect,
                )
            if (largeIcon != null) {
                // Add marker and show its info window.
                lifecycleOwner.launch(Dispatchers.Main, block = PoiClickHandler(feature, goalMarkerData, this, largeIcon, mapHandler1))
                return true
            }
        }
        return false
    }

    /**
     * Updates the visible tiles if any POI provider is set.
     */
    override fun onCameraIdle() {
        if (providers.isEmpty()) {
            return
        }
        updateVisibleTiles()
    }

    /**
     * Updates the visible tiles, removes all markers
     * for the invisible tiles, and loads in the markers for the
     * new tiles that become visible.
     */
    fun updateVisibleTiles() {
        val map = map ?: return
        // Calculate the current zoom level as int.
        val cameraPosition = map.d.d()
        val zoomLevel = cameraPosition.zoom.toFloat()
        val currentZoom = MathUtils.roundToInt(zoomLevel)

        // Calculate view bounds from the current map position.
        val mapController = map.c
        val view = mapController.b

        val w = view.width - 0f
        val h = view.height - 0f
        // The centre and four corners of the view as map positions. On a rotated map the corners
        // need not line up with north or east, which is why the bounds are rebuilt from them
        // below.
        val centerpoint = mapController.b(PointF(0f + w / 2, 0f + h / 2))
        val topLeft = mapController.b(PointF(0f, 0f))
        val topRight = mapController.b(PointF(w, 0f))
        val downRight = mapController.b(PointF(w, h))
        val downLeft = mapController.b(PointF(0f, h))
        val corners = ArrayList<LatLng>()
        corners.add(topRight)
        corners.add(downRight)
        corners.add(downLeft)
        corners.add(topLeft)

        // The start values are the opposite extremes, so corner latitudes move them; the spans
        // start at 0, so any corner on a side replaces that side's longitude.
        var northLat = -90.0
        var southLat = 90.0
        var westSpan = 0.0
        var eastSpan = 0.0
        var eastLng = 0.0
        var westLng = 0.0

        for (corner in corners) {
            val lon1: Double = p0_2.a(centerpoint.longitude)
            val lon2: Double = p0_2.a(corner.longitude)
            val lat1: Double = p0_2.a(centerpoint.latitude)
            val lat2: Double = p0_2.a(corner.latitude)

            // Bearing from the center of the view to the corner.
            val dlon = lon2 - lon1
            val y = cos(lat2) * sin(dlon)
            val x: Double = sin(lat2) * cos(lat1) - cos(dlon) * (cos(lat2) * sin(lat1))
            // A bearing of 0 or more puts the corner on the east side of the centre; a bearing
            // below 0 puts it on the west side.
            val bearing = atan2(y, x) % (2 * Math.PI) * 180 / Math.PI

            if (bearing >= 0) {
                val cornerLng = corner.longitude
                val centerLng = centerpoint.longitude
                // span is how far east the corner lies, wrapping across the antimeridian: with
                // centre 179 and corner -178, abs gives 357, and since -178 is not greater, the
                // span is 360 - 357 = 3.
                var span = abs(cornerLng - centerLng)
                if (!(cornerLng > centerLng)) {
                    span = 360.0 - span
                }
                if (span > eastSpan) {
                    eastLng = corner.longitude
                    eastSpan = span
                }
            } else {
                val centerLng = centerpoint.longitude
                val cornerLng = corner.longitude
                var span = abs(centerLng - cornerLng)
                if (!(centerLng > cornerLng)) {
                    span = 360.0 - span
                }
                // Only the farthest corner on each side is kept as that side's longitude.
                if (span > westSpan) {
                    westLng = corner.longitude
                    westSpan = span
                }
            }

            if (northLat < corner.latitude) {
                northLat = corner.latitude
            }

            if (southLat > corner.latitude) {
                southLat = corner.latitude
            }
        }

        val viewBounds: LatLngBounds =
            if (eastLng < westLng) {
                VisibleArea(topLeft, topRight, downLeft, downRight, LatLngBounds.from(northLat, eastLng + 360.0, southLat, westLng))
            } else {
                VisibleArea(topLeft, topRight, downLeft, downRight, LatLngBounds.from(northLat, eastLng, southLat, westLng))
            }.bounds

        // ---------------------------------------------------------------------------
        // Calculate the tiles involved for the given bounds.
        val southWest = latLonToTile(currentZoom, viewBounds.latitudeSouth, viewBounds.longitudeEast)
        // The two points use south/east and north/west; min and max below order their tile indices
        // either way.
        val northEast = latLonToTile(currentZoom, viewBounds.latitudeNorth, viewBounds.longitudeWest)

        val visibleHashes = ArrayList<Int>()

        // ---------------------------------------------------------------------------------------
        // Iterate through all tiles and pass all the new tiles to the overlay.
        // ---------------------------------------------------------------------------------------
        for (i in min(northEast.y, southWest.y)..max(northEast.y, southWest.y)) {
            for (j in min(northEast.x, southWest.x)..max(northEast.x, southWest.x)) {
                val thisTile = GridTileEntity(j, i, currentZoom)
                // calcHashCode is the key checked in tileMarkers, while hashCode is the key used
                // for tileResults and pendingTiles.
                val key = thisTile.calcHashCode()
                visibleHashes.add(key)
                if (tileMarkers.get(key) == null) {
                    // Locked on this so two passes cannot both find the same tile missing and
                    // launch it twice; providers is checked again inside the lock.
                    synchronized(this) {
                        if (providers.isNotEmpty()) {
                            val hash = thisTile.hashCode()
                            val existingTile = tileResults.get(hash)

                            if (existingTile != null) {
                                cacheTile(existingTile, thisTile, false)
                            } else {
                                // A hash already in pendingTiles means a load was launched, so no
                                // second load is launched.
                                if (!pendingTiles.contains(hash)) {
                                    pendingTiles.add(hash)
                                    lifecycleOwner.launch(Dispatchers.Main, block = TileLoadTask(this, thisTile))
                                }
                            }
                        }
                    }
                }
            }
        }

        // ---------------------------------------------------------------------------------------
        // Remove all invisible tiles from the overlay.
        // ---------------------------------------------------------------------------------------

        removeStaleTiles(visibleHashes)
    }

    /** Shows the POIs of the enabled categories. */
    fun start() = reloadPois()

    /** Takes every POI marker off the map. */
    fun stop() = clearMarkers()

    /**
     * Clear all POI markers from the overlay and re-add them to the overlay.
     */
    fun reloadPois() {
        // Markers and caches are cleared before the reload, so tiles are loaded again for the
        // current categories.
        clearMarkers()
        val enabledCategories = CategoryHolder.getInstance(context)

        // The reload runs on the main dispatcher in lifecycleOwner's scope and is cancelled
        // together with that scope.
        lifecycleOwner.launch(Dispatchers.Main, block = ReloadTask(this, enabledCategories))
    }
}

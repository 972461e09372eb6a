/*
 * Builds the grid overlay for the offline maps download screen. Each tile in the activity's
 * tileSets whose box overlaps the requested bounds becomes one closed outline feature. The zoom
 * argument does not affect the result.
 */
package app.coroutines

import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.maplibre.android.geometry.LatLngBounds
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

/** Tile provider of the grid source: the outlines of the activity's tiles that meet the asked bounds. */
class OfflineMapsGridProvider(private val activity: OfflineMapsDownloadActivity) {
    /**
     * A tile is kept when its south edge is not above the bounds' north, its north not below their
     * south, and likewise east and west, so tiles that only touch an edge count.
     */
    fun getFeaturesForBounds(bounds: LatLngBounds, zoom: Int): FeatureCollection =
        FeatureCollection.fromFeatures(activity.tileSets.filter { tile ->
            GridTileEntity.calcLatMin(tile) <= bounds.latNorth && GridTileEntity.calcLatMax(tile) >= bounds.latSouth &&
                GridTileEntity.calcLonMin(tile) <= bounds.lonEast && GridTileEntity.calcLonMax(tile) >= bounds.lonWest
        }.map { tile ->
            val n = GridTileEntity.calcLatMax(tile); val s = GridTileEntity.calcLatMin(tile)
            val e = GridTileEntity.calcLonMax(tile); val w = GridTileEntity.calcLonMin(tile)
            // The ring runs NE, NW, SW, SE and back to NE to close it; a tile spanning 10–11 N and
            // 20–21 E gives (21,11), (20,11), (20,10), (21,10), (21,11) as lng,lat.
            Feature.fromGeometry(LineString.fromLngLats(listOf(Point.fromLngLat(e, n), Point.fromLngLat(w, n),
                Point.fromLngLat(w, s), Point.fromLngLat(e, s), Point.fromLngLat(e, n))))
        })
}

/**
 * Each read builds a new provider around this activity.
 */
val OfflineMapsDownloadActivity.offlineMapsGridProvider: OfflineMapsGridProvider
    get() = OfflineMapsGridProvider(this)

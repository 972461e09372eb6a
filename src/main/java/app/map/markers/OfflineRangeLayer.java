/*
 * Draws one translucent fill over the whole map except the areas of the given offline tiles. The
 * fill colour is read from resources once, in the constructor. addOfflineRangeLayer turns the tile
 * ids into grid tiles, builds a world polygon with one hole per tile, and installs it as a GeoJSON
 * source and a fill layer under fixed ids.
 */
package app.map.markers;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;
import org.mibevel.R;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel;

import api.ArrayListFactory;
import app.style.Property2;
import app.util.MathUtils;

public final class OfflineRangeLayer {
    public final int fillColor;

    public OfflineRangeLayer( MapView mapView ) {
        this.fillColor = ContextCompat.getColor( mapView.getContext(), R.color.offline_range_fill );
    }

    public final void addOfflineRangeLayer(List tileIds, Style style  ) {
        Iterable<GridTileEntity> gridTiles = OfflineTilesViewModel.Companion.getGridTileList( tileIds );
        // The outer ring covers the whole world; every offline tile is cut out as a hole.
        Point topLeft = Point.fromLngLat(  -180.0d, 90.0d  );
        Point topRight = Point.fromLngLat(  180.0d, 90.0d  );
        Point bottomRight = Point.fromLngLat(  180.0d, -90.0d  );
        Point bottomLeft = Point.fromLngLat(  -180.0d, -90.0d  );
        Point closing = Point.fromLngLat(  -180.0d, 90.0d  );
        // The ring repeats its first point at the end, as GeoJSON requires for a closed linear
        // ring.
        LineString outerRing = LineString.fromLngLats( ArrayListFactory.toList( new Point[]{ topLeft, topRight, bottomRight, bottomLeft, closing } ) );
        ArrayList<LineString> innerRings = new ArrayList<>();
        for (GridTileEntity tile : gridTiles) {
            GridTileEntity.Companion companion = GridTileEntity.Companion;
            double minLat = companion.calcLatMin( tile );
            double maxLat = companion.calcLatMax( tile );
            double minLon = companion.calcLonMin( tile );
            double maxLon = companion.calcLonMax( tile );
            // Each tile becomes a closed rectangle built from its bounds. A tile spanning
            // latitudes 10 to 20 and longitudes 30 to 40 gives the ring (30,20), (40,20), (40,10),
            // (30,10), (30,20).
            Point westNorth = Point.fromLngLat(  minLon, maxLat  );
            Point eastNorth = Point.fromLngLat(  maxLon, maxLat  );
            Point eastSouth = Point.fromLngLat(  maxLon, minLat  );
            Point westSouth = Point.fromLngLat(  minLon, minLat  );
            Point tileClosing = Point.fromLngLat(  minLon, maxLat  );
            innerRings.add( LineString.fromLngLats( ArrayListFactory.toList( new Point[]{ westNorth, eastNorth, eastSouth, westSouth, tileClosing } ) ) );
        }
        // m and o are called with the layer id and the source id before a new source and layer are
        // created under those same ids.
        style.m( "offline-fill-layer-id" );
        style.o( "offline-fill-source-id" );
        // When the tile iterable yields nothing, innerRings stays empty and the polygon covers the
        // whole world with no holes.
        Polygon fillPolygon = Polygon.fromOuterInner( outerRing, innerRings );
        Feature fillFeature = Feature.fromGeometry( fillPolygon );
        GeoJsonSource fillSource = new GeoJsonSource();
        fillSource.initialize( "offline-fill-source-id", null );
        fillSource.a( fillFeature );
        style.e( fillSource );
        // The layer refers to the source by its id string, which must match the id passed to
        // fillSource.initialize.
        Layer fillLayer = new FillLayer( "offline-fill-layer-id", "offline-fill-source-id" );
        Property2[] fillProperties = new Property2[2];
        String colorValue = MathUtils.toColorString(  this.fillColor );
        Property2 fillColorProperty = new Property2( "fill-color", colorValue );
        fillProperties[0] = fillColorProperty;
        // An opacity of 0.4 lets 60 percent of the map underneath show through the fill.
        Float opacityValue = 0.4f;
        Property2 fillOpacityProperty = new Property2( "fill-opacity", opacityValue );
        fillProperties[1] = fillOpacityProperty;
        fillLayer.d( fillProperties );
        style.d( fillLayer, "mapbox-location-background-layer" );
    }
}

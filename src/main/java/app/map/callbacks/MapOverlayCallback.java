/*
 * Defers a route redraw until the map is ready. It captures the ways, fitBounds flag, selected id,
 * single way, direction flag and padding. Once the map exists, it queues a lambda through map.j
 * that passes them, the map and the style it receives to MibevelMapView.updateRoutePath.
 */
package app.map.callbacks;

import java.util.ArrayList;

import app.route.Way2;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapOverlayCallback implements OnMapReadyCallback {
   public final MibevelMapView mapView;
   public final ArrayList ways;
   public final boolean fitBounds;
   /**
    * selectedId and padding are boxed, so null can be passed through to updateRoutePath unchanged.
    */
   public final Long selectedId;
   public final Way2 way;
   public final boolean showDirection;
   public final Integer padding;

   public MapOverlayCallback(MibevelMapView mapView, ArrayList ways, boolean fitBounds, Long selectedId, Way2 way, boolean showDirection, Integer padding) {
      this.mapView = mapView;
      this.ways = ways;
      this.fitBounds = fitBounds;
      this.selectedId = selectedId;
      this.way = way;
      this.showDirection = showDirection;
      this.padding = padding;
   }

   @Override
   public final void onMapReady(MapLibreMap map) {
      int defaultValue = MibevelMapView.DEFAULT_VALUE;
      MibevelMapView mapView = this.mapView;
      ArrayList ways = this.ways;
      boolean fitBounds = this.fitBounds;
      Long selectedId = this.selectedId;
      Way2 way = this.way;
      boolean showDirection = this.showDirection;
      Integer padding = this.padding;
      // The lambda reads the captured locals rather than the fields, and takes the style from j as
      // its last argument.
      map.j(style -> MibevelMapView.updateRoutePath(mapView, ways, fitBounds, selectedId, way, map, showDirection, padding, style));
   }
}

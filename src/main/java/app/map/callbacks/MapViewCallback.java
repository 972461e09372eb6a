/*
 * Applies a boolean setting to a map once it is ready, with type choosing what the setting applies
 * to.
 */
package app.map.callbacks;

import app.ui.screens.MapViewStyleCallback;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapViewCallback implements OnMapReadyCallback {
   public final int type;
   public final MibevelMapView mapView;
   public final boolean enabled;

   public MapViewCallback(MibevelMapView mapView, boolean enabled, int type) {
      this.type = type;
      this.mapView = mapView;
      this.enabled = enabled;
   }

   @Override
   public final void onMapReady(MapLibreMap map) {
      int type = this.type;
      boolean enabled = this.enabled;
      MibevelMapView mapView = this.mapView;
      // Type 0 sets up the scale bar at once with the ready map. Any other type queues a
      // MapViewStyleCallback through map.j with the map, the view and the flag.
      switch(type) {
      case 0:
         MibevelMapView.initScaleBar(map, mapView, enabled);
         return;
      default:
         {
            int defaultValue = MibevelMapView.DEFAULT_VALUE;
            map.j(new MapViewStyleCallback(map, mapView, enabled));
            return;
         }
      }
   }
}

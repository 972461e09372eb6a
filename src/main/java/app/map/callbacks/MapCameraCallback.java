/*
 * Defers a camera move until the map is ready. It hands the ready map, together with the stored
 * target, zoom, animate flag and completion callback, to MibevelMapView.moveCameraWithZoom.
 */
package app.map.callbacks;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapCameraCallback implements OnMapReadyCallback {
   public final MibevelMapView mapView;
   public final LatLng target;
   public final double zoom;
   public final boolean animate;
   public final org.maplibre.android.maps.s_2 callback;

   public MapCameraCallback(MibevelMapView mapView, LatLng target, double zoom, boolean animate, org.maplibre.android.maps.s_2 callback) {
      this.mapView = mapView;
      this.target = target;
      this.zoom = zoom;
      this.animate = animate;
      this.callback = callback;
   }

   @Override
   public final void onMapReady(MapLibreMap map) {
      boolean animate = this.animate;
      org.maplibre.android.maps.s_2 callback = this.callback;
      // This is the same call MapCameraCoroutine makes directly when the map already exists, so
      // both paths move the camera in the same way.
      MibevelMapView.moveCameraWithZoom(this.mapView, map, this.target, this.zoom, animate, callback);
   }
}

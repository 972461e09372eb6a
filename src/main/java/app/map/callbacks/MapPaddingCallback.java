/*
 * Sets the map's padding to the four stored values once the map is ready.
 */
package app.map.callbacks;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapPaddingCallback implements OnMapReadyCallback {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public MapPaddingCallback(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final void onMapReady(MapLibreMap map) {
      int defaultValue = MibevelMapView.DEFAULT_VALUE;
      // Arguments go in left, top, right, bottom order, the same order as the constructor.
      map.b.f(this.left, this.top, this.right, this.bottom);
   }
}

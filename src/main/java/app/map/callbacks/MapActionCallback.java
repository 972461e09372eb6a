/*
 * Once the map is ready, queues an AnnotationUpdater for the stored items and map view through the
 * map's j method. type chooses which AnnotationUpdater constructor and mode are used.
 */
package app.map.callbacks;

import java.util.ArrayList;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapActionCallback implements OnMapReadyCallback {
   public final int type;
   public final ArrayList items;
   public final MibevelMapView mapView;

   /**
    * This constructor fixes type at 3, which falls to the default branch and the two-argument
    * AnnotationUpdater.
    */
   public MapActionCallback(ArrayList items, MibevelMapView mapView) {
      this.type = 3;
      this.items = items;
      this.mapView = mapView;
   }

   @Override
   public final void onMapReady(MapLibreMap map) {
      int type = this.type;
      MibevelMapView mapView = this.mapView;
      ArrayList items = this.items;
      // Types 0 to 2 pass the type on as the updater's mode. Every other value uses the updater's
      // two-argument constructor.
      switch(type) {
      case 0:
         {
            int defaultValue = MibevelMapView.DEFAULT_VALUE;
            map.j(new AnnotationUpdater(mapView, items, 0));
            return;
         }
      case 1:
         map.j(new AnnotationUpdater(mapView, items, 1));
         return;
      case 2:
         map.j(new AnnotationUpdater(mapView, items, 2));
         return;
      default:
         map.j(new AnnotationUpdater(items, mapView));
         return;
      }
   }

   /**
    * Unlike the items-first constructor, this one lets the caller pick type.
    */
   public MapActionCallback(MibevelMapView mapView, ArrayList items, int type) {
      this.type = type;
      this.mapView = mapView;
      this.items = items;
   }
}

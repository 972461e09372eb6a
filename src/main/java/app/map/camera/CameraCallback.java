/*
 * Reacts to the end of a map camera animation according to a type code fixed at construction. For
 * type 0, a cancel or a finish sets the controller's isZoomEnabled back to true. On finish, every
 * other type turns the map view's direction overlay off, while a cancel of a non-zero type does
 * nothing.
 */
package app.map.camera;

import org.maplibre.android.maps.s_2;

public final class CameraCallback implements s_2 {
   public final int type;
   public final NavigationMapController controller;

   public CameraCallback(NavigationMapController controller, int type) {
      this.type = type;
      this.controller = controller;
   }

   @Override
   public final void onCancel() {
      switch (this.type) {
         case 0:
            this.controller.isZoomEnabled = true;
            return;
         default:
            return;
      }
   }

   @Override
   public final void onFinish() {
      switch (this.type) {
         case 0:
            this.controller.isZoomEnabled = true;
            return;
         case 1:
            this.controller.mapView.setDirectionOverlayEnabled(false);
            return;
         default:
            this.controller.mapView.setDirectionOverlayEnabled(false);
            return;
      }
   }
}

/*
 * Holds a location component and, when a camera animation finishes, calls its b() and then r(16.0,
 * 750L, null), the same pair zoomBy in NavigationMapController uses with a computed zoom. A cancel
 * does nothing, and onTrackingModeChanged forwards whether the mode equals 36.
 */
package app.map.camera;

import org.maplibre.android.location.t_2;
import org.maplibre.android.maps.s_2;

public final class CameraFinishCallback implements s_2 {
   public final t_2 controller;

   public CameraFinishCallback(t_2 controller) {
      this.controller = controller;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onFinish() {
      t_2 controller = this.controller;
      controller.b();
      controller.r(16.0, 750L, null);
   }

   public void onTrackingModeChanged(int cameraMode) {
      t_2 controller = this.controller;
      ((org.maplibre.android.location.d_2) controller.k).i(controller.a.d.d(), cameraMode == 36);
   }
}

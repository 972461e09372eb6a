/*
 * Gives the map its top padding from the anchor view's measured height once a layout pass has run.
 * The map control gets the height alone. The compass and any auto map controller get that height
 * plus the instruction view's height when includeInstructionView is set.
 */
package app.map.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import app.map.camera.AutoMapController;

import org.mibevel.lib.view.map.MibevelMapView;

public final class CompassPaddingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int mode;
   public final View anchorView;
   public final MibevelMapView mapView;
   public final boolean includeInstructionView;

   public CompassPaddingLayoutListener(int mode, View anchorView, MibevelMapView mapView, boolean includeInstructionView) {
      this.mode = mode;
      this.anchorView = anchorView;
      this.mapView = mapView;
      this.includeInstructionView = includeInstructionView;
   }

   @Override
   public final void onGlobalLayout() {
      int mode = this.mode;
      View anchorView = this.anchorView;
      int measuredHeight;
      // Any mode other than 1 gives zero padding, so the map and compass sit at the top edge.
      if (mode == 1) {
         measuredHeight = anchorView.getMeasuredHeight();
      } else {
         measuredHeight = 0;
      }

      MibevelMapView mapView = this.mapView;
      mapView.getMapViewControl().setPaddingTop(measuredHeight);
      // The instruction height is added only after setPaddingTop, so the map itself never includes
      // it. For example, an anchor of 120 with an instruction view of 80 gives the map 120 and the
      // compass 200.
      if (this.includeInstructionView) {
         measuredHeight += mapView.getMapViewControl().getInstructionViewHeight();
      }

      mapView.setCompassPaddingTop(measuredHeight);
      AutoMapController autoMapController = mapView.getAutoMapController();
      if (autoMapController != null) {
         autoMapController.topPadding = measuredHeight;
      }

      // Only needed for the first layout pass
      anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
   }
}

/*
 * Turns touches on the map into camera mode changes on the shared NavigationMapController. A press
 * restarts the controller's timer and, if the mode is not already FREE, remembers the old mode,
 * switches to FREE, shows the zoom controls and marks a drag. The release that follows then makes
 * the controller reapply its zoom offset. The listener never consumes events, so the view's own
 * touch handling still runs.
 */
package app.map.camera;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.common.RouteUtils;
import app.format.SuspendTask;
import app.guidance.DispatchTask;
import app.ui2.SnackbarUtils;


import app.coroutines2.d0_2;
import app.coroutines2.n0_2;

import com.google.android.material.snackbar.Snackbar;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Timer;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapTouchListener implements View.OnTouchListener {
   /**
    * Set only when a press moves the mode into FREE, so a press made while already FREE does not
    * lead to applyCurrentZoom on release.
    */
   public boolean dragging;
   public final NavigationMapController controller;

   public MapTouchListener(NavigationMapController controller) {
      this.controller = controller;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      int action = event.getAction();
      NavigationMapController controller = this.controller;
      // Every touch restarts the 20 s timer, even when the mode is already FREE.
      if (action == MotionEvent.ACTION_DOWN) {
         MibevelMapView mapView = controller.mapView;
         Context context = controller.context;
         mapView.sendDimAction();
         // The old timer is cancelled before the new one is stored, so at most one
         // DispatchTask(controller, 2) is pending, due 20 000 ms after the latest press.
         controller.cancelTimer();
         Timer timer = new Timer();
         timer.schedule(new DispatchTask(controller, 2), 20L * 1000L);
         controller.timer = timer;
         NavigationMode currentMode = controller.mode;
         NavigationMode freeMode = NavigationMode.FREE;
         if (currentMode != freeMode) {
            // Because this branch is skipped while the mode is FREE, a second press never
            // overwrites previousMode with FREE.
            controller.previousMode = currentMode;
            controller.mode = freeMode;
            this.dragging = true;
            // The snackbar appears only after onLocationUpdate has set isLocationBusy and only if
            // the bottom button layout exists. The number 20 is formatted with no decimals and
            // inserted into the localized message.
            if (controller.isLocationBusy) {
               CoordinatorLayout bottomButtonsLayout = mapView.getMapViewControl().getBottomButtonsLayout();
               if (bottomButtonsLayout != null) {
                  String distance = RouteUtils.getDatabase(context).formatNumber(20.0, 0, RoundingMode.HALF_EVEN);
                  String message = context.getString(R.string.RecorderResetModeToastMessage);
                  SnackbarUtils.makeSnackbar(bottomButtonsLayout,
                          String.format(message, Arrays.copyOf(new Object[]{distance}, 1)), Snackbar.LENGTH_LONG, true).show();
               }
            }
            // The constructor hides these controls when auto zoom is on.
            mapView.getMapViewControl().setVisibilityZoomControls(View.VISIBLE);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = n0_2.a;
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = nc.m_2.a;
            SuspendTask task = new SuspendTask(8, controller, null);
            d0_2.D(kotlinx.coroutines.GlobalScope.INSTANCE, mainDispatcher, null, task, 2);
         }
      } else if (event.getAction() == MotionEvent.ACTION_UP && this.dragging) {
         this.dragging = false;
         controller.applyCurrentZoom();
      }
      // performClick on each release keeps the view's click handling and accessibility click
      // events working, since this listener sees the touch first.
      if (action == MotionEvent.ACTION_UP) {
         v.performClick();
      }
      // Returning false leaves the event unconsumed, so the view still receives it.
      return false;
   }
}

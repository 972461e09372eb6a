/*
 * Drives the map camera during navigation as a listener of map controls and of instruction
 * updates. It keeps a NavigationMode together with the mode in force before the last touch, a
 * follow flag saved across onHide and onQuit, and one cancellable Timer that the touch listener
 * restarts. Zoom steps go first through the location component in zoomBy and fall back to the map
 * object when that is refused. The first location update is passed to the map view; later ones are
 * only kept as lastLocation while isLocationBusy stays true. Most InstructionView callbacks are
 * empty, and the rest only track whether the camera is moving.
 */
package app.map.camera;

import android.content.Context;
import android.view.View;

import app.common.RouteUtils;
import app.coroutines.MapStyleCallback;
import app.logging.AppLogger;
import app.map.callbacks.MapActionListener;
import app.navigation.TurnDirection;
import app.navigation.TurnType;
import app.navigation.InstructionView;
import app.persistence.UserPrefs;
import app.routing.MapActionDispatcher;

import java.util.Timer;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.t_2;
import org.maplibre.android.maps.z_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class NavigationMapController implements MapActionListener, InstructionView {
   /**
    * Static and lowered in place by each constructor to that map view's maximum zoom level, so
    * clamped values carry over to later instances.
    */
   public static final double[] zoomSteps = {18.0, 17.0, 16.0, 15.0, 14.0};
   /**
    * Static cap that each constructor lowers to the map view's maximum when that is smaller;
    * nothing here raises it again.
    */
   public static double maxZoom = 17.0;
   /**
    * Set by the first onLocationUpdate. While true, further locations are only stored in
    * lastLocation, and MapTouchListener shows its snackbar.
    */
   public boolean isLocationBusy;
   /**
    * Passed as the second argument when applyCurrentZoom calls zoomController.t.
    */
   public int zoomLevelOffset;
   public boolean isFollowing;
   /**
    * Not assigned in this class; while it is null, refreshCamera, applyCurrentZoom and the
    * lastLocation update do nothing.
    */
   public z_2 zoomController;
   /**
    * cancelTimer cancels and clears this timer, and MapTouchListener stores a fresh one on each
    * press.
    */
   public Timer timer;
   /**
    * True after show or hide, false after updateView or updateBearings.
    */
   public boolean isCameraMoving;
   /**
    * Holds isFollowing from onHide so onQuit can put it back; it stays false if onHide never ran.
    */
   public boolean wasFollowing;
   public LatLng lastLocation;
   public final MibevelMapView mapView;
   public final Context context;
   public RouteUtils zoomLevels;
   public double defaultZoom;
   /**
    * Set back to true by CameraCallback type 0 when its animation finishes or is cancelled.
    */
   public boolean isZoomEnabled;
   /**
    * Starts as STANDING. onHide and stop set PAUSED, onQuit sets STANDING, and MapTouchListener
    * sets FREE.
    */
   public NavigationMode mode;
   public NavigationMode previousMode;
   public boolean isAutoZoom;
   public boolean isRestored;
   public boolean useFixedZoom;
   public static final double FIXED_ZOOM_LEVEL = 16.0;

   /**
    * Stores the application context rather than the one passed in and starts both mode fields at
    * STANDING. It hides or shows the zoom controls from pref_auto_zoom, which defaults to true,
    * registers itself with the map control's listeners and clamps the zoom limits to the map
    * view's maximum.
    */
   public NavigationMapController(Context context, MibevelMapView mapView) {
      this.mapView = mapView;
      this.context = context.getApplicationContext();
      double[] steps = zoomSteps;
      this.zoomLevels = new RouteUtils(steps);
      this.defaultZoom = 50.0;
      this.isZoomEnabled = true;
      this.previousMode = this.mode = NavigationMode.STANDING;
      mapView.getMapView().a(new CameraAction(this, 0));
      // Auto zoom defaults to on. When on, the zoom controls are hidden.
      boolean autoZoom = this.isAutoZoom = UserPrefs.Companion.get(this.context).preferences
              .getBoolean("pref_auto_zoom", true);
      if (autoZoom) {
         mapView.getMapViewControl().setVisibilityZoomControls(View.GONE);
      } else {
         mapView.getMapViewControl().setVisibilityZoomControls(View.VISIBLE);
      }
      mapView.getMapViewControl().listeners.add(this);
      double maxZoomLevel = mapView.getMaxZoomLevel();
      // Example: with maxZoom 17.0 and a map maximum of 16.5, maxZoom becomes 16.5; with a map
      // maximum of 20.0 it stays 17.0.
      if (maxZoom > maxZoomLevel) {
         maxZoom = maxZoomLevel;
      }

      // Clamp the zoom steps to the highest zoom level the map supports
      for (int index = 0; index < 5; ++index) {
         // Example: a map maximum of 17.5 turns the steps into {17.5, 17.0, 16.0, 15.0, 14.0}.
         // zoomLevels is rebuilt after each clamped entry, so it ends up built from the final
         // array. The bound 5 is the length of zoomSteps.
         if (steps[index] > maxZoomLevel) {
            steps[index] = maxZoomLevel;
            this.zoomLevels = new RouteUtils(steps);
         }
      }
   }

   @Override
   public final void onInit() {
   }


   @Override
   public final void onHide() {
      // The timer is cancelled first so no scheduled DispatchTask stays pending once the mode is
      // PAUSED.
      cancelTimer();
      this.mode = NavigationMode.PAUSED;
      // isFollowing must be copied before it is forced to true; otherwise onQuit would restore
      // true instead of the earlier value.
      this.wasFollowing = this.isFollowing;
      this.isFollowing = true;
      this.refreshCamera();
   }

   @Override
   public final void onMove() {
   }

   @Override
   public final void onPause2() {
   }

   @Override
   public final void onQuit() {
      // Undoes onHide: the mode returns to STANDING and isFollowing takes back the value onHide
      // saved.
      this.mode = NavigationMode.STANDING;
      this.isFollowing = this.wasFollowing;
      this.refreshCamera();
   }

   @Override
   public final void onTick() {
      // Zooms in by one level through zoomBy. If zoomBy declines because there is no location
      // component, the camera mode is 8, 16 or 22, or an exception occurs, the map object is
      // called with 1.0 and 600 instead. Nothing happens when the map is null.
      if (!this.zoomBy(1.0)) {
         z_2 map = this.mapView.getMapLibreMap();
         if (map != null) {
            map.c(new yd.e_2(2, 1.0), 600, null);
         }
      }
   }

   @Override
   public final void onDismiss() {
      // Mirror of onTick with -1.0: zooms out one level with the same fallback.
      if (!this.zoomBy(-1.0)) {
         z_2 map = this.mapView.getMapLibreMap();
         if (map != null) {
            map.c(new yd.e_2(2, -1.0), 600, null);
         }
      }
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void show() {
      this.isCameraMoving = true;
   }

   @Override
   public final void hide() {
      this.isCameraMoving = true;
   }

   @Override
   public final void updateView() {
      this.isCameraMoving = false;
   }

   @Override
   public final void updateBearings(float camera, float location, float accuracy) {
      this.isCameraMoving = false;
   }

   @Override
   public final void onJoin() {
   }

   @Override
   public final void clear() {
   }

   @Override
   public final void showPrimaryInstruction(TurnType type, TurnDirection dir, Integer distance) {
   }

   @Override
   public final void showSecondaryInstruction(TurnType type, int offset, TurnDirection dir, Integer distance) {
   }

   @Override
   public final void setVisibilityPrimaryInstruction(int visibility) {
   }

   @Override
   public final void setVisibilityPrimaryInstructionWayname(int visibility) {
   }

   @Override
   public final void setVisibilitySecondaryInstruction(int visibility) {
   }

   @Override
   public final void setPrimaryInstructionDistance(int distance) {
   }

   @Override
   public final void setPrimaryInstructionWayname(String wayname) {
   }

   @Override
   public final void setInstructionViewOnClickListener(View.OnClickListener listener) {
   }

   @Override
   public final void reset() {
   }

   public final void refreshCamera() {
      z_2 zoomController = this.zoomController;
      if (zoomController != null) {
         // Without a zoomController this is a no-op, so onHide and onQuit only change fields until
         // one is set.
         zoomController.j(new MapStyleCallback(this, 1));
      }
   }

   /**
    * Works with no timer set and when called twice. cancel drops tasks not yet run, purge removes
    * cancelled tasks from the timer's queue, and clearing the field turns later calls into no-ops.
    */
   public final void cancelTimer() {
      Timer current = this.timer;
      if (current != null) {
         current.cancel();
      }

      current = this.timer;
      if (current != null) {
         current.purge();
      }

      this.timer = null;
   }

   /**
    * Returns true when the location component takes the zoom. The target is the map view's current
    * zoom plus delta: for example, 15.0 plus 1.0 gives r(16.0, 750L, null). It returns false
    * without zooming when there is no component or its c() is 8, 16 or 22. Any exception is logged
    * and turned into false so callers can fall back.
    */
   public final boolean zoomBy(double delta) {
      MibevelMapView mapView = this.mapView;
      try {
         t_2 locationComponent = mapView.getLocationComponent();
         // Camera modes 8, 16 and 22 are not handled by the location component's zoom
         if (locationComponent != null && locationComponent.c() != 8 && locationComponent.c() != 16
                 && locationComponent.c() != 22) {
            double zoom = mapView.getZoomLevel() + delta;
            locationComponent.b();
            locationComponent.r(zoom, 750L, null);
            return true;
         }
         return false;
      } catch (Exception ex) {
         AppLogger.instance.logException(ex, "Cannot zoom: ");
         return false;
      }
   }

   /**
    * Synchronized so two concurrent callers cannot both see isLocationBusy as false and both
    * dispatch. The first call passes MapActionDispatcher(4, location, this) to the map view. While
    * busy, each later location replaces lastLocation, or is dropped if zoomController is null.
    * This method never clears isLocationBusy.
    */
   public final synchronized void onLocationUpdate(LatLng location) {
      if (!this.isLocationBusy) {
         this.isLocationBusy = true;
         this.mapView.getMapView().a(new MapActionDispatcher(4, location, this));
         return;
      }

      if (this.zoomController != null) {
         this.lastLocation = location;
      }
   }

   /**
    * Unlike onHide, this leaves isFollowing and wasFollowing unchanged.
    */
   public final void stop() {
      cancelTimer();
      stopAnimations();
      this.mode = NavigationMode.PAUSED;
   }

   public final void stopAnimations() {
      t_2 locationComponent = this.mapView.getLocationComponent();
      // Both checks are needed: there may be no location component, and the component's j field
      // may be null.
      if (locationComponent != null && locationComponent.j != null) {
         locationComponent.j.c();
      }
   }

   /**
    * Called by MapTouchListener when a drag ends. It passes zoomLevelOffset as the second of four
    * arguments to zoomController.t, with zeros elsewhere, and does nothing without a
    * zoomController.
    */
   public final void applyCurrentZoom() {
      z_2 zoomController = this.zoomController;
      if (zoomController != null) {
         zoomController.t(0, this.zoomLevelOffset, 0, 0);
      }
   }
}

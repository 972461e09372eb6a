/*
 * A TimerTask that holds one target object and an action number and, when it runs, casts the
 * target to the type that number expects. Action 0 pushes a BikeNavigationDisplay update. Action 1
 * calls BleDevice.d with the device's context when that context is set. Action 2 returns a
 * NavigationMapController from FREE mode to its previous mode and launches a map coroutine. Any
 * other number launches a recorder action in the activity's coroutine scope. Pairing a number with
 * the wrong target type throws ClassCastException when the task runs.
 */
package app.guidance;

import android.content.Context;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.ble.BleDevice;
import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.map.camera.NavigationMapController;
import app.map.camera.NavigationMode;
import app.recorder.RecorderSuspendAction;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.SwitchingSuspendLambda;

import java.util.TimerTask;

import org.maplibre.android.maps.z_2;
import org.mibevel.lib.ui.recorder.RecorderActivity;

public final class DispatchTask extends TimerTask {
  public final int actionType;
  public final Object target;

  public DispatchTask(Object obj, int actionType) {
    this.actionType = actionType;
    this.target = obj;
  }

  @Override
  public final void run() {
    int actionType = this.actionType;
    Object obj = this.target;
    // Runs on the thread of the Timer that scheduled this task.
    switch (actionType) {
      case 0:
        ((BikeNavigationDisplay) obj).sendUpdate();
        return;
      case 1:
        BleDevice bleDevice = (BleDevice) obj;
        Context context = bleDevice.context;
        if (context != null) {
          bleDevice.d(context);
          return;
        }
        return;
      case 2:
        {
          NavigationMapController navigationMapController = (NavigationMapController) obj;
          // Acts only while the controller is still in FREE mode; otherwise the run does nothing.
          if (navigationMapController.mode != NavigationMode.FREE) {
            return;
          }
          NavigationMode navigationMode = navigationMapController.previousMode;
          navigationMapController.mode = navigationMode;
          z_2 map = navigationMapController.zoomController;
          if (map == null) {
            return;
          }
          // When the mode goes back to DRIVING without following, the tilt read through the zoom
          // controller is copied into defaultZoom, capped at 50. For example, a tilt of 60 stores
          // 50.
          if (!navigationMapController.isFollowing
              && navigationMode == NavigationMode.DRIVING) {
            double tilt = map.d.d().tilt;
            if (tilt > 50.0d) {
              tilt = 50.0d;
            }
            navigationMapController.defaultZoom = tilt;
          }
          CoroutineScope scope = Coroutines.createScope();
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          // SwitchingSuspendLambda is launched in a fresh scope on Dispatchers.getMain().
          Coroutines.launch$default(
              scope,
              Dispatchers.getMain(),
              null,
              new SwitchingSuspendLambda(navigationMapController, map, null, 14),
              2);
          return;
        }
      default:
        {
          RecorderActivity activity = (RecorderActivity) obj;
          // The LifecycleCoroutineScope is obtained for the activity, and the action runs on
          // Dispatchers.getMain().
          LifecycleCoroutineScope lifecycleScope = d1_2.g(activity);
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          Coroutines.launch$default(
              lifecycleScope,
              Dispatchers.getMain(),
              null,
              new RecorderSuspendAction(activity, null, 0),
              2);
          return;
        }
    }
  }
}

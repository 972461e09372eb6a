/*
 * Location callback built around the pendingTask field and two flags. cancel reads pendingTask as
 * an androidx.transition.i task and runs its cancel step, while onLocationResult reads it as the
 * map activity to update. onSuccess2 forwards each result to onLocationResult, and onFailure does
 * nothing.
 */
package app.waypoint;

import android.location.Location;

import app.ui.screens.MapActivity;
import location.LocationCallback2;
import result.LocationResult2;
import org.maplibre.android.geometry.LatLng;
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity;

public final class LocationUpdateListener implements LocationCallback2 {

    public Object pendingTask;
    public boolean cancelled;
    public boolean running;

    // Runs the pending task's cancel action once and wakes threads waiting for it to finish.
    public void cancel() {
        androidx.transition.i task;
        synchronized (this) {
            // A second call returns at once, so the cancel step runs at most once per listener.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            task = (androidx.transition.i) this.pendingTask;
        }

        if (task != null) {
            try {
                Runnable action = (Runnable) task.b;
                androidx.transition.y_2 transition = (androidx.transition.y_2) task.d;
                Runnable fallback = (Runnable) task.c;
                if (action == null) {
                    transition.cancel();
                    fallback.run();
                } else {
                    action.run();
                }
            } catch (Throwable th) {
                // If the cancel step throws, running is cleared and waiters are woken before the
                // throwable is rethrown, so threads waiting on this object's monitor are not left
                // blocked.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }

        synchronized (this) {
            this.running = false;
            notifyAll();
        }

    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onSuccess2(LocationResult2 locationResult) {
        onLocationResult(locationResult);
    }

    public void onLocationResult(LocationResult2 locationResult) {
        MapActivity activity = (WaypointSelectFromMapActivity) this.pendingTask;
        boolean cancelled = this.cancelled;
        boolean running = this.running;
        Location location = locationResult.getLastLocation();
        if (location != null) {
            LatLng loc = new LatLng(location);
            activity.getMibevelMapView().setLocation(loc);
            // The map location is set for every fix that has a last location. The camera moves
            // only while neither cancelled nor running is set, and once cancel has run, cancelled
            // stays true, so later fixes no longer move the camera.
            if (!cancelled && !running) {
                activity.getMibevelMapView().moveCamera(loc, 13.0d, true, null);
            }
        }
    }
}

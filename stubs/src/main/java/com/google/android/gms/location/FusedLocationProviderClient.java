// Stand-in: Play services FusedLocationProviderClient; knows no last location; location updates come from the platform's
// GPS provider (on Robolectric, the fixes a test simulates), each as a one-fix LocationResult.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    public final List<LocationCallback> callbacks = new ArrayList<>();
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
    private final Context context;

    public FusedLocationProviderClient() { this(null); }

    public FusedLocationProviderClient(Context context) { this.context = context; }

    public Task<Location> getLastLocation() { return Tasks.forResult(null); }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        LocationManager manager = context == null ? null : context.getSystemService(LocationManager.class);
        if (manager != null) {
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            try {
                // Only the minimum interval and distance reach the platform here; intervalMillis,
                // priority and maxUpdateDelayMillis go unused, while Play services schedules fixes
                // by them.
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.minUpdateIntervalMillis,
                        request.minUpdateDistanceMeters, listener, looper);
                listeners.put(callback, listener);
            } catch (SecurityException | IllegalArgumentException e) {
                // no location permission (or no GPS provider): no fixes
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            context.getSystemService(LocationManager.class).removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}

/*
 * Adapts fused-provider results to LocationCallback2. An empty batch is reported as a failure,
 * while a non-empty one is copied without null entries and passed on as a LocationResult2.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import location.LocationCallback2;
import result.LocationResult2;

/**
 * Callback for fused location provider
 */
public final class FusedLocationCallback extends LocationCallback {
    public final LocationCallback2 callback;

    public FusedLocationCallback(LocationCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (locationResult.getLocations().isEmpty()) {
            callback.onFailure(new Exception("Unavailable location"));
        } else {
            List<Location> list = new ArrayList<>(locationResult.getLocations());
            // Removes every null entry from the copy, not just the first, leaving the provider's
            // list untouched.
            list.removeAll(Collections.<Location>singleton(null));
            callback.onSuccess2(new LocationResult2(list));
        }
    }
}

// Stand-in: Play services FusedLocationProviderClient; knows no last location, keeps registered callbacks.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {
    public final List<LocationCallback> callbacks = new ArrayList<>();

    public Task<Location> getLastLocation() { return Tasks.forResult(null); }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }
}

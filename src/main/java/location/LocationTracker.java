/*
 * Platform location listener that keeps the best fix seen so far and passes it to an optional
 * callback on every update. Each update asks CursorUtil.isBetterLocation whether the new fix
 * replaces lastLocation. It then wraps lastLocation in a list as a LocationResult2. Provider and
 * status events are only logged.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.ArrayList;

import app.strings.Strings;
import app.logging.AppLogger;
import app.util.CursorUtil;
import result.LocationResult2;

public final class LocationTracker implements LocationListener {
    public final LocationCallback2 callback;
    public Location lastLocation;

    public LocationTracker(LocationCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A rejected fix is dropped, but the callback still fires with the previous best fix.
        if (CursorUtil.isBetterLocation(location, this.lastLocation)) {
            this.lastLocation = location;
        }
        LocationCallback2 callback = this.callback;
        // With a null callback the tracker only records the best fix.
        if (callback != null) {
            Location location2 = this.lastLocation;
            // A new list is built on every update and holds at most one fix. It is empty only
            // while no fix has ever been accepted.
            ArrayList list = new ArrayList();
            if (location2 != null) {
                list.add(location2);
            }
            LocationResult2 result = new LocationResult2(list);
            callback.onSuccess2(result);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        String message = Strings.concat("onProviderDisabled: ", provider);
        Object[] params = new Object[0];
        AppLogger.instance.log(message, params);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        String message = Strings.concat("onProviderEnabled: ", provider);
        Object[] params = new Object[0];
        AppLogger.instance.log(message, params);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        String message = Strings.concat("onStatusChanged: ", provider);
        Object[] params = new Object[0];
        AppLogger.instance.log(message, params);
    }
}

/*
 * Both modes log the same warning on failure. In mode 1, listeners get the fix's rounded altitude
 * unchanged, with no geoid correction or barometer adjustment.
 */
package app.location;

import android.location.Location;

import location.LocationCallback2;
import logging.AppLogger;
import result.LocationResult2;
import util.MathUtils;

/**
 * Handles single location results for the {@link AltitudeLocationManager}.
 * Mode 0 remembers the last known location, any other mode forwards the location
 * to the registered listeners.
 */
public final class ManagerCallback implements LocationCallback2 {
    public final int mode;
    public final AltitudeLocationManager manager;

    public ManagerCallback(AltitudeLocationManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception e) {
        switch (mode) {
            case 0:
                AppLogger.logger.warn(e, "Cannot obtain last known location");
                return;
            default:
                AppLogger.logger.warn(e, "Cannot obtain last known location");
                return;
        }
    }

    @Override
    public void onSuccess2(LocationResult2 locationResult) {
        switch (mode) {
            case 0:
                // The result is stored even when it holds no location, replacing any earlier
                // lastLocation.
                manager.lastLocation = locationResult.getLocation();
                return;
            default: {
                Location location = locationResult.getLocation();
                if (location != null) {
                    // With a barometer present, the pressure value is 0 because no pressure height
                    // applies to this fix; without one it is Integer.MIN_VALUE, as in the
                    // manager's fallback.
                    int pressureMeters = manager.pressureSensor != null ? 0 : Integer.MIN_VALUE;
                    for (LocationUpdateListener listener : manager.listeners) {
                        listener.onLocationUpdated(location,
                                MathUtils.roundToInt(location.getAltitude()), pressureMeters);
                    }
                }
                return;
            }
        }
    }
}

package app.location;

import android.location.Location;

/**
 * Implement this interface to receive updates for both location and the smart-altitude
 * specified by the altitude manager.
 */
public interface LocationUpdateListener {

    /**
     * Use this method to return the fastest interval between two fixes in milliseconds.
     * The smallest value among all listeners is requested.
     *
     * @return the fastest interval between two updates; negative values are ignored
     */
    long getFastestInterval();

    /**
     * Use this method to return the smallest distance in meters between two updates.
     * The smallest value among all listeners is requested.
     *
     * @return the minimal displacement between two updates; negative values are ignored
     */
    float getSmallestDisplacement();

    /**
     * @return the priority for the location engine; the lowest value among all
     * listeners is requested.
     */
    int getLocationEnginePriority();

    /**
     * Provides the current location.
     *
     * @param location       provides the current location; non-null
     * @param smartAltitude  the presumably best current altitude
     * @param pressureMeters <code>Integer.MIN_VALUE</code> if the altitude is calculated
     *                       without barometer, the value of the barometer-based altitude
     *                       otherwise in meters.
     */
    void onLocationUpdated(Location location,
            int smartAltitude,
            int pressureMeters);

    /**
     * The altitude correction has been updated.
     *
     * @param altitudeCorrection in meters.
     */
    void onAltitudeCorrected(int altitudeCorrection);
}

package app.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import app.common.PermissionUtils;
import app.mibevel.dispatch.Dispatcher;

import java.lang.ref.WeakReference;

import location.LocationCallback2;
import logging.AppLogger;

/**
 * Provides single location fixes from the fused location provider and access to the
 * location manager.
 */
public final class LocationManagerProvider {
    /**
     * Gives the age of the location object in milliseconds.
     *
     * @param location the location object; must not be <code>null</code>
     * @return the age in milliseconds.
     */
    public static long getLocationAgeMillis(Location location) {

        // From API 33 the age comes from the elapsed-realtime clock, which wall-clock changes do
        // not affect. Earlier versions subtract wall-clock times, which can give a negative age if
        // the clock is set back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return location.getElapsedRealtimeAgeMillis();
        }

        return System.currentTimeMillis() - location.getTime();
    }



    /**
     * Requests a look up for the last known location.
     *
     * @param context  the current context
     * @param callback use this to handle the results
     */
    public static void requestLastKnownLocation(Context context,
            LocationCallback2 callback) {
        // Without fine location permission the callback is never invoked, neither with success nor
        // with failure.
        if (!PermissionUtils.hasPermission(context,
                "android.permission.ACCESS_FINE_LOCATION")) {
            AppLogger.logger.warn("Location permission is missing!");
            return;
        }
        FusedLocationProviderClient requester = LocationServices
                .getFusedLocationProviderClient(context);
        // The same dispatcher is registered as both the success and the failure listener.
        Dispatcher dispatcher = new Dispatcher(callback);
        requester.getLastLocation().addOnSuccessListener(dispatcher).addOnFailureListener(
                dispatcher);
    }

    /**
     * Provides the location manager.
     *
     * @param context the current application context
     * @return the location manager; non-null.
     */
    public synchronized AltitudeLocationManager getManager(Context context) {
        // The constructor keeps the application context, but a later call rebinds the weak
        // reference to the context exactly as passed. The method locks this provider, so only
        // calls through the same provider are serialized.
        if (AltitudeLocationManager.instance != null) {
            AltitudeLocationManager.instance.contextRef.clear();
            AltitudeLocationManager.instance.contextRef = new WeakReference<>(
                    context);
            return AltitudeLocationManager.instance;
        }
        AltitudeLocationManager.instance = new AltitudeLocationManager(context);
        return AltitudeLocationManager.instance;
    }
}

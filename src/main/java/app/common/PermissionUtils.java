/*
 * Checks and requests Android runtime permissions for location, background location and Bluetooth,
 * choosing the permission names by the running API level.
 */
package app.common;

import app.ui.screens.BannerAdActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtils
{
    public final static String ACTIVITY_RECOGNITION_PERMISSION;

    public static boolean hasBackgroundLocationPermission(Context ctx) {
        // From Android 10, background location is its own permission; on earlier releases fine
        // location covers it.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                Manifest.permission.ACCESS_BACKGROUND_LOCATION :
                Manifest.permission.ACCESS_FINE_LOCATION;
        return hasPermission(ctx, permission);
    }

    public static boolean hasBluetoothPermissions(Context ctx) {
        // Android 12 added separate Bluetooth scan and connect permissions, and both are required
        // here; earlier releases need fine location for Bluetooth scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return hasPermission(ctx, Manifest.permission.BLUETOOTH_SCAN)
                    && hasPermission(ctx, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null context counts as not granted rather than failing.
        return context != null && ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestBluetoothPermissions(BannerAdActivity activity) {
        // Both branches use request code 0, so the result callback cannot tell a Bluetooth request
        // from a location request by its code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(activity, new String[] {
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT }, 0);
        } else {
            requestLocationPermission(activity, 0);
        }
    }

    public static void requestLocationPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String [] { Manifest.permission.ACCESS_FINE_LOCATION }, requestCode);
    }

    static
    {
        // Below Android 10, activity recognition uses the Google Play services permission name
        // rather than the platform one.
        ACTIVITY_RECOGNITION_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                Manifest.permission.ACTIVITY_RECOGNITION :
                "com.google.android.gms.permission.ACTIVITY_RECOGNITION";
    }

}

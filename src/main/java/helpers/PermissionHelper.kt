/*
 * Checks and requests runtime permissions by passing each call on to PermissionUtils.
 */
package helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import app.common.PermissionUtils

/** Permission checks and requests, handed on to PermissionUtils. */
object PermissionHelper {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = PermissionUtils.hasPermission(context, permission)

    /**
     * Location counts as held when either fine or coarse access is granted, so a rider who allowed
     * only approximate location still passes.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun requestLocationPermission(activity: Activity, requestCode: Int) = PermissionUtils.requestLocationPermission(activity, requestCode)
}

/*
 * Restores bicycle activity detection after the device restarts. It acts only on the
 * boot-completed broadcast, and only when auto recording is enabled and all three permissions are
 * granted. It then queries the fence registered as "BICYCLE" and passes the result to
 * BicycleFenceListener.
 */
package org.mibevel.lib.utils

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.awareness.Awareness
import com.google.android.gms.awareness.fence.FenceQueryRequest

import activity.BicycleFenceListener
import app.common.PermissionUtils
import app.persistence.UserPrefs

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val intentAction: String? = intent.action
        // Comparing the constant against the action handles a null action without an exception.
        val isBootCompleted: Boolean = Intent.ACTION_BOOT_COMPLETED == intentAction

        if (isBootCompleted && UserPrefs.getInstance(context).isAutoRecording()) {

            // The query is skipped entirely if any permission is missing: activity recognition,
            // fine location or background location.
            if (PermissionUtils.hasPermission(context, PermissionUtils.ACTIVITY_RECOGNITION_PERMISSION)
                && PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionUtils.hasBackgroundLocationPermission(context)
            ) {

                // The query is asynchronous, and BicycleFenceListener receives the completed task.
                Awareness.getFenceClient(context.applicationContext)
                    .queryFences(
                        FenceQueryRequest
                            .forFences("BICYCLE")
                    )
                    .addOnCompleteListener(BicycleFenceListener(context, false))
            }
        }
    }
}

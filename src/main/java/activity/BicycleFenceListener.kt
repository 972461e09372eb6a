// App's own listener for the "BICYCLE" fence query, from its callers (home screen, boot receiver, fence worker, settings): registers the fence when it is missing, or anew when asked to.
package activity

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.android.gms.awareness.Awareness
import com.google.android.gms.awareness.fence.DetectedActivityFence
import com.google.android.gms.awareness.fence.FenceQueryResponse
import com.google.android.gms.awareness.fence.FenceUpdateRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger

/**
 * Checks the result of a fence query. When replace is true, it registers the fence even if the
 * fence already exists.
 */
class BicycleFenceListener(private val context: Context, private val replace: Boolean) : OnCompleteListener<FenceQueryResponse> {
    override fun onComplete(task: Task<FenceQueryResponse>) {
        // A failed query is only logged, and no registration is attempted.
        if (!task.isSuccessful) {
            Logger.error("BICYCLE fence query failed")
            return
        }
        // When not replacing, an existing state for "BICYCLE" means the fence is already
        // registered.
        if (!replace && task.result?.fenceStateMap?.getFenceState("BICYCLE") != null) return
        val intent = Intent().setComponent(ComponentName(context, "org.mibevel.lib.activityfence.ActivityFenceReceiver"))
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent across calls. It
        // is mutable so the sender can add extras when it fires.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val request = FenceUpdateRequest.Builder()
            .addFence("BICYCLE", DetectedActivityFence.during(DetectedActivityFence.ON_BICYCLE), pendingIntent)
            .build()
        // The application context avoids holding the caller. A registration failure is only
        // logged.
        Awareness.getFenceClient(context.applicationContext).updateFences(request)
            .addOnFailureListener { Logger.error(it, "BICYCLE fence could not be registered") }
    }
}

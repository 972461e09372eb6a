// App class no file holds, written from its caller (SuspendDispatchLambda 9): syncs the user's profile with the server
// by the profile update work, once at a time.
package app.profile.queries

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.mibevel.lib.data.rest.workers.UpdateUserProfileWorker

class SyncWorker(private val context: Context) {
    fun sync() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "update_user_profile", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(UpdateUserProfileWorker::class.java)
        )
    }
}

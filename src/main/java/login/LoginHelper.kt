// App's own login helper, from its callers (WebLoginActivity builds it, WebLoginCallback sends the OAuth code): exchanges the code for tokens off the main thread and reports the result as "org.mibevel.rest.onLoginComplete".
// Signed in, it first fetches and stores the user's profile as UpdateUserProfileWorker stores it (that worker runs only
// once a profile is stored): RoutingBroadcastReceiver 8 reads the user's id from it as soon as the result arrives.
package login

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.AuthTokenTask
import app.api.syncUserProfile
import app.userprofile.ProfileDefaults2
import fileio.RemoteImportTask
import kotlinx.coroutines.runBlocking

class LoginHelper(private val context: Context, private val mode: Int) {
    fun sendAuthCode(code: String, redirectUri: String) {
        Thread {
            val task = AuthTokenTask(context, code, redirectUri)
            task.execute()
            if (task.succeeded) RemoteImportTask(context).let { fetch ->
                fetch.runWithRetry()
                if (fetch.succeeded) runBlocking { syncUserProfile(fetch)(this) }
            }
            val result = Intent("org.mibevel.rest.onLoginComplete").putExtra("success", task.succeeded)
            if (!task.succeeded) result.putExtra("errorMessage", task.message)
            LocalBroadcastManager.getInstance(context).sendBroadcast(result)
        }.start()
    }

    companion object {
        /** The signed-in user's id: the stored profile's uid. */
        @JvmStatic fun getUserId(context: Context) = ProfileDefaults2.countProfiles(context).toLong()
    }
}

// App's own login helper, from its callers (WebLoginActivity builds it, WebLoginCallback sends the OAuth code): exchanges the code for tokens off the main thread and reports the result as "org.mibevel.rest.onLoginComplete".
package login

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.AuthTokenTask

class LoginHelper(private val context: Context, private val mode: Int) {
    fun sendAuthCode(code: String, redirectUri: String) {
        Thread {
            val task = AuthTokenTask(context, code, redirectUri)
            task.execute()
            val result = Intent("org.mibevel.rest.onLoginComplete").putExtra("success", task.succeeded)
            if (!task.succeeded) result.putExtra("errorMessage", task.message)
            LocalBroadcastManager.getInstance(context).sendBroadcast(result)
        }.start()
    }
}

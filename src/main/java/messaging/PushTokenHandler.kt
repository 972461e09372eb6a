package messaging

import android.content.Context

/** Keeps the push messaging token the app receives. */
class PushTokenHandler(val context: Context) {
    fun onToken(token: String) {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putString("pref_push_token", token).apply()
    }
}

// App function written from its caller (SettingsActivity.onDestroy): once the settings screen closes, the changes made
// from it (the favourite locations it edits) are sent to the server.
package app.sync

import android.content.Context

fun syncSettings(context: Context) {
    SyncNotifier.requestSync(context, true)
}

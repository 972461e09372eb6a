/*
 * Runs queries on AsyncQueryHandler's worker thread and forwards each completed query and insert
 * to a replaceable, nullable listener.
 */
package database

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

/** Runs content provider queries off the main thread and hands the results to [listener]. */
class NotifyingAsyncQueryHandler(resolver: ContentResolver, var listener: AsyncQueryListener?) : AsyncQueryHandler(resolver) {
    fun startQuery(token: Int, uri: Uri, projection: Array<String>?) {
        startQuery(token, null, uri, projection, null, null, null)
    }

    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        val listener = listener
        // Without a listener nothing would take the cursor, so it is closed here rather than
        // leaked.
        if (listener != null) listener.onQueryComplete(token, cookie, cursor) else cursor?.close()
    }

    override fun onInsertComplete(token: Int, cookie: Any?, uri: Uri?) {
        // Inserts that return a null URI are dropped.
        if (uri != null) listener?.onInsertComplete(uri)
    }
}

// App class written from its callers: runs content-provider queries and writes off the main thread (AsyncQueryHandler) and reports to CursorCallbacks.
package app.ways.db

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class AsyncContentHandler(resolver: ContentResolver, private val callbacks: CursorCallbacks?) : AsyncQueryHandler(resolver) {
    constructor(context: Context, callbacks: CursorCallbacks?) : this(context.contentResolver, callbacks)

    fun queryWithToken(token: Int, uri: Uri, projection: Array<String>?) = startQuery(token, null, uri, projection, null, null, null)

    fun queryUri(uri: Uri, projection: Array<String>?) = queryWithToken(0, uri, projection)

    fun insertValues(uri: Uri, values: ContentValues) = startInsert(0, uri, uri, values)

    fun updateValues(uri: Uri, values: ContentValues) = startUpdate(0, uri, uri, values, null, null)

    fun deleteUri(uri: Uri) = startDelete(0, uri, uri, null, null)

    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        callbacks?.onLoadFinished(token, cookie, cursor)
    }

    override fun onInsertComplete(token: Int, cookie: Any?, uri: Uri?) {
        callbacks?.onUriChanged(uri ?: cookie as Uri)
    }

    // An update completes as a save (WaysViewModel logs "save" in onLoadStarted), a delete as onReset2 (LogoutHandler's
    // "Delete complete"); only an insert reports its new URI (WayRecorder keeps the inserted way's id from it).
    override fun onUpdateComplete(token: Int, cookie: Any?, result: Int) {
        callbacks?.onLoadStarted()
    }

    // a finished delete is onReset2 to the callbacks (LogoutHandler: "Delete complete"; WaysViewModel logs the delete)
    override fun onDeleteComplete(token: Int, cookie: Any?, result: Int) {
        callbacks?.onReset2()
    }
}

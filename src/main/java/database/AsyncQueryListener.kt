package database

import android.database.Cursor
import android.net.Uri

/** Told when a query or insert of NotifyingAsyncQueryHandler completes. */
interface AsyncQueryListener {
    fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?)

    fun onInsertComplete(uri: Uri)
}

/*
 * Sets a stored way's source and upload state through the content resolver, and renders a preview
 * snapshot of the same track on the main thread.
 */
package app.offlinemaps3

import android.content.ContentValues
import android.content.Context
import app.common.RouteUtils
import app.preview.SnapshotPreview
import results.ResultUtils
import app.route.UploadState
import app.route.WaySource
import app.route.Way2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaySourceUpdater(
    private val label: Int,
    private val track: Way2,
    private val context: Context
) {

    fun update(): Int {
        val contentValues = ContentValues()
        // Label 0 selects my ways and 1 selects bookmarks; any other label leaves waySource
        // untouched, while wayType is still set.
        when (label) {
            0 -> {
                contentValues.put("waySource", WaySource.MY_WAYS.value())
            }
            1 -> {
                // update our source
                contentValues.put("waySource", WaySource.BOOKMARKS.value())
            }
        }
        contentValues.put(
            "wayType",
            UploadState.UPLOADED.value()
        )
        // Returns the number of rows the resolver updated for the track's localId URI.
        return context.contentResolver.update(
            ResultUtils.buildWayUri(track.localId),
            contentValues,
            null,
            null
        )
    }

    suspend fun preview() = withContext(Dispatchers.Main) {
        val bounds = RouteUtils.getRouteBounds(track, true)
        SnapshotPreview(track, context, bounds).invoke(this)
    }
}

// The app's own cleanup of a deleted way's files, written from its caller (Way2.delete): removes the files kept under the
// way's local id ("<id>" or "<id>.<ext>") in the app's writable storage paths.
package app.route

import android.content.Context
import app.common.RouteUtils
import java.io.File

class FileDeleteHandler {
    fun deleteFiles(context: Context, wayId: Long) {
        for (path in RouteUtils.getWritableStoragePaths(context)) {
            val dir = File(path ?: continue)
            dir.listFiles { file -> file.name == "$wayId" || file.name.startsWith("$wayId.") }?.forEach { it.deleteRecursively() }
        }
    }
}

// The app's own cleanup of a deleted way's files, written from its caller (Way2.delete): removes the files kept under the
// way's local id ("<id>" or "<id>.<ext>") in the app's external and internal files directories.
package app.route

import android.content.Context
import java.io.File

class FileDeleteHandler {
    fun deleteFiles(context: Context, wayId: Long) {
        val dirs: List<File?> = context.getExternalFilesDirs(null).toList() + context.filesDir
        for (dir in dirs) {
            dir?.listFiles { file -> file.name == "$wayId" || file.name.startsWith("$wayId.") }?.forEach { it.deleteRecursively() }
        }
    }
}

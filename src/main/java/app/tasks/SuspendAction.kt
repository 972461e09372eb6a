// App class written from its only caller (app.actions.ActionDispatcher kind 3 launches kind 12 with the export dialog and
// the chosen mime type, after the dialog is dismissed). Kind 12 exports the dialog's way in that format: the first
// commit's FileTransferTask downloads it (the server's conversion, as GeoFileCoroutine 0 runs it; that class stays out
// of the build), and the file is kept as the share controller's exportFile in the public downloads, which
// ShareController asks the storage permission for (below API 33). What the app shows after the export is not in the
// tree: nothing is shown.
package app.tasks

import android.os.Environment
import app.files.FileTransferTask
import app.files.MimeType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mibevel.R
import share.ExportFormatDialog

class SuspendAction(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /** Runs as a launch block (scope, continuation): kind 12 starts the export in the block's scope. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (kind == 12) (scope as CoroutineScope).launch { export(target as ExportFormatDialog, argument as MimeType) }
        return Unit
    }

    private suspend fun export(dialog: ExportFormatDialog, type: MimeType) {
        val controller = dialog.controller
        val activity = controller.activityRef.get() ?: return
        controller.progressDialog.show()
        val download = FileTransferTask(activity, dialog.way, type.extension)
        withContext(Dispatchers.IO) { download.runWithRetry() }
        controller.progressDialog.dismiss()
        val file = download.file
        if (!download.succeeded || file == null) {
            MaterialAlertDialogBuilder(activity).setTitle(R.string.GlobalError).setMessage(download.errorMessage).setPositiveButton(R.string.GlobalOk, null).show()
            controller.logShareEvent(null, false)
            return
        }
        controller.exportName = "${dialog.way.uuid}.${type.extension}"
        val exported = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), controller.exportName)
        try {
            withContext(Dispatchers.IO) { exported.parentFile?.mkdirs(); file.copyTo(exported, true) }
        } catch (e: IOException) {
            MaterialAlertDialogBuilder(activity).setTitle(R.string.GlobalError).setMessage(e.localizedMessage).setPositiveButton(R.string.GlobalOk, null).show()
            controller.logShareEvent(null, false)
            return
        }
        controller.exportFile = exported
        controller.logShareEvent(type.extension, true)
    }
}

package fileio

import android.content.Context
import io.swagger.client.model.UploadResponse
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Kind 1: uploads the image [file] (RemoteImportTask mode 2) and gives the URL it is served under, or null. */
class FileReadTask(
    private val context: Context,
    private val file: File,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val task = RemoteImportTask(context, file, 2)
        task.runWithRetry()
        return if (task.succeeded) (task.result as UploadResponse?)?.url else null
    }
}

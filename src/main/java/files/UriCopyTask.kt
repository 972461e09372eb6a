package files

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Copies the content behind [uri] (a picked or taken picture) into a file of the cache; null when it can't be read. */
class UriCopyTask(private val context: Context, private val uri: Uri, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? = runCatching {
        val file = File(context.cacheDir, "profile_image_upload")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: return null
        file
    }.getOrNull()
}

package app.net

import android.webkit.MimeTypeMap
import coil3.decode.ImageSource
import okhttp3.ResponseBody
import okio.Buffer
import okio.FileSystem
import kotlin.coroutines.Continuation

class HttpFetcher(val url: String) {
    companion object {
        /** Reads the whole body into memory as an image source; never suspends. */
        @Suppress("UNUSED_PARAMETER")
        fun readBody(fetcher: HttpFetcher, body: ResponseBody, continuation: Continuation<Any?>): Any? {
            val buffer = Buffer()
            body.source().use { it.readAll(buffer) }
            return ImageSource(buffer, FileSystem.SYSTEM)
        }

        /** The Content-Type without parameters, or a guess from the URL's extension when absent or text/plain. */
        fun resolveType(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                val ext = MimeTypeMap.getFileExtensionFromUrl(url)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)?.let { return it }
            }
            return contentType?.substringBefore(';')
        }
    }
}

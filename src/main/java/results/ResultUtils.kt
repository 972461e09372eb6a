// Stand-in for the app's own results.ResultUtils: the URI of a single way, set at start, and the URI of one way by id.
package results

import android.content.ContentUris
import android.net.Uri

object ResultUtils {
    @JvmStatic lateinit var wayUri: Uri

    @JvmStatic fun buildWayUri(id: Long): Uri = ContentUris.withAppendedId(wayUri, id)
}

package contract

import android.net.Uri
import results.ResultUtils

/** URIs of the ways content provider. */
object WaysContract {
    @JvmStatic
    fun buildWayUri(id: Long): Uri = ResultUtils.buildWayUri(id)
}

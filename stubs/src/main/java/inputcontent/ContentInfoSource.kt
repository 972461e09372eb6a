// Stand-in: androidx.core's InputContentInfoCompat implementation interface (private there): the content and link URIs, the description and the permission request.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoSource {
    fun platformInfo(): Any?
    fun contentUri(): Uri?
    fun requestPermission()
    fun linkUri(): Uri?
    fun getDescription(): ClipDescription?
}

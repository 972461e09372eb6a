// Stand-in: core's TypefaceCompatUtil.mmap under an invented name; hands on to it.
package mapping

import android.content.Context
import android.net.Uri
import java.nio.ByteBuffer

object BufferMapper {
    @JvmStatic fun mmap(context: Context, uri: Uri): ByteBuffer? =
        androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri)
}

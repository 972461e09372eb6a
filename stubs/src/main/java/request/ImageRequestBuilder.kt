// Stand-in: Coil 3's ImageRequest.Builder as the app's inlined code uses it (request.ImageRequestBuilder: a `data` field and an
// extras map it writes keys into; ImageRequests' keys; RequestConfig); builds a real coil3 ImageRequest.
package request

import android.content.Context
import coil3.request.ImageRequest
import coil3.request.allowHardware

class ImageRequestBuilder(context: Context) {
    private val real = ImageRequest.Builder(context)
    @JvmField var data: Any? = null
    private val extras = Extras()

    class Extras {
        @JvmField val map = LinkedHashMap<Any?, Any?>()
    }

    fun extras(): Extras = extras

    /** The data, and hardware bitmaps switched off when the hardware key holds false. */
    fun build(): ImageRequest {
        real.data(data)
        if (extras.map[ImageRequests.hardwareKey] == false) real.allowHardware(false)
        return real.build()
    }
}

object ImageRequests {
    /** Keys of the builder's extras map: the default key (not read) and allowHardware's. */
    @JvmField val defaultKey = Any()
    @JvmField val hardwareKey = Any()
}

object RequestConfig {
    /** coil-compose sets the size resolver here (requestOfWithSizeResolver); the request keeps Coil's default size (no body shown). */
    @JvmStatic fun configure(builder: ImageRequestBuilder) {}
}

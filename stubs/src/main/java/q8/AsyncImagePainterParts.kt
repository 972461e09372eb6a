// Stand-in: coil3-compose AsyncImagePainter's request and state bookkeeping under its R8 names (h_2: p = preview handler,
// o = filter quality, the current state; b_2 = its input); images load through coil3.ImageLoader and the states are coil's own.
package q8

import androidx.compose.ui.graphics.FilterQuality
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.request.ImageRequest

class b_2(@JvmField val a: coil3.ImageLoader, @JvmField val b: ImageRequest)

class h_2 {
    @JvmField var p: AsyncImagePreviewHandler? = null
    var o: FilterQuality = FilterQuality.Low
    @JvmField var state: AsyncImagePainter.State = AsyncImagePainter.State.Empty

    companion object {
        @JvmStatic
        fun a(painter: h_2, request: ImageRequest, preview: Boolean): ImageRequest = request

        @JvmStatic
        fun b(painter: h_2, state: AsyncImagePainter.State) {
            painter.state = state
        }
    }
}

// App class no file holds, written from its caller (LambdaDispatcher 15 renders the given bytes with the Composer it
// threads): the same image rendering as app.images.ImageRenderer, under the name this caller uses.
package app.media

import androidx.compose.runtime.Composer
import app.images.ImageRenderer

class ImageBytesView(contentDescription: String? = null) : ImageRenderer(contentDescription) {
    fun RenderBytes(bytes: ByteArray, composer: Composer, changed: Int) = RenderImage(bytes, composer, changed)
}

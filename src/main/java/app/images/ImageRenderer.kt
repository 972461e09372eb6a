// App class no file holds, written from its caller (LambdaDispatcher 12 renders the given image bytes with the Composer
// it threads): decodes the bytes and shows them as an image filling the width; nothing for bytes that do not decode.
package app.images

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

open class ImageRenderer(@JvmField val contentDescription: String? = null) {
    fun RenderImage(bytes: ByteArray, composer: Composer, changed: Int) {
        stubs.ui.call(composer) { ImageContent(bytes) }
    }

    @Composable
    fun ImageContent(bytes: ByteArray) {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        Image(bitmap.asImageBitmap(), contentDescription, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
    }
}

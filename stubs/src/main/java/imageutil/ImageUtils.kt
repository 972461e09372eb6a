// Stand-in: coil-compose's helpers under the app's invented name imageutil.ImageUtils (the inlined rememberAsyncImagePainter of
// app.cards.CardsKt): the request check and the composition's preview handler, handed on through image.AsyncImagePainterAccess.
package imageutil

import androidx.compose.runtime.Composer
import coil3.request.ImageRequest

object ImageUtils {
    /** The trace section's name the inlined code reads (its value is not used). */
    @JvmField val marker = "rememberAsyncImagePainter"

    @JvmStatic fun validateRequest(request: ImageRequest) = image.AsyncImagePainterAccess.validateRequest(request)

    @JvmStatic fun previewHandler(composer: Composer) = image.AsyncImagePainterAccess.previewHandler(composer)
}

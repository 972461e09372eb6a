// Stand-in: Coil 3's AsyncImagePainter as the inlined rememberAsyncImagePainter of app.cards.CardsKt NewsCard uses it: the
// painter's internal members (constructor included) through AsyncImagePainterAccess.
package image

import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import kotlinx.coroutines.CoroutineScope

val coil3.compose.AsyncImagePainter.Companion.defaultTransform: (coil3.compose.AsyncImagePainter.State) -> coil3.compose.AsyncImagePainter.State
    get() = DefaultTransform

/**
 * Each of these properties only writes through to the painter: reading any of them throws
 * UnsupportedOperationException, whereas the painter's own internal properties can be read.
 */
var AsyncImagePainter.scope: CoroutineScope
    get() = throw UnsupportedOperationException("write-only")
    set(value) = AsyncImagePainterAccess.setScope(this, value)
var AsyncImagePainter.transform: (coil3.compose.AsyncImagePainter.State) -> coil3.compose.AsyncImagePainter.State
    get() = throw UnsupportedOperationException("write-only")
    set(value) = AsyncImagePainterAccess.setTransform(this, value)
var AsyncImagePainter.onState: ((coil3.compose.AsyncImagePainter.State) -> Unit)?
    get() = throw UnsupportedOperationException("write-only")
    set(value) = AsyncImagePainterAccess.setOnState(this, value)
var AsyncImagePainter.contentScale: ContentScale
    get() = throw UnsupportedOperationException("write-only")
    set(value) = AsyncImagePainterAccess.setContentScale(this, value)
var AsyncImagePainter.filterQuality: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) = AsyncImagePainterAccess.setFilterQuality(this, value)
var AsyncImagePainter.previewHandler: AsyncImagePreviewHandler?
    get() = throw UnsupportedOperationException("write-only")
    set(value) = AsyncImagePainterAccess.setPreviewHandler(this, value)

fun AsyncImagePainter.setInput(input: AsyncImagePainter.Input) = AsyncImagePainterAccess.setInput(this, input)

object AsyncImageLocals {
    @JvmField val equalityDelegate = coil3.compose.LocalAsyncImageModelEqualityDelegate
}

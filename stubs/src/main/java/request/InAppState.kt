// Stand-in: Coil 3's ImageRequest.Builder.transformations (reachable from Kotlin only) under the app's name; hands on to coil3.request.transformations.
package request

import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.Transformation

object InAppState {
    @JvmStatic
    fun setTransformation(builder: ImageRequest.Builder, transformation: Transformation): ImageRequest.Builder =
        builder.transformations(transformation)
}

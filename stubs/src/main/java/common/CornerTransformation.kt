// Stand-in: Coil 3's RoundedCornersTransformation under the app's name (radius in px; the stroke colour only keys the cache).
package common

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation

class CornerTransformation(val radius: Float, val strokeColor: Int) : Transformation() {
    private val corners = RoundedCornersTransformation(radius)

    override val cacheKey: String get() = "CornerTransformation(radius=$radius, strokeColor=$strokeColor)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = corners.transform(input, size)
}

/*
 * Loads the image at a URI through the app's image loader, scaled to fit within 1024 by 1024. It
 * writes the image to a new temp file at quality 80, as lossy WebP on API 30 and up or as JPEG
 * below that. save returns that file, or null when the image is not a bitmap, the scope is
 * cancelled or any step throws.
 */
package app.offlinemaps3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import app.imageloader.ImageLoaderFactory
import coil3.request.ImageRequest
import coil3.size.Scale
import app.logging.AppLogger
import imaging.toDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File

class TempImageSaver(private val context: Context, private val imageUri: Uri) {

    /**
     * As a CoroutineScope extension it can read isActive and stop before writing.
     */
    suspend fun CoroutineScope.save(): File? {
        var file: File? = null
        return try {
            val imageRequest = ImageRequest.Builder(context).apply {
                data(imageUri)
                size(1024, 1024)
                scale(Scale.FIT)
            }.build()
            val loader = ImageLoaderFactory.create(context)
            val result = loader.execute(imageRequest)
            val drawable = result.image?.toDrawable(context.resources)
                ?: return null
            val bitmapDrawable = drawable as? BitmapDrawable
                ?: return null
            val bitmap = bitmapDrawable.bitmap
                ?: return null

            // Checked before the temp file exists, so a cancelled call leaves no file behind.
            if (!isActive) return null
            file = File.createTempFile("temp_image_", ".jpg")
            file.outputStream().use { out ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 80, out)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                }
            }
            file
        } catch (e: Exception) {
            AppLogger.e(e, "cannot open image")
            // The partial file is removed right away.
            file?.delete()
            null
        }
    }
}

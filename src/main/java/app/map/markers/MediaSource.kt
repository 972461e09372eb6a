package app.map.markers

import android.content.ClipDescription
import android.content.ContentResolver
import android.net.Uri
import animation.TargetSpec
import app.AppController
import draggable.DraggableAnchorState
import draggable.DraggableTargets
import inputcontent.ContentInfoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.layout.SizeMeasurer
import java.util.Locale
import java.util.regex.Pattern

/**
 * The three fields are untyped and cast at use: as Uri and ClipDescription for content access, and
 * as anchor state, function and TargetSpec in toPixels. A wrong type throws ClassCastException.
 */
class MediaSource(
    var imageUri: Any?,
    var mediaDescription: Any?,
    var fallbackUri: Any?,
) : ContentInfoSource, SizeMeasurer {
    constructor() : this(null, null, null)

    override fun platformInfo(): Any? = null

    override fun contentUri(): Uri? = imageUri as Uri?

    override fun requestPermission() {}

    override fun linkUri(): Uri? = fallbackUri as Uri?

    override fun getDescription(): ClipDescription? = mediaDescription as ClipDescription?

    @Suppress("UNCHECKED_CAST")
    override fun toPixels(density: Float): Float {
        val source = imageUri as DraggableAnchorState
        val sizeReference = source.offsetValue()
        val transformationMatrix = mediaDescription as (Any?) -> Any?
        val quality = fallbackUri as TargetSpec
        val target = DraggableTargets.computeTarget(source.anchors(), sizeReference, density, transformationMatrix, quality)
        // If confirmValueChange rejects the computed target, the current value is kept.
        val srcLoaded = if (!(source.confirmValueChange.invoke(target) as Boolean)) source.currentValueState.value else target

        val b = source.anchors()
        val c = b.positionOf(srcLoaded)
        val d = sizeReference
        // Returns the distance from the current offset to the chosen anchor position.
        return c - d
    }

    override fun measureSpan(first: Float, second: Float): Float {
        return 0.0f
    }

    /** Lines drawn after the converted features; each point is a longitude and a latitude. */
    @get:JvmName("descriptionLines") var description: List<Line>? = null
    class Line(val points: List<Coordinate>)
    class Coordinate(val lon: Double, val lat: Double)

    companion object {
        @JvmStatic
        suspend fun fetchData(params: MediaSource): Any =
            withContext(Dispatchers.IO) {
                runFetchTask(params)
            }

        /** Reads the bytes behind the content URI, or behind the link URI when there is none. */
        private fun runFetchTask(params: MediaSource): Any {
            val uri = params.imageUri ?: params.fallbackUri
            // java.net.URL knows no content scheme: a content URI is read through the content resolver
            if (uri is Uri && uri.scheme == ContentResolver.SCHEME_CONTENT) {
                return AppController.instance.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            }
            return java.net.URL(uri.toString()).readBytes()
        }

        /**
         * Error correction rules for implausible characters
         *
         * @return
         */
        @JvmStatic
        fun normalizeCode(rawCode: String): String {
            // Maps look-alike letters to digits: " ab sz" becomes "AB52".
            val mapString =
                rawCode
                    .uppercase(Locale.getDefault())
                    .replace(" ", "")
                    .replace("O", "0")
                    .replace("I", "1")
                    .replace("S", "5")
                    .replace("Z", "2")

            return mapString
        }

        /**
         * Validates the plausibility of the given code by its check character.
         *
         * @param code The Code to be checked
         * @return True if the check was successful, false if the code is invalid
         */
        @JvmStatic
        fun isValidCode(
            accessCode: Int,
            code: String,
        ): Boolean {
            // Check the length
            if (code.length != 4) {
                // Blank or wrong-length codes fail.
                return false
            }

            // Check the symbols
            if (!Pattern.compile("^[0123456789ABCDEFGHJKLMNPQRTUVWXY]*$").matcher(code).matches()) {
                return false
            }

            val checkSum = code[3]
            var iValue = accessCode + 1
            for (i in 0..2) {
                // Example for accessCode 0 and prefix "000": 1, 19, 361, 6859. 6859 % 31 = 8, so
                // "0008" is valid.
                iValue = iValue * 19 + "0123456789ABCDEFGHJKLMNPQRTUVWXY".indexOf(code[i].toString())
            }

            return checkSum == "0123456789ABCDEFGHJKLMNPQRTUVWXY"[iValue % 31]
        }
    }
}

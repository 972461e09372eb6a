// Stand-in: emoji2's FontRequestMetadataLoader (private in FontRequestEmojiCompatConfig) under an invented name; fetches the
// font through FontsContractCompat and reports the metadata repo to its callback.
package fontloading

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import emoji.MetadataRepo

interface MetadataLoaderCallback {
    fun onLoaded(repo: MetadataRepo)
    fun onFailed(throwable: Throwable?)
}

class FontMetadataLoader(@JvmField val context: Context, private val request: FontRequest) {
    @JvmField val lock = Any()
    @JvmField var callback: MetadataLoaderCallback? = null

    fun fetchFonts(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != 0) throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        val fonts = result.fonts
        if (fonts.isEmpty()) throw RuntimeException("fetchFonts failed (empty result)")
        return fonts[0]
    }

    fun cleanUp() {
        synchronized(lock) { callback = null }
    }
}

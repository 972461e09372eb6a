// Stand-in: emoji2's processing callback and unprecompute-on-modification spannable under invented names. MetadataRepo keeps the real MetadataRepo.create result.
package emoji

import android.text.Spannable
import androidx.emoji2.text.TypefaceEmojiRasterizer

interface EmojiCallback {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: TypefaceEmojiRasterizer): Boolean
    fun getResult(): Any?
}

class SpannableWrapper(private val delegate: Spannable) : Spannable by delegate {
    override fun toString(): String = delegate.toString()
}

class MetadataRepo(typeface: android.graphics.Typeface, metadata: java.nio.ByteBuffer) {
    @JvmField val repo: androidx.emoji2.text.MetadataRepo = androidx.emoji2.text.MetadataRepo.create(typeface, metadata)
}

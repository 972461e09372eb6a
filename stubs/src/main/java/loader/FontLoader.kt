// Stand-in: EmojiCompat's load state and init callbacks under an invented name; hands on to androidx.emoji2's EmojiCompat.
package loader

import androidx.emoji2.text.EmojiCompat

class FontLoader private constructor(private val compat: EmojiCompat?) {
    /** EmojiCompat.LOAD_STATE_*; not configured reads as failed. */
    fun getLoadState(): Int = compat?.loadState ?: EmojiCompat.LOAD_STATE_FAILED

    fun registerCallback(callback: EmojiCompat.InitCallback) {
        compat?.registerInitCallback(callback)
    }

    companion object {
        @JvmStatic
        fun getInstance(): FontLoader = FontLoader(if (EmojiCompat.isConfigured()) EmojiCompat.get() else null)
    }
}

package app.route

import android.speech.tts.Voice

/** A text-to-speech voice with the pitch, speech rate and volume it speaks at; listed by its name and language. */
data class PlacementBlock(
    val voice: Voice? = null,
    val pitch: Float = 1f,
    val speechRate: Float = 1f,
    val volume: Float = 0f,
) {
    fun applyValues(pitch: Float, speechRate: Float, volume: Float): PlacementBlock =
        copy(pitch = pitch, speechRate = speechRate, volume = volume)

    override fun toString(): String = voice?.let { "${it.name} (${it.locale.displayName})" } ?: ""

    companion object {
        @JvmStatic
        fun from(voice: Voice): PlacementBlock = PlacementBlock(voice)
    }
}

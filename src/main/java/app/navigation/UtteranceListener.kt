package app.navigation

import android.speech.tts.UtteranceProgressListener

class UtteranceListener(val ttsManager: TtsManager) :
    UtteranceProgressListener() {

    /**
     * Focus is released only after one of our instruction utterances ends and the engine has
     * nothing left speaking.
     */
    override fun onDone(utteranceId: String?) {
        if (utteranceId ==
            "org.mibevel.instruction.utterance"
        ) {
            ttsManager
                .run {
                    if (!tts.isSpeaking) {
                        abandonFocus()
                    }
                }
        }
    }

    /**
     * Start is ignored; an utterance that fails releases focus the same way as one that ends.
     */
    override fun onStart(utteranceId: String?) =  Unit

    override fun onError(utteranceId: String?) =  onDone(utteranceId)
}

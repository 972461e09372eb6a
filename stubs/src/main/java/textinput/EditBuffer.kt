// Stand-in: Compose text input's EditingBuffer, EditCommand and TextFieldValue under the app's names (the buffer keeps its text, selection and composition).
package textinput

import androidx.compose.ui.text.AnnotatedString
import textrange.TextSpan
import textrange.TextSpans

class EditText(initial: String) {
    @JvmField val builder = StringBuilder(initial)

    fun size(): Int = builder.length

    override fun toString(): String = builder.toString()
}

class EditBuffer(text: String, selection: Long) {
    @JvmField val content = EditText(text)
    var selectionStart: Int = TextSpan.startOf(selection)
    var selectionEnd: Int = TextSpan.endOf(selection)
    var compositionStart: Int = -1
    var compositionEnd: Int = -1

    /** The composing region, null when nothing is being composed. */
    fun composition(): TextSpan? =
        if (compositionStart < 0) null else TextSpan(TextSpans.pack(compositionStart, compositionEnd))
}

fun interface EditCommandStep {
    fun applyTo(buffer: EditBuffer)
}

class EditorValue(@JvmField val text: AnnotatedString, @JvmField val selection: Long, @JvmField val composition: TextSpan?)

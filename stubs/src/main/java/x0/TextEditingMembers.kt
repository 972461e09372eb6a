// Stand-in: foundation's TextFieldPreparedSelection under its R8 name x0.l0_2, and the R8 member names of it, TextFieldKeyInput, TextFieldSelectionManager, TextPreparedSelectionState, TextRange, TextFieldValue and AnnotatedString that the key-command body uses; each hands on to the real member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection

internal typealias l0_2 = TextFieldPreparedSelection

// TextFieldPreparedSelection
internal val TextFieldPreparedSelection.e: TextPreparedSelectionState get() = this.state
internal val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString
internal val TextFieldPreparedSelection.f: Long get() = pack(selection)
internal val TextFieldPreparedSelection.c: TextLayoutResult? get() = layoutResult
internal val TextFieldPreparedSelection.i: TextLayoutResultProxy? get() = layoutResultProxy
internal val TextFieldPreparedSelection.h: TextFieldValue get() = value
internal fun TextFieldPreparedSelection.f(): Boolean {
    val layout = layoutResult ?: return true
    return layout.getParagraphDirection(offsetMapping.originalToTransformed(selection.end)) == ResolvedTextDirection.Ltr
}
internal fun TextFieldPreparedSelection.i() { moveCursorLeft() }
internal fun TextFieldPreparedSelection.m() { moveCursorRight() }
internal fun TextFieldPreparedSelection.q(start: Int, end: Int) { selection = TextRange(start, end) }
internal fun TextFieldPreparedSelection.d(): Int? = getNextWordOffset()
internal fun TextFieldPreparedSelection.e(): Int? = getPreviousWordOffset()
internal fun TextFieldPreparedSelection.l() { moveCursorPrevByParagraph() }
internal fun TextFieldPreparedSelection.j() { moveCursorNextByParagraph() }
internal fun TextFieldPreparedSelection.o() { moveCursorToLineStart() }
internal fun TextFieldPreparedSelection.n() { moveCursorToLineEnd() }
internal fun TextFieldPreparedSelection.p() { selectMovement() }
/** The cursor offset one line up (lines < 0) or down. */
internal fun TextFieldPreparedSelection.g(layout: TextLayoutResult, lines: Int): Int {
    // The layout argument is ignored, and only the sign of lines counts. The cursor moves one line
    // with the public move and selection.end is read back, so this changes the selection, while
    // the library's line jump only works out the offset. Without a layout, the move does nothing
    // and the old end comes back.
    if (lines < 0) moveCursorUpByLine() else moveCursorDownByLine()
    return selection.end
}
/** The cursor offset one page up (pages < 0) or down. */
internal fun TextFieldPreparedSelection.h(layout: TextLayoutResultProxy, pages: Int): Int {
    // As in g, this ignores layout and the size of pages, moves the selection by one page, and
    // gives the end.
    if (pages < 0) moveCursorUpByPage() else moveCursorDownByPage()
    return selection.end
}
@Suppress("UNCHECKED_CAST")
internal fun TextFieldPreparedSelection.a(or: Function1<*, *>): List<EditCommand>? =
    deleteIfSelectedOr(or as (TextFieldPreparedSelection) -> EditCommand?)

internal var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) { cachedX = value }

// TextFieldKeyInput
internal val TextFieldKeyInput.b: TextFieldSelectionManager get() = selectionManager
internal val TextFieldKeyInput.e: Boolean get() = singleLine
internal val TextFieldKeyInput.h: UndoManager? get() = undoManager
@Suppress("UNCHECKED_CAST")
internal val TextFieldKeyInput.k: (TextFieldValue) -> Unit
    get() = TextFieldKeyInput::class.java.getDeclaredField("onValueChange").apply { isAccessible = true }.get(this) as (TextFieldValue) -> Unit
/** The key input's own apply: the commands, after finishing the composition, go to the field's value. */
internal fun TextFieldKeyInput.a(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java).apply { isAccessible = true }.invoke(this, commands)
}
/** Runs the field's IME action (a single-line field's Enter); true when it was handled. */
@Suppress("UNCHECKED_CAST")
internal fun TextFieldKeyInput.runImeAction(): Boolean {
    val raw = TextFieldKeyInput::class.java.getDeclaredField("imeAction").apply { isAccessible = true }.getInt(this)
    val action = listOf(ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == raw }
    val state = TextFieldKeyInput::class.java.getMethod("getState").invoke(this)
    val run = state.javaClass.getMethod("getOnImeActionPerformedWithResult").invoke(state) as Function1<Any?, Any?>
    return run.invoke(action) as Boolean
}

// TextFieldSelectionManager
internal fun TextFieldSelectionManager.d(cancelSelection: Boolean) { copy(cancelSelection) }
internal fun TextFieldSelectionManager.p() { paste() }
internal fun TextFieldSelectionManager.f() { cut() }

// TextRange (packed), TextFieldValue, AnnotatedString
internal val TextRange.a: Long get() = pack(this)
internal fun TextRange.Companion.c(range: Long): Boolean = unpack(range).collapsed
internal fun TextRange.Companion.f(range: Long): Int = unpack(range).min
internal fun TextRange.Companion.e(range: Long): Int = unpack(range).max
internal val TextFieldValue.a: AnnotatedString get() = annotatedString
internal val TextFieldValue.b: Long get() = pack(selection)
/**
 * The mask is ignored: text and selection are always used as given, while the library's default
 * copy keeps the value's own text or selection for masked bits.
 */
internal fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString, selection: Long, mask: Int): TextFieldValue =
    value.copy(text, unpack(selection))
internal val AnnotatedString.b: String get() = text

/** A TextRange packed as R8 code keeps it: start in the high 32 bits, end in the low 32. */
private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
private fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

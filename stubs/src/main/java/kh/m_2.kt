// Stand-in: the delete bodies of foundation's key commands under the R8 name kh.m_2 (13 previous character, 14 next character, 15 previous word, 16 next word, 17 from line start, 18 to line end), each run by deleteIfSelectedOr when nothing is selected; hands on to TextFieldPreparedSelection and DeleteSurroundingTextCommand.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kh

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand

class m_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val s = p1 as TextFieldPreparedSelection
        val end = s.selection.end
        return when (kind) {
            13 -> s.getPrecedingCodePointOrEmojiStartIndex().takeIf { it != -1 }?.let { DeleteSurroundingTextCommand(end - it, 0) }
            14 -> s.getNextCharacterIndex().takeIf { it != -1 }?.let { DeleteSurroundingTextCommand(0, it - end) }
            15 -> s.getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            16 -> s.getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
            17 -> s.getLineStartByOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            18 -> s.getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
            else -> throw IllegalArgumentException("m_2 kind $kind")
        } as EditCommand?
    }
}

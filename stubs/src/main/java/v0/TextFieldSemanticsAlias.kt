// Stand-in: foundation's CoreTextFieldSemanticsModifierNode (internal) under its R8 name v0.g_2, and the R8 member names that the
// text field's set-selection action (ScreenLambda, which imports v0.*) reads on it and on OffsetMapping, TextFieldValue,
// AnnotatedString, TextFieldSelectionManager and LegacyTextFieldState; each hands on to the real member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

internal typealias g_2 = androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode

internal val CoreTextFieldSemanticsModifierNode.j0: OffsetMapping get() = offsetMapping
internal val CoreTextFieldSemanticsModifierNode.i0: Boolean get() = enabled
internal val CoreTextFieldSemanticsModifierNode.X: TextFieldValue get() = this.value
internal val CoreTextFieldSemanticsModifierNode.Y: LegacyTextFieldState get() = this.state
internal val CoreTextFieldSemanticsModifierNode.k0: TextFieldSelectionManager get() = manager

internal fun OffsetMapping.p(offset: Int): Int = transformedToOriginal(offset)

/** The selection, start in the upper 32 bits and end in the lower. */
internal val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
internal val TextFieldValue.a: AnnotatedString get() = annotatedString
internal val AnnotatedString.b: String get() = text

internal fun TextFieldSelectionManager.h(showToolbar: Boolean) = enterSelectionMode(showToolbar)

internal fun TextFieldSelectionManager.t(showToolbar: Boolean) {
    if (!showToolbar) exitSelectionMode()
}

internal fun TextFieldSelectionManager.q(state: Any) {
    if (state === HandleState.None) exitSelectionMode()
}

internal val LegacyTextFieldState.v: (TextFieldValue) -> Unit get() = onValueChange

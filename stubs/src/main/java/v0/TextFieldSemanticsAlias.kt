// Stand-in: foundation's CoreTextFieldSemanticsModifierNode (internal) under its R8 name v0.g_2, as a typealias.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

internal typealias g_2 = androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode

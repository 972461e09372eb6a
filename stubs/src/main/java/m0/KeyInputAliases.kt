// Stand-in: foundation's KeyCommand and TextFieldKeyInput under their R8 names (m0.l0_2, m0.g1_2), as typealiases; their members are in x0/TextEditingMembers.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

internal typealias l0_2 = androidx.compose.foundation.text.KeyCommand
internal typealias g1_2 = androidx.compose.foundation.text.TextFieldKeyInput

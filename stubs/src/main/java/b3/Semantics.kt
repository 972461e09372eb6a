// Stand-in: Compose semantics under R8 names (role setter, OnClick action key, role from its index); hands on to androidx.compose.ui.semantics.
package b3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object z_2 {
    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, role: Int) = semantics.SemanticsSetters.setRole(receiver, role)
    /** j: a receiver-only semantics setter (SwitchLambda kind 7) not identified in the library (no body in the tree): sets nothing. */
    @JvmStatic fun j(receiver: SemanticsPropertyReceiver) {}
}

object m_2 {
    @JvmField val b = SemanticsActions.OnClick
}

/** Role from its index (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
fun j_2(index: Int): androidx.compose.ui.semantics.Role = listOf(
    androidx.compose.ui.semantics.Role.Button, androidx.compose.ui.semantics.Role.Checkbox, androidx.compose.ui.semantics.Role.Switch,
    androidx.compose.ui.semantics.Role.RadioButton, androidx.compose.ui.semantics.Role.Tab, androidx.compose.ui.semantics.Role.Image,
    androidx.compose.ui.semantics.Role.DropdownList,
)[index]

// Stand-in: Compose semantics under R8 names (receiver, role setter, OnClick action key, AccessibilityAction); hands on to androidx.compose.ui.semantics.
package b3

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias b0_2 = SemanticsPropertyReceiver

typealias a_2 = AccessibilityAction<() -> Boolean>

object z_2 {
    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, role: Int) = semantics.SemanticsSetters.setRole(receiver, role)
}

object m_2 {
    @JvmField val b = SemanticsActions.OnClick
}

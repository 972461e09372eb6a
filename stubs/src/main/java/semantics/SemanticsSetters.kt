// Stand-in: the semantics property setters (SemanticsPropertiesKt) under the name the code uses, roles and live-region modes as plain Ints for Java callers; hands on to androidx.compose.ui.semantics.
package semantics

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import kotlin.reflect.KProperty

object SemanticsSetters {
    /** The delegated-property table the setters were compiled against; nothing reads it. */
    @JvmField val properties: Array<KProperty<*>> = emptyArray()

    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }

    @JvmStatic fun setStateDescription(receiver: SemanticsPropertyReceiver, value: String) { receiver.stateDescription = value }

    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = roles[role] }

    @JvmStatic fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }
}

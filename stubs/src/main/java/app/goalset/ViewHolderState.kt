// Stand-in: Compose foundation's lazy grid measured line provider state under an invented name: the current or pinned section and the factory that measures items.
package app.goalset

import androidx.compose.runtime.mutableStateOf
import sections.GoalFragment

class ViewHolderState(@JvmField val itemFactory: ItemFactory) {
    @JvmField var usePinned = false
    @JvmField var pinnedFragment: GoalFragment? = null
    @JvmField val currentFragment = mutableStateOf<GoalFragment?>(null)

    fun interface ItemFactory {
        fun create(index: Int, constraints: Long, pinned: Boolean, placement: Any?): Any?
    }

    companion object {
        @JvmField val DEFAULT_COORDINATOR: Any? = null
    }
}

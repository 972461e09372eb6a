package app.extras

import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity

/**
 * Supplies the activity's view model store (id 0) or its default view model creation extras.
 */
class ActivityStateSupplier(
    private val activity: ExtrasOfflineMapsActivity,
    private val id: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

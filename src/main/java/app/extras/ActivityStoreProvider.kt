/*
 * Returns the activity's view-model store when kind is 0, and its default view-model creation
 * extras for any other kind.
 */
package app.extras

import kotlin.jvm.internal.Lambda

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity

class ActivityStoreProvider(val activity: ExtrasDetailsActivity, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

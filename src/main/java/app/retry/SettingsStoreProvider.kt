/*
 * Supplies the activity's viewModelStore when kind is 0 and its defaultViewModelCreationExtras for
 * any other kind.
 */
package app.retry

import org.mibevel.lib.ui.settings.SettingsActivity

class SettingsStoreProvider(val activity: SettingsActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (activity as SettingsActivity).viewModelStore
            }
            else -> {
                (activity as SettingsActivity).defaultViewModelCreationExtras
            }
        }

}

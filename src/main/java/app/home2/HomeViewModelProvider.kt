/*
 * Zero-argument function that supplies the activity's view model store for kinds 0, 2 and 4, and
 * its default creation extras for any other kind.
 */
package app.home2

import kotlin.jvm.internal.Lambda
import org.mibevel.lib.ui.home.HomeActivity

class HomeViewModelProvider(
    private val activity: HomeActivity,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0, 2, 4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

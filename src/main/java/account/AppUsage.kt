package account

import android.content.Context
import app.common.RouteUtils

/** The personal parts of the app (CyvoNex) are open once the user has signed in; before that the onboarding shows. */
object AppUsage {
    @JvmStatic
    fun isAppUsageAllowed(context: Context): Boolean = RouteUtils.hasLogin(context)
}

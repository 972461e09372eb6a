// App class written from its caller (WayPlanningCallback 2, which stamps a matched way with its owner): the signed-in
// user's id, as the app reports it after login (ProfileDefaults2.countProfiles).
package account

import android.content.Context
import app.userprofile.ProfileDefaults2

object UserAccount {
    @JvmStatic fun getUserId(context: Context): Long = ProfileDefaults2.countProfiles(context).toLong()
}

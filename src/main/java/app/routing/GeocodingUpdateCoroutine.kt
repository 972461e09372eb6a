// App class no file holds, written from its one caller (UserProfileSyncJob, run blocking on the default dispatcher):
// sends the length unit picked for a fetched profile that had none back to the server, as the profile update
// (UserCall with a UserProfile); answers whether the server took it.
package app.routing

import android.content.Context
import app.api.UserCall
import io.swagger.client.model.UserProfile
import kotlin.coroutines.Continuation

class GeocodingUpdateCoroutine(private val context: Context, private val profile: UserProfile, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = UserCall(context, profile).run { runWithRetry(); succeeded }
}

package profile

import app.userprofile.UserProfile2
import app.userprofile2.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 12: the uploaded picture's URL becomes the loaded profile's avatar (on the main thread, for its observers). */
class ProfileImageTask(
    private val viewModel: UserProfileViewModel,
    private val url: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.profileLiveData.value as UserProfile2? ?: return
        profile.avatar = url
        viewModel.profileLiveData.value = profile
    }
}

// The app's own app.userprofile2.ExitType, written from its callers (UserProfileViewModel: at start, reloadProfile,
// refreshUserProfile): the view model's launch block that reads the stored profile, as the profile screen does.
package app.userprofile2

import androidx.room.util.performSuspending
import app.profile.queries.QueryMapper
import app.userprofile.UserProfile2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class ExitType(val viewModel: UserProfileViewModel, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 1 (the only one its callers use): read the stored profile, publish it and end the loading state.
        val stored = performSuspending(viewModel.database.userProfileDao().database, true, false, QueryMapper(5)) as UserProfile2?
        viewModel.profileLiveData.postValue(stored)
        viewModel.loaded = true
        @Suppress("UNCHECKED_CAST")
        (viewModel.loadingState as MutableStateFlow<Boolean>).value = false
    }
}

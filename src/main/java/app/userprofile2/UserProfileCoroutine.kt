// The app's own app.userprofile2.UserProfileCoroutine, written from its caller (GoalSetCoroutine kind 2, after a
// successful profile save, launched in the view model's scope before the screen closes): it reloads the saved profile
// through the view model's existing refresh path.
package app.userprofile2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UserProfileCoroutine(val viewModel: UserProfileViewModel, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0, the only one its caller uses.
        viewModel.refreshUserProfile()
    }
}

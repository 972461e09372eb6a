// The app's own app.profile.DeleteUserProfileBlock, written from its caller (DeleteDialogClickListener's submit): the
// view model's launch block that deletes the account on the server (UserCall kind 0, as StartupTask runs it) and, once
// deleted, logs out through LogoutHandler, whose delete callback reaches UserProfileViewModel.onDeleteComplete.
package app.profile

import android.app.Application
import app.api.LogoutHandler
import app.api.UserCall
import app.userprofile2.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DeleteUserProfileBlock(val viewModel: UserProfileViewModel, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.getApplication<Application>()
        val call = UserCall(app)
        withContext(Dispatchers.IO) { call.runWithRetry() }
        if (call.succeeded) {
            LogoutHandler(app, viewModel).logout()
        } else {
            viewModel.showConnectionError()
        }
    }
}

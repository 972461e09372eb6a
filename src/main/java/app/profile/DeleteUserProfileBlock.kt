// The app's own app.profile.DeleteUserProfileBlock, written from its caller (DeleteDialogClickListener's submit): the
// view model's launch block that deletes the account on the server (UserCall kind 0, as StartupTask runs it) and, once
// deleted, logs out through LogoutHandler, whose delete callback closes the profile screen
// (UserProfileActivityViewModel.onDeleteComplete).
package app.profile

import android.app.Application
import android.widget.Toast
import app.api.LogoutHandler
import app.api.UserCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.mibevel.R
import profile.UserProfileActivityViewModel

class DeleteUserProfileBlock(val viewModel: UserProfileActivityViewModel, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.getApplication<Application>()
        val call = UserCall(app)
        withContext(Dispatchers.IO) { call.runWithRetry() }
        if (call.succeeded) {
            LogoutHandler(app, viewModel).logout()
        } else {
            Toast.makeText(app, R.string.GlobalConnectionNotAvailableDlgMsg, Toast.LENGTH_LONG).show()
        }
    }
}

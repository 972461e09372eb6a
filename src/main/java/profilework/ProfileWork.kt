package profilework

import android.app.Application
import android.net.Uri
import fileio.RemoteImportTask
import io.swagger.client.model.UploadResponse
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import profile.UserProfileActivityViewModel

/**
 * Copies a picked profile picture into the app's files, uploads it as the profile picture (RemoteImportTask mode 2,
 * User/uploadProfileImage) and shows it (the server's address once it took it); launched as a coroutine block.
 */
class ProfileWork(
    private val uri: Uri,
    private val viewModel: UserProfileActivityViewModel,
    completion: Continuation<Any?>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val app = viewModel.getApplication<Application>()
        val file = File(app.filesDir, "profile_picture")
        app.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        val upload = RemoteImportTask(app, file).apply { runWithRetry() }
        val shown = if (upload.succeeded) (upload.result as UploadResponse).url else file.absolutePath
        viewModel.profileData.value = UserProfileActivityViewModel.ProfileData(viewModel.profileData.value?.name, shown)
        return Unit
    }
}

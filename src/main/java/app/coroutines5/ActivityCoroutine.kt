// App class written from its callers: the work each caller starts once its owner reaches the point its kind names (BaseActivity's is recording once location permission is granted).
package app.coroutines5

import android.app.Activity
import androidx.paging.PagingData
import app.api.WayDelete
import app.contest2.TeamMessage
import app.map.markers.DirectionOverlay
import provider.ResultUtils
import base.startRecording
import contest.ui.TeamMessagesDialog
import io.swagger.client.api.Contest2Api
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import share.ShareTargetDialog

class ActivityCoroutine(private val kind: Int, private val owner: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    constructor(activity: Activity, completion: Continuation<*>?) : this(RECORD, activity, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            RECORD -> startRecording(owner as Activity)
            // The deleted way's row is announced so lists showing it reload.
            2 -> (owner as WayDelete).let { it.context.contentResolver.notifyChange(ResultUtils.withId(it.localId), null) }
            // The fetched user profile is stored (UpdateUserProfileWorker).
            3 -> app.api.syncUserProfile(owner as fileio.RemoteImportTask)(scope)
            // Owners with a body of their own (goal set sheet collapsed, device scan started or finished).
            4, 20, 21, 22, 24 -> (owner as Host).runActivityCoroutine(kind)
            // Each event the share channel sends closes the target list.
            8 -> (owner as ShareTargetDialog).let { dialog -> dialog.state.collect { dialog.dismiss() } }
            // Offline maps turned on: the storage location's name is read again.
            9 -> (owner as OfflineMapsActivity).refreshLocation()
            // A new arrow step: the arrows are drawn again.
            12 -> (owner as DirectionOverlay).onCameraIdle()
            // The team's messages are fetched and listed, or the failure shown.
            29 -> (owner as TeamMessagesDialog).let { dialog ->
                val messages = runCatching { withContext(Dispatchers.IO) { Contest2Api().findContestTeamMessages(dialog.teamId) } }
                dialog.showError(messages.exceptionOrNull()?.let { it.message ?: it.toString() })
                dialog.adapter.submitData(dialog.activity.lifecycle, PagingData.from(messages.getOrNull().orEmpty().map { TeamMessage(it) }))
            }
            else -> throw IllegalArgumentException("ActivityCoroutine kind $kind")
        }
    }

    interface Host {
        suspend fun runActivityCoroutine(kind: Int)
    }

    companion object {
        const val RECORD = -1
    }
}

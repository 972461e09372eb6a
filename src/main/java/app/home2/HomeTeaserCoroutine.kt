/*
 * Groups suspend actions run for the home activity: scheduling a one-off teaser worker, passing
 * profile requests to a collector, and showing two error snackbars through activity.importState.
 */
package app.home2

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.format.DispatchingCollector
import app.offlinemaps.download.StoreFactory
import org.mibevel.R
import org.mibevel.lib.ui.home.HomeActivity
import org.mibevel.lib.utils.features.AutoRecordingTeaserNotification.AutoRecordingTeaserWorker
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class HomeTeaserCoroutine(
    private val activity: HomeActivity
) {
    suspend fun scheduleAutoRecordingTeaser() {
        // Schedules only when no region is purchased; in that case nothing is enqueued and any
        // teaser already queued stays as it is.
        if (!StoreFactory.isRegionPurchased(activity)) {
            val teaserWorker = OneTimeWorkRequest.Builder(AutoRecordingTeaserWorker::class.java)
            // Around 10 o'clock, one week from today
            val hoursUntilNextWeekAt10 = 168 - LocalDateTime.now().hour + 10L
            // The delay is in whole hours and keeps the current minutes: at 15:40, 168 - 15 + 10 =
            // 163 hours lands at 10:40 seven days later.
            val request = teaserWorker
                .setInitialDelay(
                    hoursUntilNextWeekAt10,
                    TimeUnit.HOURS
                )
                .build()
            // Unique name with REPLACE, so each call cancels a pending teaser of that name and
            // restarts the week-long delay.
            WorkManager.getInstance(activity)
                .enqueueUniqueWork("autoRecordingTeaser", ExistingWorkPolicy.REPLACE, request)
        }
    }

    suspend fun collectProfileRequests() {
        // Suspends while profileRequests is collected, and each emitted value goes to
        // DispatchingCollector(activity, 7).
        activity.profileViewModel.profileRequests.collect(
            DispatchingCollector(activity, 7)
        )
    }

    /**
     * Does nothing while importState is null, so the message is dropped rather than queued.
     */
    suspend fun showGlobalConnectionError() {
        val importState = activity.importState
        if (importState != null) {
            importState.showSnackbar(
                activity.getString(R.string.GlobalConnectionNotAvailableDlgMsg)
            )
        }
    }

    suspend fun showNoRouteError() {
        val importState = activity.importState
        if (importState != null) {
            importState.showSnackbar(
                activity.getString(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg)
            )
        }
    }
}

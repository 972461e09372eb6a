/*
 * Schedules a one-off background job that, about a week later at the teaser hour, posts a
 * notification and records in SharedSettings that the teaser was seen. schedule enqueues the job
 * under a single unique work name with REPLACE, so calling it again cancels the pending job and
 * restarts the delay. dismiss marks the teaser seen and cancels that same work, and
 * hasPendingTeaser reports whether it is still waiting or running.
 */
package org.mibevel.lib.utils.features

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import common.NotificationFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.utils.shared.SharedSettings
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

object AutoRecordingTeaserNotification {
  private const val IMMEDIATE_TEASER_HOUR = 10
  private const val TEASER_ID = 7300000
  private const val UNIQUE_WORK_NAME = "autoRecordingTeaser"

  class AutoRecordingTeaserWorker(
    private val context: Context,
    workerParams: WorkerParameters,
  ) : Worker(context, workerParams) {
    override fun doWork(): Result {
      // The fixed TEASER_ID means a repeated post replaces the earlier notification instead of
      // adding another.
      NotificationManagerCompat.from(context).notify(TEASER_ID, NotificationFactory.createAutoRecordingTeaser(context))
      SharedSettings[context].setAutoRecordingTeaserSeen(true)
      return Result.success()
    }
  }

  fun dismiss(context: Context) {
    SharedSettings[context].setAutoRecordingTeaserSeen(true)
    WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_NAME)
  }

  suspend fun hasPendingTeaser(context: Context): Boolean {
    val workInfos =
      withContext(Dispatchers.IO) {
        // get() blocks until WorkManager answers, which is why this runs on the IO dispatcher.
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(UNIQUE_WORK_NAME).get()
      }
    // An empty or null list, or a finished job (succeeded, failed or cancelled), yields false.
    return workInfos?.firstOrNull()?.state?.isFinished?.not() ?: false
  }

  /**
   * Example: at 15:40, 168 − 15 + 10 = 163 hours, which lands at 10:40 seven days later; minutes
   * are not subtracted, so the job keeps the current minute.
   */
  fun schedule(context: Context) {
    // Seven days from the start of today, at the teaser hour.
    val hoursUntilTeaser = 7 * 24 - LocalDateTime.now().hour + IMMEDIATE_TEASER_HOUR.toLong()

    val workRequest =
      OneTimeWorkRequestBuilder<AutoRecordingTeaserWorker>()
        .setInitialDelay(hoursUntilTeaser, TimeUnit.HOURS)
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork(
      UNIQUE_WORK_NAME,
      ExistingWorkPolicy.REPLACE,
      workRequest,
    )
  }
}

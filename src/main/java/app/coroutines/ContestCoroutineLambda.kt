/*
 * Bundles several unrelated suspending jobs into one class, and caseIndex picks which body invoke
 * runs. The constructors fill caseIndex, label, param and extra. Each body casts param and extra
 * back to the types it expects, so a constructor call that does not match its case fails with
 * ClassCastException only when invoke runs. label is an integer whose meaning depends on the case:
 * a list index, a contest uid, a service start id or a widget id. Network and file work moves to
 * Dispatchers.IO, and the results are then written into view model state on the caller's context.
 */
package app.coroutines

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.api.CacheClearTask
import app.contest.ContestWidgetViewModel
import app.contest2.ContestRankingItem
import app.api.CacheClearTask as RankingTypesTask
import app.files.FileTransferTask
import io.swagger.client.model.UploadResponse
import app.statistics.StatisticsViewModel
import app.statistics2.StatisticsLoader
import app.utils.AppLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contest.team.ui.TeamViewModel
import contest.ui.ContestRankingDialog
import io.swagger.client.model.ContestRankingType
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity

class ContestCoroutineLambda private constructor(
    private val caseIndex: Int,
    private val label: Int,
    private val param: Any?,
    private val extra: Any?
) {

    /**
     * Fixes caseIndex 7, with the receiver in param and the context in extra, as runTask expects.
     */
    constructor(owner: androidx.glance.appwidget.GlanceAppWidgetReceiver, context: Context, label: Int) : this(7, label, owner, context)

    /**
     * Leaves param null, so it only fits cases that read extra alone, such as 0, 1, 2 and 6.
     */
    constructor(extra: Any?, label: Int, caseIndex: Int) : this(caseIndex, label, null, extra)

    /**
     * Fixes caseIndex 0 and label 0; scrollToEnd never reads label.
     */
    constructor(activity: ContestDetailsActivity) : this(0, 0, null, activity)

    constructor(param: Any?, label: Int, extra: Serializable?, caseIndex: Int) : this(caseIndex, label, param, extra)

    // Runs the coroutine body selected by caseIndex; arg is the receiver the body was started with.
    suspend fun invoke(arg: Any?) {
        // Any index outside 0 to 7 falls to the else branch and runs uploadLogo.
        when (caseIndex) {
            0 -> scrollToEnd(extra as ContestDetailsActivity)
            1 -> scrollToItem(extra as androidx.compose.foundation.lazy.LazyListState, arg as androidx.compose.foundation.gestures.ScrollScope)
            2 -> loadRankingList(extra as ContestWidgetViewModel)
            3 -> showTeamResult(param as ContestTeamActivity, extra as String)
            4 -> uploadTeamImage(param as TeamViewModel, extra as File)
            5 -> loadStatistics(
                param as StatisticsViewModel,
                extra as java.util.ArrayList<*>
            )
            6 -> {
                val service = extra as OfflineDownloadService
                // A null result means nothing is pending. stopSelf(label) treats label as a start
                // id, so the service stops only if no newer start request has arrived.
                val restored = service.loadPendingDownloads()
                if (restored != null) {
                    AppLogger.log("Restored ${restored.offlineDownloadOptionsList.size} downloads")
                    service.startGroupedDownload(restored)
                } else {
                    AppLogger.log("No remaining downloads, service will stop")
                    i4.d_2.f(service)
                    service.stopSelf(label)
                }
            }
            7 -> runTask(param as androidx.glance.appwidget.GlanceAppWidgetReceiver, extra as Context)
            else -> uploadLogo(param as ContestRankingDialog, extra as File)
        }
    }

    private suspend fun scrollToEnd(self: ContestDetailsActivity) {
        val scrollState = self.themeState
        // maxValue is read only after the 600 ms pause, so it reflects any size change made during
        // the pause.
        delay(600L)
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    private suspend fun scrollToItem(
        self: androidx.compose.foundation.lazy.LazyListState,
        scrollScope: androidx.compose.foundation.gestures.ScrollScope
    ) {
        val animateScope = androidx.compose.foundation.lazy.LazyLayoutScrollScope(self, scrollScope)
        // Far targets (over 100 items away) teleport to 100 items before the target first.
        val first = animateScope.firstVisibleItemIndex
        // With first at 10 and label at 250, the gap is 240, so the list snaps to item 150 and
        // then animates the rest. With first at 300 and label at 5, it snaps to 105.
        if (kotlin.math.abs(label - first) > 100) animateScope.snapToItem(if (label > first) label - 100 else label + 100)
        var done = 0f
        // done holds the pixels already consumed. Each frame scrolls only value minus done, so the
        // total scroll follows the animated value instead of adding up absolute values.
        androidx.compose.animation.core.animate(0f, animateScope.calculateDistanceTo(label).toFloat()) { value, _ -> done += animateScope.scrollBy(value - done) }
        // The distance is measured once before the animation starts, so the final snap removes any
        // offset that is left over.
        animateScope.snapToItem(label)
    }

    private suspend fun loadRankingList(self: ContestWidgetViewModel) {
        if (self.loadJob == null) {
            // loadData starts only when no load job exists. The ranking types below are fetched
            // while that load may still be running.
            self.loadData()
        }
        val ref = WeakReference<Context?>(
            self.getApplication<Application>().getApplicationContext()
        )
        val ctx = ref.get()
        // If the weak reference is already cleared, types is empty, and heatmapFlow ends up as an
        // empty list.
        val types: List<ContestRankingType> = if (ctx == null) {
            emptyList()
        } else {
            withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                RankingTypesTask(6, ctx, label).invoke(this) as List<ContestRankingType>
            }
        }
        // Waits for any existing load job before rankingInfoFlow is searched; with loadJob null
        // this does nothing.
        self.loadJob?.join()

        val contest = (self.rankingInfoFlow.value as List<app.contest2.ContestItem>).firstOrNull { it.uid == label }
        // One flag covers every item. It is true only for a contest that is started and not
        // finished, and false when no contest's uid equals label.
        val active = contest?.let { it.isStarted() && !it.isFinished() } ?: false
        self.heatmapFlow.value = types.map { ContestRankingItem(it, active) }
    }

    private suspend fun showTeamResult(
        self: ContestTeamActivity,
        query: String
    ) {
        val result = self.viewModel.searchTeams(label, query)
        // A dialog appears only when the search fails. An empty error text falls back to the
        // generic service-unavailable string.
        if (!result.flag) {
            val message = result.text.ifEmpty {
                self.getString(R.string.GlobalServiceNotAvailable)
            }

            w0.g_2.q(
                MaterialAlertDialogBuilder(self)
                    .setTitle(null)
                    .setMessage(message),
                self.getString(R.string.GlobalOk)
            )
        }
    }

    private suspend fun uploadTeamImage(
        self: TeamViewModel,
        file: File,
    ) {
        val isUploading = self.loadingState
        // loadingState stays true for the whole upload and returns to false whether the upload
        // succeeds or fails.
        isUploading.update { true }
        val context = self.getApplication<Application>().getApplicationContext()
        val url = withContext(Dispatchers.IO) {
            FileTransferTask(context, label, file).run { runWithRetry(); if (succeeded) (result as UploadResponse).url else null }
        }
        // On a failed upload, url is null and logoUrl keeps its previous value.
        if (url != null) {
            self.logoUrl.value = url
        }
        isUploading.update { false }
    }

    private suspend fun loadStatistics(
        self: StatisticsViewModel,
        list: java.util.ArrayList<*>,
    ) {
        // A null context skips the load, so result is null and the code takes the error path
        // below.
        val context = self.contextHolder.b.get() as Context?
        val result = if (context == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                StatisticsLoader(context, label, list).run { runWithRetry(); if (succeeded) this else null }
            }
        }
        val entries = result?.statistics
        val primaryValue = result?.elevation
        val secondaryValue = result?.length
        val currencySymbol = result?.currencySymbol
        val errorMessage = self.errorMessage
        // entries is kept when null. The currency and the two values are overwritten even with
        // null.
        if (entries != null) {
            self.entries.value = entries
        }
        self.currencySymbol.value = currencySymbol
        self.primaryValue.value = primaryValue
        self.secondaryValue.value = secondaryValue
        // The error clears only when both values arrived; either one missing sends the code to the
        // connectivity check.
        if (primaryValue != null && secondaryValue != null) {
            errorMessage.value = null
        } else {
            val application = self.getApplication<Application>()
            val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                // Online with a validated connection: the service itself is failing
                if (capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    // The device is online and validated, so the failure is reported as
                    // service-unavailable rather than as no connection.
                    errorMessage.value = self.getApplication<Application>().getString(R.string.GlobalServiceNotAvailable)
                    return
                }
            }
            // Reached when there is no active network, no capabilities, or either capability is
            // missing.
            errorMessage.value = self.getApplication<Application>().getString(R.string.GlobalConnectionNotAvailableDlgMsg)
        }
    }

    private suspend fun runTask(
        self: androidx.glance.appwidget.GlanceAppWidgetReceiver,
        context: Context
    ) {
        // label is the app widget id, which GlanceAppWidgetManager maps to the GlanceId that
        // onDelete receives.
        self.glanceAppWidget.onDelete(context, androidx.glance.appwidget.GlanceAppWidgetManager(context).getGlanceIdBy(label))
    }

    private suspend fun uploadLogo(
        self: ContestRankingDialog,
        file: File
    ) {
        // The context is read on the caller's thread before the work switches to IO. On failure a
        // null url is passed to ContestRankingDialog.uploadLogo.
        val ctx = self.context
        val url = withContext(Dispatchers.IO) {
            FileTransferTask(ctx, label, file).run { runWithRetry(); if (succeeded) (result as UploadResponse).url else null }
        }
        ContestRankingDialog.uploadLogo(self, url as String?)
    }

}

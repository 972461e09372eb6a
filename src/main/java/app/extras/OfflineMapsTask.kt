/*
 * Holds three suspend helpers: one swaps the view model's package list for a continent's packages,
 * one exports a route to GPX and uploads it through HuaweiHealthHelper, and one resets the offline
 * download queue, puts the download service in the foreground and clears regions. The upload reads
 * its tokens from the huaweiAuthPreferences store and refreshes them first when they are blank or
 * expired. The download reset ends by calling startNextDownload, either directly or from the
 * region deletion callback. OfflineMapsTask dispatches on kind, and any kind other than 1 does
 * nothing.
 */
package app.extras

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.fragment.app.FragmentActivity
import app.auth.HuaweiAuthHelper
import app.files.RouteFileExporter
import app.offlinemaps4.OfflineMapPackageLoader
import app.offline.download.RegionDeleteCallback
import app.offline2.OfflineMapManager
import app.offlinemaps.deleteAll
import app.offlinemaps.getAll
import app.offlinemaps.insertAll
import app.offlinemaps.offlineDownloadOptionsDao
import app.prefs.sharedPrefs
import app.purchase2.OfflineMapsPurchaseItem
import app.route.HomeItem
import app.route.ItemType
import app.route.api.HuaweiHealthHelper
import app.route.api.SendRouteResponse
import share.ShareError
import share.ShareTarget
import share.ShareTargetDialog
import app.utils.AppLogger
import app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.maplibre.android.offline.OfflineManager
import org.mibevel.R
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.GroupedOfflineDownloadOptions
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata

private suspend fun refreshContinentPackages(
    viewModel: OfflineMapsViewModel,
    continent: ContinentCode,
) {
    // Replaces the current items with the packages of the given continent
    viewModel.purchases.update {
        // The loader runs inside the update block, so it can run again if the state flow retries
        // the update after a concurrent change.
        val continentPackages =
            OfflineMapPackageLoader.loadContinentPackages(viewModel.getApplication<Application>(), continent)

        // Each package becomes an EXTRA home item whose id is the package's hashCode, so equal
        // packages get the same id.
        continentPackages.map { pkg ->
            HomeItem(
                pkg.hashCode(),
                ItemType.EXTRA,
                item = pkg
            )
        }
    }
    // Runs after update has returned, so the continent list is already in place.
    viewModel.refreshPackages()
}

private suspend fun ShareTargetDialog.sendToDevice(activity: FragmentActivity) {
    controller.progressDialog.show()

    val exportContext = context
    val exportRoute = way
    // The file is written on the IO dispatcher; if the exporter returns no file, the send stops
    // with the default error.
    val file = withContext(Dispatchers.IO) {
        RouteFileExporter.writeFile(exportContext, exportRoute, "huawei.gpx", "application/gpx+xml")
    }.file ?: run {
        controller.showError(ShareTarget.HUAWEI_HEALTH, ShareError.DEFAULT)
        return
    }

    // The whole GPX file is read into one String, which becomes the upload body.
    val routeGpx = file.reader().use { it.readText() }
    val accessToken = sharedPrefs(activity, "huaweiAuthPreferences").getString("accessToken", null)

    // A missing expiry reads as 0, so it always counts as expired; a stored expiry equal to the
    // current millis counts as expired too.
    if (accessToken.isNullOrBlank() ||
        sharedPrefs(activity, "huaweiAuthPreferences").getLong("accessTokenValidUntil", 0L) <= System.currentTimeMillis()
    ) {
        val refreshToken = sharedPrefs(activity, "huaweiAuthPreferences").getString("refreshToken", null)
        HuaweiAuthHelper.refreshAccess(activity, refreshToken ?: "")
    }

    // Bridges the callback-based upload to a suspend call by passing the current continuation as
    // the callback, which the helper resumes with a SendRouteResponse.
    val sendRouteResponse = suspendCoroutineUninterceptedOrReturn<SendRouteResponse> { HuaweiHealthHelper.putXmlWithAuth(
        activity.applicationContext, routeGpx,
        "https://health-api.cloud.huawei.com/healthkit/v2/routeInfos?format=GPX", it
    ) }

    // A route id means the upload gave a route back; toLong throws if the id is not numeric.
    sendRouteResponse.routeId?.let { routeId ->
        val success = HuaweiHealthHelper.openRouteInHuaweiHealth(activity, routeId.toLong())
        controller.progressDialog.dismiss()

        if (!success) {
            // If the dialog's activity is gone, this returns before the share event is logged.
            val shareActivity = controller.activityRef.get() ?: return
            Toast.makeText(
                shareActivity.applicationContext,
                shareActivity.getString(R.string.ShareSendToDeviceSuccess, ShareTarget.HUAWEI_HEALTH.getLabel(shareActivity)),
                Toast.LENGTH_LONG
            ).show()
        }
        // Logged as a success whether or not the route opened.
        controller.logShareEvent("huawei_health", true)

    } ?: run {
        // With no route id, the response's own error is shown, or the default one if it has none.
        controller.showError(
            ShareTarget.HUAWEI_HEALTH,
            sendRouteResponse.error ?: ShareError.DEFAULT)
    }

}

internal suspend fun OfflineDownloadService.deleteAndStartDownloads(groupedDownloadOptions: GroupedOfflineDownloadOptions) {
    // Replace the stored download queue with the new options and reload it
    val downloadDao = OfflineMapManager.getManagementDatabase(applicationContext).offlineDownloadOptionsDao()
    // Old rows are deleted before the insert, so the table then holds only this group's options.
    downloadDao.deleteAll()
    downloadDao.insertAll(groupedDownloadOptions.offlineDownloadOptionsList)
    // The queue is filled from the rows the DAO reads back, not straight from the options.
    downloadQueue.addAll(downloadDao.getAll())
    totalCount = 0
    completedCount = 0
    // Only entries with metadata that are not basemaps are counted; for example, a queue of three
    // holding one basemap and one entry without metadata gives a totalCount of 1.
    downloadQueue.forEach {
        val metadata = gson.fromJson(it.metadata ?: return@forEach, OfflineDownloadMetadata::class.java)
        if (metadata.isBasemap) return@forEach
        totalCount++
    }
    // Notification
    val cancelPendingIntent =
        PendingIntent.getService(this, OfflineDownloadService.notificationId, Intent(applicationContext,
            OfflineDownloadService::class.java).apply { action = "org.mibevel.lib.offlinemaps.download.cancel" },
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    // The cancel action restarts the service with the cancel action string; FLAG_CANCEL_CURRENT
    // replaces an earlier pending intent with the same request code.
    val cancelAction = NotificationCompat.Action(R.drawable.ic_close, groupedDownloadOptions.notificationOptions.cancelText, cancelPendingIntent)
    notificationBuilder = NotificationCompat.Builder(this, "notification_channel_offline_maps")
        .setContentTitle(groupedDownloadOptions.notificationOptions.contentTitle)
        .setContentText(groupedDownloadOptions.notificationOptions.contentText)
        .setCategory(NotificationCompat.CATEGORY_PROGRESS)
        .setSmallIcon(groupedDownloadOptions.notificationOptions.smallIconRes)
        .setOnlyAlertOnce(true)
        .setContentIntent(AppUtils.createContentIntent(applicationContext, groupedDownloadOptions))
        .addAction(cancelAction).also { builder ->

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // On Q and later, the data-sync foreground service type is passed through
                // ServiceCompat.
                builder.build().also {

                    ServiceCompat.startForeground(
                        this, OfflineDownloadService.notificationId, it,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )

                }
            }
            else {
                // Before Q, the service starts in the foreground without a type.
                startForeground(OfflineDownloadService.notificationId, builder.build())
            }
        }
    // Delete regions
    val onRegionsDeleted = { startNextDownload() }
    // Reads the service's own groupedOptions field, not the argument passed in.
    val currentDownload = groupedOptions
    if (currentDownload != null) {
        // With no delete options, the next download starts at once.
        if (currentDownload.offlineDeleteOptionsSet.isNullOrEmpty()) {
            onRegionsDeleted()
            return
        }
        val deleteSet = currentDownload.offlineDeleteOptionsSet
        if (deleteSet != null) {
            val offlineManager = OfflineManager.getInstance(applicationContext)
            // Region listing is asynchronous; RegionDeleteCallback gets the delete set and calls
            // onRegionsDeleted itself, so the function returns here.
            offlineManager.listOfflineRegions(RegionDeleteCallback(onRegionsDeleted, this, deleteSet))
            return
        }
    }
    // With no current group, the error is logged and reported, and the next download still starts.
    AppLogger.warn("Cannot delete regions: No current grouped download available")
    AppUtils.sendDownloadError(applicationContext, null, "No current grouped download available", "Cannot delete regions")
    onRegionsDeleted()
}

/**
 * The merged suspend lambda of this file's jobs, by [kind]; its one caller (ShareTargetDialog.sendToDevice) starts
 * kind 1, which sends the dialog's way to the device. No caller in the tree starts the file's other jobs.
 */
class OfflineMapsTask(private val first: Any?, private val second: Any?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            // The casts throw if first or second is not of the expected type.
            1 -> (first as ShareTargetDialog).sendToDevice(second as FragmentActivity)
        }
    }
}

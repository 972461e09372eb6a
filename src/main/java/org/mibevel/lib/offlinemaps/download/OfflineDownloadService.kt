/*
 * Runs offline map work as an Android started service. A grouped request of region deletions and
 * tile downloads arrives by a start intent, or is reloaded from the management database after a
 * restart, and is held in groupedOptions until it completes or is cancelled. Public methods such
 * as onRegionDeleted, deleteNextRegion, startNextDownload and updateProgress advance two queues,
 * deletionQueue and downloadQueue, and publish progress. Progress, completion and cancellation go
 * out as local broadcasts on one action, with a state extra, and are mirrored in a notification. A
 * cancel that arrives while deletions remain only sets isCancelling, and the next finished
 * deletion then calls finishCancel.
 */
package org.mibevel.lib.offlinemaps.download

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callbacks.AmbientCacheClearCallback
import callbacks.RegionDeleteCallback
import callbacks.RegionDownloadObserver
import callbacks.RegionListCallback
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import deletion.DeletionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.AppLogger
import app.offline2.OfflineMapManager
import app.offlinemaps.delete
import app.offlinemaps.dropCache
import app.offlinemaps.getAll
import app.offlinemaps.gridTileDao
import app.offlinemaps.offlineDownloadOptionsDao
import app.extras.deleteAndStartDownloads
import app.ui3.NotificationDialogHelper
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionStatus
import org.mibevel.R
import org.mibevel.lib.offlinemaps.download.model.GroupedOfflineDownloadOptions
import org.mibevel.lib.offlinemaps.download.model.OfflineDeleteOptions
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata
import org.mibevel.lib.offlinemaps.model.OfflineMapsDownloadViewModel
import receivers.ConnectivityChangeReceiver
import app.utils.AppUtils
import java.util.UUID

class OfflineDownloadService : Service() {

    /**
     * Assigned in onCreate, so any notify or cancel made before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManagerCompat

    /**
     * While null, updateProgress and the cancel branch skip notification updates, and finishCancel
     * does not cancel notificationId.
     */
    var notificationBuilder: NotificationCompat.Builder? = null

    /* Which regions should be downloaded / deleted? */
    var groupedOptions: GroupedOfflineDownloadOptions? = null
    /**
     * updateProgress counts finished downloads as the grouped list size minus this queue's size,
     * so an entry must leave the queue once its download is done; startNextDownload only reads the
     * head.
     */
    val downloadQueue = mutableListOf<OfflineDownloadOptions>()
    /**
     * deleteNextRegion locks this list while it removes and picks entries; while it is non-empty,
     * a cancel request is deferred rather than run at once.
     */
    val deletionQueue = mutableListOf<OfflineRegion>()

    /**
     * Set only by the cancel branch of onStartCommand, and reset by finishCancel.
     */
    var isCancelling = false

    /** Current region, as known by the native library, which is downloading or which was downloaded as last. */
    var currentRegion: OfflineRegion? = null
    /**
     * Used as the denominator in the per-tile progress text and as the count sent with the start,
     * finish and cancel analytics events.
     */
    var totalCount = 0

    /** Index of the tile which is currently downloaded. */
    var completedCount = 0
    /**
     * Time of the last published progress update, used to throttle updateProgress to one
     * publication per second.
     */
    var lastProgressTime: Long = 0L
    /**
     * Text shown with progress in the broadcast and the notification; updateProgressInfo sets it.
     */
    var progressInfo: String? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; onDestroy cancels
     * the whole scope.
     */
    val serviceScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Registered with LocalBroadcastManager for the same action this service broadcasts on, so it
     * also receives the service's own state broadcasts.
     */
    val stateReceiver = OfflineDownloadStateReceiver()

    val connectivityReceiver = ConnectivityChangeReceiver(this)

    val gson = Gson()

    /**
     * The ID is drawn at random once per process, from the low 32 bits of a random UUID's most
     * significant long, so it differs after each process start.
     */
    companion object {
        /** Notification ID */
        val notificationId = UUID.randomUUID().mostSignificantBits.toInt()
    }

    /** Marks the deleted tile in the current grouped options and continues with the next deletion. */
    fun onRegionDeleted(gridTile: GridTileEntity?, region: OfflineRegion?, listener: DeletionListener) {
        // When no grid tile is given, the tile is read from the region's metadata, decoded as
        // UTF-8 JSON into OfflineDownloadMetadata; if both are null, nothing is marked and no
        // further deletion starts.
        val tile = gridTile ?: region?.let {
            gson.fromJson(String(it.metadata, Charsets.UTF_8), OfflineDownloadMetadata::class.java).tile
        }
        if (tile != null) {
            // Every delete option whose tile equals this one is marked DELETED, and updateProgress
            // counts that mark as a finished step.
            groupedOptions?.offlineDeleteOptionsSet?.forEach { options ->
                if (options.gridTile == tile) {
                    options.state = OfflineDeleteOptions.DeleteState.DELETED
                }
            }
            // The database row is removed on IO and not awaited, so the steps below run before the
            // row is gone.
            serviceScope.launch(Dispatchers.IO) {
                OfflineMapManager.getManagementDatabase(applicationContext).gridTileDao().delete(tile)
            }
            // Cancellation is checked only after the tile is marked, so a deferred cancel takes
            // effect once the in-flight deletion has finished.
            if (isCancelling) {
                finishCancel()
                return
            }
            // With a null status the current region contributes 0 percent, so only the
            // finished-step count moves the bar.
            updateProgress(null, null)
            // Without a region there is nothing to remove from the queue, so the deletion chain
            // advances only when a region was passed.
            if (region != null) {
                deleteNextRegion(region, listener)
            }
        }
    }

    /** Loads the downloads which are stored in the database, or null if there are none. */
    suspend fun loadPendingDownloads(): GroupedOfflineDownloadOptions? {
        // Suspends on the database; it is called only from a coroutine in onStartCommand.
        val list = OfflineMapManager.getManagementDatabase(applicationContext).offlineDownloadOptionsDao().getAll()
        if (list.isEmpty()) {
            return null
        }
        // Only the download list and the notification options are filled in, so a reloaded request
        // carries no delete options that were set on the original.
        val options = GroupedOfflineDownloadOptions()
        options.offlineDownloadOptionsList = list
        options.notificationOptions = OfflineMapsDownloadViewModel.getNotificationOptions(applicationContext)
        return options
    }

    /** Sets the text describing the current step, based on the metadata of the region (null while deleting). */
    fun updateProgressInfo(metadataJson: String?) {
        // Style downloads are checked first, then the base map, and everything else gets a tile
        // counter; for example, completedCount 2 and totalCount 5 format the template with 3 and
        // 5.
        if (metadataJson != null) {
            val metadata = gson.fromJson(metadataJson, OfflineDownloadMetadata::class.java)
            progressInfo = if (metadata.styleUrl != null) {
                applicationContext.getString(R.string.OfflineMapsDownloadStyles)
            } else if (metadata.isBasemap) {
                applicationContext.getString(R.string.OfflineMapsDownloadBaseMap)
            } else {
                val template = applicationContext.getString(R.string.OfflineMapsDownloadCurrentTile)
                String.format(template, completedCount + 1, totalCount)
            }
            return
        }
        // A null argument means a deletion is running.
        progressInfo = getString(R.string.OfflineMapsDeletingTiles)
    }

    /**
     * The cancel state is broadcast before the fields are reset. Clearing groupedOptions and both
     * queues is what lets startGroupedDownload accept a new request afterwards.
     */
    fun finishCancel() {
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
            Intent("org.mibevel.lib.offlinemaps.DOWNLOAD")
                .putExtra(
                    "org.mibevel.lib.offlinemaps.state",
                    "org.mibevel.lib.offlinemaps.state.cancel"
                )
        )

        isCancelling = false
        if (notificationBuilder != null) {
            notificationManager.cancel(notificationId)
        }
        groupedOptions = null
        currentRegion = null
        deletionQueue.clear()
        downloadQueue.clear()
        val database = OfflineMapManager.getManagementDatabase(applicationContext)
        // dropCache runs in serviceScope without waiting, and onDestroy cancels that scope.
        serviceScope.launch { database.dropCache() }
        ServiceCompat.stopForeground(this@OfflineDownloadService, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** Deletes the next queued region, or clears the ambient cache when no region is left. */
    fun deleteNextRegion(region: OfflineRegion?, listener: DeletionListener) {
        // The head is removed and the next one picked under the same lock, so two callers cannot
        // both start the same region.
        synchronized(deletionQueue) {
            if (region != null) {
                // On the first call the region is null, so nothing is removed and the head is
                // simply started.
                deletionQueue.remove(region)
            }
            // The ambient cache is cleared once, after the last queued region is gone, and the
            // listener goes to its callback.
            if (deletionQueue.isEmpty()) {
                AppLogger.log("Clearing ambient cache ...")
                OfflineManager.getInstance(applicationContext)
                    .clearAmbientCache(AmbientCacheClearCallback(this, listener))
            } else {
                // The head stays in the queue while it is deleted; it is removed only when this
                // method is called again with it as region.
                val nextRegion = deletionQueue.first()
                AppLogger.log("Deleting offline region " + String(nextRegion.metadata, Charsets.UTF_8) + " ...")
                nextRegion.delete(RegionDeleteCallback(this, nextRegion, listener))
            }
        }
    }

    /**
     * Logs the finish event with totalCount, broadcasts the complete state, posts a success
     * notification, then stops the service.
     */
    fun finishDownload() {
        AppLogger.log("Download finished!")
        val count: Int = totalCount
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "map_tile")
            putString("event", "finish")
            putInt("count", count)
        }
        Firebase.analytics.logEvent("download", bundle)

        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
            Intent("org.mibevel.lib.offlinemaps.DOWNLOAD")
                .putExtra(
                    "org.mibevel.lib.offlinemaps.state",
                    "org.mibevel.lib.offlinemaps.state.complete"
                )
        )

        groupedOptions?.let { options ->
            val builder = NotificationCompat.Builder(applicationContext, "notification_channel_offline_maps")
                .setCategory(NotificationCompat.CATEGORY_STATUS)
                .setAutoCancel(true)
                .setContentTitle(applicationContext.getString(R.string.OfflineMapsDownloadSuccess))
                .setContentIntent(AppUtils.createContentIntent(applicationContext, options))
                .setSmallIcon(R.drawable.ic_stat_ticker_notification)
            // The success notice uses ID 0 rather than notificationId, so it survives the
            // stopForeground removal below and can be dismissed by a tap.
            notificationManager.notify(0, builder.build())
        }
        groupedOptions = null
        ServiceCompat.stopForeground(this@OfflineDownloadService, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    @Synchronized
    fun startGroupedDownload(groupedOfflineDownloadOptions: GroupedOfflineDownloadOptions) {
        // A request passes unless both lists are empty: an empty download list with one or more
        // delete options passes, and an empty download list with a null or empty delete set is
        // reported as an error.
        val sanityChecksPassed = if(groupedOfflineDownloadOptions.offlineDownloadOptionsList.isEmpty()) {
            if(groupedOfflineDownloadOptions.offlineDeleteOptionsSet.isNullOrEmpty()) {
                    AppUtils.sendDownloadError(applicationContext, null,
                        "Grouped download and deletion lists are empty!",
                        "Grouped download and deletion lists are empty!")
                        false
            } else {
                true
            }
        } else {
            true
        }
        if(sanityChecksPassed) {
            // Only one grouped request may run; groupedOptions is cleared only by finishDownload
            // and finishCancel.
            if(downloadQueue.isNotEmpty() || groupedOptions != null) {
                AppUtils.sendDownloadError(applicationContext, null,
                    "A grouped download is already active.",
                    "A grouped download is already active.")
            } else {
                // Set inside this synchronized method before the coroutine starts, so a second
                // call sees the request as active at once.
                groupedOptions = groupedOfflineDownloadOptions
                // groupedOptions stays until the download is finished and must not be deleted!
                serviceScope.launch {
                    // the queue kept for a restart, the notification, the deletions, then the downloads
                    deleteAndStartDownloads(groupedOfflineDownloadOptions)
                }
            }
        }
    }

    /** Starts the head of the download queue, or finishes when the queue is empty. */
    fun startNextDownload() {
        // The head is read but not removed here.
        val next = downloadQueue.firstOrNull()
        if (next != null) startDownload(next) else finishDownload()
    }

    @Synchronized
    fun startDownload(options: OfflineDownloadOptions) {
        // Logs a start event with the current totalCount before the region lookup begins.
        val count: Int = totalCount
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "map_tile")
            putString("event", "start")
            putInt("count", count)
        }
        Firebase.analytics.logEvent("download", bundle)

        val observer = RegionDownloadObserver(options, this)
        val metadata = options.metadata
        // Only options with metadata are started; the metadata goes to RegionListCallback together
        // with the observer built above.
        if (metadata != null) {
            // The progress text is computed on IO alongside the region lookup, so it may change
            // after the lookup has begun.
            serviceScope.launch(Dispatchers.IO) {
                updateProgressInfo(metadata)
            }
            OfflineManager.getInstance(applicationContext)
                .listOfflineRegions(RegionListCallback(metadata, observer, options, this))
        }
    }

    /** Publishes the overall progress of downloads and deletions, at most once per second. */
    fun updateProgress(options: OfflineDownloadOptions?, status: OfflineRegionStatus?) {
        // Without an active grouped request, nothing is published.
        val grouped = groupedOptions ?: return
        val deleteCount = grouped.offlineDeleteOptionsSet?.size ?: 0
        // Example: 3 downloads and 2 deletions give 5 steps; with 1 queued download, 1 deletion
        // done and the region at 50 percent, finishedSteps is 2 + 1 = 3 and progress is (300 + 50)
        // / 5 = 70.
        val totalSteps = grouped.offlineDownloadOptionsList.size + deleteCount
        val finishedDownloads = grouped.offlineDownloadOptionsList.size - downloadQueue.size
        val deletedCount = groupedOptions?.offlineDeleteOptionsSet
            ?.count { it.state == OfflineDeleteOptions.DeleteState.DELETED } ?: 0
        val finishedSteps = finishedDownloads + deletedCount
        val regionProgress = if (status == null) {
            0
        } else {
            val required = status.requiredResourceCount
            (if (required >= 0L) status.completedResourceCount * 100.0 / required else 0.0).toInt()
        }
        // totalSteps is at least 1 for any request that got past the check in startGroupedDownload
        // or came from a non-empty database list.
        val progress = (finishedSteps * 100.0 + regionProgress) / totalSteps
        val progressPercent = progress.toInt()
        val now = System.currentTimeMillis()
        // Updates within one second of the last published one are dropped, including their region
        // progress.
        if (now - lastProgressTime > 1000L) {
            lastProgressTime = now
            options?.progress = regionProgress
            grouped.currentOfflineDownload = options
            grouped.progress = progress

            val info = progressInfo
            val intent = Intent("org.mibevel.lib.offlinemaps.DOWNLOAD")
                .putExtra("org.mibevel.lib.offlinemaps.state", "org.mibevel.lib.offlinemaps.state.progress")
                .putExtra("org.mibevel.lib.offlinemaps.download.object", grouped)
            if (info != null) {
                intent.putExtra("org.mibevel.lib.offlinemaps.download.info", info)
            }
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

            // The notification shows the same truncated percentage and the same text as the
            // broadcast.
            notificationBuilder?.apply {
                setProgress(100, progressPercent, false)
                setContentText(progressInfo)
                notificationManager.notify(notificationId, build())
            }
        }
    }

    // Will be called once when starting this service
    override fun onCreate() {
        super<Service>.onCreate()
        AppLogger.log("Service created")

        notificationManager = NotificationManagerCompat.from(this@OfflineDownloadService)

        // Called with the same channel ID that finishDownload uses for its success notification;
        // the returned value is not kept.
        NotificationDialogHelper.createChannelNotificationBuilder(applicationContext, "notification_channel_offline_maps")

        // Listens for system connectivity changes and is not exported to other apps; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(
            applicationContext,
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Activate the listener
       LocalBroadcastManager.getInstance(applicationContext).registerReceiver(stateReceiver, IntentFilter("org.mibevel.lib.offlinemaps.DOWNLOAD"))
    }

    override fun onDestroy() {
        super<Service>.onDestroy()

        // Unregister the listener for the connectivity changes
        applicationContext.unregisterReceiver(connectivityReceiver)
        // Matches the local registration made in onCreate.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(stateReceiver)

        // Abort all coroutines
        serviceScope.cancel()

        AppLogger.log("Service destroyed")
    }

    /**
     * The service cannot be bound; it is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    // Will be called for every startService(...) call.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.flush()
        if (intent == null) {
            // Will be called when Android restarts the service the service due to a low memory situation.
            AppLogger.log("Service restarted")
            // loadPendingDownloads suspends for the database, and startGroupedDownload then runs
            // on the main thread.
            serviceScope.launch(Dispatchers.Main) {
                val options = loadPendingDownloads()
                if (options != null) {
                    startGroupedDownload(options)
                } else {
                    ServiceCompat.stopForeground(this@OfflineDownloadService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                    // stopSelf(startId) stops the service only if no later start request has
                    // arrived.
                    stopSelf(startId)
                }
            }
            // Every branch returns START_STICKY, so the system may restart the service with a null
            // intent, which leads back to the reload path above.
            return START_STICKY
        }

        when (intent.action) {
            /** A new download should start. */
            "org.mibevel.lib.offlinemaps.download.start" -> {
                // The request travels as a Parcelable under the same key that progress broadcasts
                // use.
                val options    = intent.getParcelableExtra<GroupedOfflineDownloadOptions>("org.mibevel.lib.offlinemaps.download.object")
                if (options != null) {
                    // Sanity check!
                    startGroupedDownload(options)
                    return START_STICKY
                }
                // A start intent without a request stops the service.
                ServiceCompat.stopForeground(this@OfflineDownloadService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf(startId)
                return START_STICKY
            }

            "org.mibevel.lib.offlinemaps.download.cancel" -> {
                val count: Int = totalCount

                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "map_tile")
                    putString("event", "cancel")
                    putInt("count", count)
                }
                Firebase.analytics.logEvent("download", bundle)

                // Setting the current region inactive pauses its download in the map library.
                currentRegion?.apply {
                    setDownloadState(OfflineRegion.STATE_INACTIVE)
                }

                // A deletion in progress is not interrupted: the service announces that it is
                // waiting, and onRegionDeleted completes the cancel.
                if (deletionQueue.isNotEmpty()) {
                    AppLogger.log("Waiting until the current deletion has finished ...")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                        Intent("org.mibevel.lib.offlinemaps.DOWNLOAD")
                            .putExtra("org.mibevel.lib.offlinemaps.state", "org.mibevel.lib.offlinemaps.state.waitingforcancel")
                    )
                    notificationBuilder?.apply {
                        setContentText(getString(R.string.GlobalWait))
                        // Clearing the builder's actions removes the notification's buttons while
                        // it waits.
                        mActions.clear()
                        notificationManager.notify(notificationId, build())
                    }
                    isCancelling = true
                } else {
                    // With no deletion pending, state is reset and the service stops at once.
                    finishCancel()
                }
                return START_STICKY
            }
        }

        // Any other action, including null, stops the service for this start ID.
        AppLogger.log("Unknown action ${intent.action} - stopping service")
        ServiceCompat.stopForeground(this@OfflineDownloadService, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
        return START_STICKY
    }
}

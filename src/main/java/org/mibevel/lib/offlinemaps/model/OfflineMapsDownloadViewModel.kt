/*
 * Builds a queue of offline map regions (map styles, a zoom-1 basemap and detail tiles), bundles
 * it with tile deletions and notification settings, and starts OfflineDownloadService with it
 * through an intent. downloadTiles is the single entry point: it clears the queue, fills it
 * through the addDownload overloads, then calls startDownload. The view model registers itself as
 * a DownloadListener on the DownloadManager singleton in init and unregisters in onCleared. Its
 * callbacks turn service progress into LiveData text and a 0..1 progress value, plus DownloadEvent
 * values on a SharedFlow. cancelDownload works only after startDownload or onProgress has stored a
 * grouped options object.
 */
package org.mibevel.lib.offlinemaps.model

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import download.DownloadListener
import download.DownloadManager
import app.offline.download.DownloadState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import app.map.camera.MapType
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition
import org.mibevel.R
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.GroupedOfflineDownloadOptions
import org.mibevel.lib.offlinemaps.download.model.NotificationOptions
import org.mibevel.lib.offlinemaps.download.model.OfflineDeleteOptions
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import app.persistence.UserPrefs
import app.utils.AppUtils

class OfflineMapsDownloadViewModel(application: Application) : AndroidViewModel(application), DownloadListener {

    /**
     * No replay, so a screen that starts collecting later never sees earlier events; the one extra
     * buffer slot lets a single event wait for a slow collector.
     */
    private val downloadEventMutableSharedFlow = MutableSharedFlow<DownloadEvent>(extraBufferCapacity = 1)
    val downloadEventSharedFlow: SharedFlow<DownloadEvent> = downloadEventMutableSharedFlow

    private val gson: Gson = Gson()
    /**
     * Set by startDownload and replaced on every onProgress, so cancelDownload sends the service
     * the latest state it reported.
     */
    private var groupedDownloadOptions: GroupedOfflineDownloadOptions? = null
    /**
     * Filled by the addDownload overloads and emptied at the start of downloadTiles and in
     * onSuccess; startDownload assigns this same list to the grouped options.
     */
    private val downloadOptionsList: MutableList<OfflineDownloadOptions> = mutableListOf()
    private val downloadInfoString: MutableLiveData<String> = MutableLiveData("")
    private val progressLiveData: MutableLiveData<Float> = MutableLiveData(0f)
    var batteryOptimizationDialogWasShown = false
    /**
     * Screen density, passed as the pixel ratio of every region definition built here.
     */
    private val density: Float

    init {
        // Must be balanced by the removal in onCleared, or the singleton keeps calling a cleared
        // view model.
        DownloadManager.getInstance(application.applicationContext).listenerRegistry.listeners.add(this)
        density = application.resources.displayMetrics.density
    }

    /**
     * Stores the metadata as a Gson JSON string on the options, so its fields travel with the
     * region as text.
     */
    private fun addDownload(definition: OfflineTilePyramidRegionDefinition, metadata: OfflineDownloadMetadata, regionName: String?) {
        val downloadOptions = OfflineDownloadOptions()
        downloadOptions.definition = definition
        downloadOptions.metadata = gson.toJson(metadata)
        downloadOptions.regionName = regionName
        downloadOptionsList.add(downloadOptions)
    }

    /**
     * Queues the four basemap tiles; a tile already in downloadedTiles is skipped unless isUpdate.
     * Example: with (0,0,1) already present and no update, only the other three are queued.
     */
    private fun addBasemapDownloads(downloadedTiles: Set<GridTileEntity>, isUpdate: Boolean) {
        val basemapTiles = basemapTiles
        for (basemapTile in basemapTiles) {
            if (downloadedTiles.contains(basemapTile) && !isUpdate) {
                continue
            }
            addDownload(basemapTile, true)
        }
    }

    /**
     * Each queued style gets the region name "<style title>: <style label>".
     */
    private fun addMapStyleDownloads(downloadedStyles: Set<String>, isUpdate: Boolean) {
        val mapLabel = getApplication<Application>().getString(R.string.SelectMapStyleTypeTitle)
        for (style in listOf(
                "http://tiles.example/styles/default/style.json",
                "http://tiles.example/styles/default-night/style.json",
                "http://tiles.example/styles/default-bicycle/style.json",
                "http://tiles.example/styles/default-bicycle-night/style.json",
                "http://tiles.example/styles/alternative/style.json",
                "http://tiles.example/styles/alternative-bicycle/style.json",
                "http://tiles.example/styles/3d/style.json",
                "http://tiles.example/styles/3d-night/style.json",
                "http://tiles.example/styles/3d-bicycle/style.json",
                "http://tiles.example/styles/3d-bicycle-night/style.json"
        )) {
            // An existing style is queued again only for an update.
            if (downloadedStyles.contains(style) && !isUpdate) {
                continue
            }

            // Only the style resources are needed, so the region is a tiny box around 0/0
            val regionDefinition = OfflineTilePyramidRegionDefinition(
                    style,
                    LatLngBounds.from(BUFFER, BUFFER, -BUFFER, -BUFFER),
                    0.0,
                    14.0,
                    density
            )
            val application = getApplication<Application>()
            // Must list the same entries as the loop above; a style added there without a branch
            // here gets an empty label.
            val styleLabel: String = when (style) {
                "http://tiles.example/styles/default/style.json" -> application.getString(R.string.SelectMapStyleTypeStreet)
                "http://tiles.example/styles/default-night/style.json" -> application.getString(R.string.SelectMapStyleTypeNight)
                "http://tiles.example/styles/default-bicycle/style.json" -> application.getString(R.string.SelectMapStyleTypeBike)
                "http://tiles.example/styles/default-bicycle-night/style.json" -> application.getString(R.string.SelectMapStyleTypeBikeNight)
                "http://tiles.example/styles/alternative/style.json" -> application.getString(R.string.SelectMapStyleTypeAlternative)
                "http://tiles.example/styles/alternative-bicycle/style.json" -> application.getString(R.string.SelectMapStyleTypeAlternativeBike)
                "http://tiles.example/styles/3d/style.json" -> application.getString(R.string.SelectMapStyleType3D)
                "http://tiles.example/styles/3d-night/style.json" -> application.getString(R.string.SelectMapStyleType3DNight)
                "http://tiles.example/styles/3d-bicycle/style.json" -> application.getString(R.string.SelectMapStyleType3DBike)
                "http://tiles.example/styles/3d-bicycle-night/style.json" -> application.getString(R.string.SelectMapStyleType3DBikeNight)
                else -> ""
            }

            // Style entries carry a tile of -1/-1/-1 and no real tile; when read back by
            // downloadTiles, that tile joins downloadedMapTiles but matches no zoom-1 basemap tile
            // by its coordinates.
            addDownload(
                    regionDefinition,
                    OfflineDownloadMetadata(
                            0,
                            GridTileEntity(-1, -1, -1),
                            style,
                            true),
                    "$mapLabel: $styleLabel")
        }
    }

    /**
     * Turns a grid tile into a region whose box is shrunk by BUFFER on every side, so it lies
     * strictly inside the tile's edges.
     */
    private fun getTileDefinition(tile: GridTileEntity, basemap: Boolean): OfflineTilePyramidRegionDefinition {
        // Tile regions always use the default map type's style, whatever styles are queued.
        val styleUrl = AppUtils.getStyleUrl(MapType.MAP_TYPE_DEFAULT, true, false)
        // Inset the tile bounds by BUFFER on every side
        val latLngBounds = LatLngBounds.Builder()
                .include(LatLng(
                        GridTileEntity.calcLatMax(tile) - BUFFER,
                        GridTileEntity.calcLonMax(tile) - BUFFER))
                .include(LatLng(
                        GridTileEntity.calcLatMin(tile) + BUFFER,
                        GridTileEntity.calcLonMin(tile) + BUFFER))
                .build()
        // Basemap tiles cover zoom 0.0 to 5.0 and detail tiles 5.0 to 14.0, so zoom 5 is fetched
        // in both.
        return OfflineTilePyramidRegionDefinition(
                styleUrl,
                latLngBounds,
                if (basemap) ZOOM_MIN else ZOOM_BASEMAP_THRESHOLD,
                if (basemap) ZOOM_BASEMAP_THRESHOLD else ZOOM_MAX,
                density
        )
    }

    /**
     * Region names take the form "<label> x/y/z", e.g. a basemap tile 1/0/1 gets the base map
     * string followed by " 1/0/1".
     */
    private fun addDownload(tile: GridTileEntity, basemap: Boolean) {
        val metadata = OfflineDownloadMetadata(0, tile, null, basemap)
        addDownload(
                getTileDefinition(tile, basemap),
                metadata,
                if (basemap) getApplication<Application>()
                                .getString(R.string.OfflineMapsBaseMap) + " " + tile.x + "/" + tile.y + "/" + tile.z
                else getApplication<Application>()
                                .getString(R.string.OfflineMapsTile) + " " + tile.x + "/" + tile.y + "/" + tile.z)
    }

    /**
     * Returns without side effects when there is nothing to download and nothing to delete;
     * otherwise it marks the manager active, starts the service, emits STARTED and clears the
     * style-update preference.
     */
    private fun startDownload(isUpdate: Boolean, deletableTiles: Set<GridTileEntity>?) {
        if (downloadOptionsList.isNullOrEmpty() && (deletableTiles == null || deletableTiles.isEmpty())) {
            return
        }
        val groupedDownloadOptions = GroupedOfflineDownloadOptions()
        groupedDownloadOptions.isUpdate = isUpdate
        groupedDownloadOptions.offlineDownloadOptionsList = downloadOptionsList
        groupedDownloadOptions.notificationOptions = getNotificationOptions(getApplication<Application>())
        // Each tile to delete becomes its own delete option; a null set leaves the grouped
        // options' delete set untouched.
        if (deletableTiles != null) {
            val offlineDeleteOptionsSet: MutableSet<OfflineDeleteOptions> = mutableSetOf()
            for (deletableTile in deletableTiles) {
                offlineDeleteOptionsSet.add(OfflineDeleteOptions(deletableTile))
            }
            groupedDownloadOptions.offlineDeleteOptionsSet = offlineDeleteOptionsSet
        }
        this.groupedDownloadOptions = groupedDownloadOptions

        val downloadManager = DownloadManager.getInstance(getApplication<Application>())
        // Set before the service starts, so isUpdate and downloadState reflect this run as soon as
        // the service begins.
        downloadManager.isUpdate = groupedDownloadOptions.isUpdate
        downloadManager.downloadState.postValue(DownloadState.ACTIVE)
        // The service is started only while the manager's weak context reference is still set.
        DownloadManager.contextReference.get()?.let { context ->
            val serviceIntent = Intent(context, OfflineDownloadService::class.java)
            serviceIntent.setAction("org.mibevel.lib.offlinemaps.download.start")
            serviceIntent.putExtra("org.mibevel.lib.offlinemaps.download.object", groupedDownloadOptions)
            context.startService(serviceIntent)
        }

        viewModelScope.launch { downloadEventMutableSharedFlow.emit(DownloadEvent.STARTED) }

        val prefs = UserPrefs.getInstance(getApplication<Application>())
                .editor
        // Cleared whenever a download starts, not only for style updates; commit writes it
        // synchronously.
        prefs.putBoolean("pref_offline_map_styles_update_required_2020_07", false)
        prefs.commit()
    }

    /**
     * Example by type: DOWNLOAD queues missing styles, missing basemap tiles and every tile in
     * downloadedTiles as a non-update; UPDATE queues all styles, all basemap tiles and every tile
     * in downloadedTiles as an update; MAP_STYLE_UPDATE queues all styles and missing basemap
     * tiles, no detail tiles, as an update.
     */
    fun downloadTiles(downloadedTiles: Set<GridTileEntity>, deletableTiles: Set<GridTileEntity>?, downloadedMaps: List<OfflineDownloadMetadata>, downloadType: DownloadType) {
        downloadOptionsList.clear()
        val downloadedMapTiles: MutableSet<GridTileEntity> = HashSet()
        val downloadedStyles: MutableSet<String> = HashSet()
        for (offlineDownloadMetadata in downloadedMaps) {
            // Positional destructuring: the second and third components of the metadata are the
            // tile and the style.
            val (_, gridTileEntity, mapStyle) = offlineDownloadMetadata
            if (gridTileEntity != null) {
                downloadedMapTiles.add(gridTileEntity)
            }
            // Blank style strings are ignored, so they never suppress a style download.
            if (mapStyle != null && !mapStyle.isBlank()) {
                downloadedStyles.add(mapStyle)
            }
        }

        val isFullUpdate = downloadType == DownloadType.UPDATE
        val isUpdate = downloadType == DownloadType.UPDATE || downloadType == DownloadType.MAP_STYLE_UPDATE
        addMapStyleDownloads(downloadedStyles, downloadType == DownloadType.MAP_STYLE_UPDATE || isFullUpdate)
        addBasemapDownloads(downloadedMapTiles, isFullUpdate)
        // Detail tiles come only from downloadedTiles; downloadedMaps is used only to skip styles
        // and basemap tiles.
        if (downloadType != DownloadType.MAP_STYLE_UPDATE) {
            for (downloadTile in downloadedTiles) {
                addDownload(downloadTile, false)
            }
        }
        startDownload(isUpdate, deletableTiles)
    }

    /**
     * Builds a new set on every read, holding (0,0,1), (0,1,1), (1,0,1), (1,1,1) in that order.
     */
    val basemapTiles: Set<GridTileEntity>
        get() {
            val basemap: MutableSet<GridTileEntity> = LinkedHashSet()
            for (x in 0..1) {
                for (y in 0..1) {
                    basemap.add(GridTileEntity(
                            x,
                            y,
                            1))
                }
            }
            return basemap
        }

    /**
     * Read from the manager singleton, the same LiveData that startDownload sets to ACTIVE.
     */
    val downloadState: LiveData<DownloadState?>
        get() = DownloadManager.getInstance(getApplication<Application>()).downloadState

    fun getDownloadText(): LiveData<String> {
        return downloadInfoString
    }

    fun getProgress(): LiveData<Float> {
        return progressLiveData
    }

    /**
     * Does nothing before a download has been started or reported here; otherwise sends a cancel
     * intent with the last grouped options.
     */
    fun cancelDownload() {
        val groupedDownloadOptions = groupedDownloadOptions
        if (groupedDownloadOptions != null) {
            DownloadManager.getInstance(getApplication<Application>())
            DownloadManager.contextReference.get()?.let { context ->
                val serviceIntent = Intent(context, OfflineDownloadService::class.java)
                serviceIntent.setAction("org.mibevel.lib.offlinemaps.download.cancel")
                serviceIntent.putExtra("org.mibevel.lib.offlinemaps.download.object", groupedDownloadOptions)
                context.startService(serviceIntent)
            }
        }
    }

    /**
     * Mirrors the manager flag set in startDownload, not the most recent downloadTiles argument.
     */
    val isUpdate: Boolean
        get() = DownloadManager.getInstance(getApplication<Application>()).isUpdate

    override fun onCleared() {
        super.onCleared()
        DownloadManager.getInstance(getApplication<Application>().applicationContext).listenerRegistry.listeners.remove(this)
    }

    enum class DownloadEvent {
        STARTED,
        PROGRESS,
        SUCCESSFUL,
        CANCELLED,
        ERROR
    }

    enum class DownloadType {
        DOWNLOAD,
        UPDATE,
        MAP_STYLE_UPDATE
    }

    /**
     * Progress is read as a percentage and scaled to a fraction, e.g. 42.5 becomes 0.425;
     * postValue lets this run on any thread.
     */
    override fun onProgress(groupedDownloadOptions: GroupedOfflineDownloadOptions, downloadInfo: String?) {
        AppLogger.logger.log("Overall progress: %.1f - current download: %s - partial progress: %d",
                groupedDownloadOptions.progress,
                if (groupedDownloadOptions.currentOfflineDownload == null) null else groupedDownloadOptions.currentOfflineDownload!!.regionName,
                if (groupedDownloadOptions.currentOfflineDownload == null) null else groupedDownloadOptions.currentOfflineDownload!!.progress)
        this.groupedDownloadOptions = groupedDownloadOptions
        downloadInfoString.postValue(downloadInfo)
        progressLiveData.postValue((groupedDownloadOptions.progress / 100.0).toFloat())
        viewModelScope.launch { downloadEventMutableSharedFlow.emit(DownloadEvent.PROGRESS) }
    }

    /**
     * Clears the text and the queue but leaves the progress value at its last level.
     */
    override fun onSuccess() {
        AppLogger.logger.log("Grouped download finished")
        viewModelScope.launch { downloadEventMutableSharedFlow.emit(DownloadEvent.SUCCESSFUL) }
        downloadOptionsList.clear()
        downloadInfoString.postValue("")
    }

    /**
     * Only logs; per-region completion changes no LiveData or event.
     */
    override fun onPartialSuccess(offlineDownloadOptions: OfflineDownloadOptions) {
        AppLogger.logger.log("Download finished: $offlineDownloadOptions")
    }

    override fun onCancel() {
        AppLogger.logger.log("Grouped download cancelled")
        viewModelScope.launch { downloadEventMutableSharedFlow.emit(DownloadEvent.CANCELLED) }
        downloadInfoString.postValue("")
        progressLiveData.postValue(0.0f)
    }

    /**
     * Only an error without a region (null options) emits ERROR; errors tied to one region are
     * just logged.
     */
    override fun onError(offlineDownloadOptions: OfflineDownloadOptions?, errorMessage: String?, stacktrace: String?) {
        AppLogger.logger.log("Error while grouped download.\n Message: $stacktrace\nError $errorMessage\n Current download: $offlineDownloadOptions")
        if (offlineDownloadOptions == null) {
            viewModelScope.launch { downloadEventMutableSharedFlow.emit(DownloadEvent.ERROR) }
        }
    }

    /**
     * Shows the generic wait text while the service finishes deleting after a cancel.
     */
    override fun onWaitingForCancel() {
        AppLogger.logger.log("Download cancelled, waiting for deletion ...")
        downloadInfoString.postValue(getApplication<Application>().applicationContext.getString(R.string.GlobalWait))
    }

    companion object {
        /**
         * Shared boundary: the highest basemap zoom and the lowest detail zoom.
         */
        private const val ZOOM_BASEMAP_THRESHOLD = 5.0
        private const val ZOOM_MIN = 0.0
        private const val ZOOM_MAX = 14.0
        /**
         * In degrees; insets tile boxes and sizes the tiny box used for style-only regions.
         */
        private const val BUFFER = 1e-9

        /**
         * The notification returns to OfflineMapsDownloadActivity, shows the wait text as its
         * title and an empty body, and offers a cancel action.
         */
        fun getNotificationOptions(context: Context): NotificationOptions {
            val notificationOptions = NotificationOptions()
            notificationOptions.returnActivity = OfflineMapsDownloadActivity::class.java.name
            notificationOptions.contentTitle = context.getString(R.string.GlobalWait)
            notificationOptions.contentText = ""
            notificationOptions.cancelText = context.getString(R.string.GlobalCancel)
            return notificationOptions
        }
    }
}

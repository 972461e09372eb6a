/*
 * Rebuilds the local record of completed offline downloads from the regions that MapLibre's
 * OfflineManager lists. onList parses each region's metadata bytes as JSON on the IO dispatcher.
 * If plain parsing fails, it tries a second deserializer and writes the result back to the region
 * in the plain format. Parsed entries are split into basemap and tile lists, and
 * initializeCompletedDownloadList replaces the job table contents with them. The two LiveData
 * fields come from the same DAO that this rewrite writes to.
 */
package org.mibevel.lib.offlinemaps.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import app.offline2.OfflineMapManager as ManagementDatabaseProvider
import app.offlinemaps.deleteAll
import app.offlinemaps.getCompletedBasemapDownloads
import app.offlinemaps.getCompletedTileDownloads
import app.offlinemaps.insertCompletedDownload

/**
 * onList runs only when this instance is passed as the callback to an OfflineManager region
 * listing; nothing here starts that listing.
 */
class OfflineTilesViewModel(application: Application) : AndroidViewModel(application),
    OfflineManager.ListOfflineRegionsCallback {

    /**
     * Both fields are obtained once in init from the job DAO that initializeCompletedDownloadList
     * rewrites.
     */
    val completedTileDownloads: LiveData<List<OfflineDownloadMetadata>>
    val completedBasemapDownloads: LiveData<List<OfflineDownloadMetadata>>

    init {
        val managementDatabase = ManagementDatabaseProvider.getManagementDatabase(application)
        completedTileDownloads = managementDatabase.jobDao().getCompletedTileDownloads()
        completedBasemapDownloads = managementDatabase.jobDao().getCompletedBasemapDownloads()
    }

    override fun onList(offlineRegions: Array<OfflineRegion>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val completedTileDownloads = mutableListOf<OfflineDownloadMetadata>()
            val completedBasemapDownloads = mutableListOf<OfflineDownloadMetadata>()
            val gson = Gson()
            // A null region array counts as empty, which still clears the table through
            // initializeCompletedDownloadList.
            offlineRegions.orEmpty().forEach { offlineRegion ->
                val metadata = String(offlineRegion.metadata)
                // Regions with no metadata bytes are skipped, so they drop out of the rebuilt
                // table.
                if (metadata.isEmpty()) {
                    return@forEach
                }
                val offlineDownloadMetaData = try {
                    gson.fromJson(metadata, OfflineDownloadMetadata::class.java).also {
                        // A parse that yields neither a tile nor a style URL is rethrown as a
                        // syntax error, so JSON that parses without error but fills neither field
                        // still reaches the fallback.
                        if (it?.tile == null && it?.styleUrl == null) {
                            throw JsonSyntaxException("grid tile and style url is null")
                        }
                    }
                } catch (jsonSyntaxException: JsonSyntaxException) {
                    // Fall back to the deserializer for obfuscated metadata and store the result in the plain format
                    AppLogger.w(jsonSyntaxException, "Cannot parse metadata. Trying with deserializer for obfuscated metadata")
                    try {
                        val gsonObfuscated = GsonBuilder()
                            .registerTypeAdapter(
                                OfflineDownloadMetadata::class.java,
                                OfflineDownloadMetadata.ObfuscatedDeserializer()
                            )
                            .create()
                        // Only a successful fallback parse rewrites the region's metadata, so
                        // later listings can take the first parsing path.
                        gsonObfuscated.fromJson(metadata, OfflineDownloadMetadata::class.java)?.also {
                            updateMetadata(offlineRegion, it)
                        }
                    } catch (jsonSyntaxException: JsonSyntaxException) {
                        AppLogger.e(jsonSyntaxException, "Cannot parse obfuscated metadata.")
                        // The null result reaches ?: return@forEach, which skips the region.
                        null
                    }
                } ?: return@forEach

                offlineDownloadMetaData.also {
                    // Only isBasemap picks the list; tile and styleUrl are not checked again here.
                    if (it.isBasemap) {
                        completedBasemapDownloads.add(it)
                    } else {
                        completedTileDownloads.add(it)
                    }
                }
            }
            // This is called inside the IO coroutine, so the database writes stay off the main
            // thread.
            initializeCompletedDownloadList(completedBasemapDownloads, completedTileDownloads)
        }
    }

    override fun onError(error: String) {
        AppLogger.e(error)
    }

    @Synchronized
    private fun initializeCompletedDownloadList(
        completedBasemapDownloads: MutableList<OfflineDownloadMetadata>,
        completedTileDownloads: MutableList<OfflineDownloadMetadata>
    ) {
        val jobDao = ManagementDatabaseProvider.getManagementDatabase(getApplication<Application>()).jobDao()
        jobDao.deleteAll()
        completedBasemapDownloads.forEach {
            jobDao.insertCompletedDownload(it)
        }
        completedTileDownloads.forEach {
            jobDao.insertCompletedDownload(it)
        }
    }

    private suspend fun updateMetadata(
        offlineRegion: OfflineRegion,
        it: OfflineDownloadMetadata?
    ) = withContext(Dispatchers.Main) {
        val updatedMetaData = Gson().toJson(it).toByteArray()
        offlineRegion.updateMetadata(updatedMetaData, object : OfflineRegion.OfflineRegionUpdateMetadataCallback {
            override fun onError(error: String) {
                AppLogger.e("Cannot update metadata for region %s. Error: %s", offlineRegion.id, error)
            }

            override fun onUpdate(metadata: ByteArray) {
                AppLogger.d("Did update metadata for region %s", offlineRegion.id)
            }
        })
    }

    companion object {
        /**
         * Returns the tile of each download in input order and skips entries whose tile is null.
         */
        fun getGridTileList(completedTileDownloads: List<OfflineDownloadMetadata>): List<GridTileEntity> {
            val returnValue = mutableListOf<GridTileEntity>()
            completedTileDownloads.forEach {
                it.tile?.also { tile ->
                    returnValue.add(tile)
                }
            }
            return returnValue
        }
    }
}

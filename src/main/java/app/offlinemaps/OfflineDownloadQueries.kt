package app.offlinemaps

import androidx.lifecycle.LiveData
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.google.gson.Gson
import org.mibevel.lib.offlinemaps.database.OfflineManagementDatabase
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata

/** Completed downloads of grid tiles, refreshed whenever the table changes. */
@Suppress("UNCHECKED_CAST")
fun OfflineDownloadStore.getCompletedTileDownloads(): LiveData<List<OfflineDownloadMetadata>> =
    database.invalidationTracker.createLiveData(arrayOf("OfflineDownloadMetadata"), false) {
        OfflineMapsQueryFunction(1).invoke(it) as List<OfflineDownloadMetadata>
    }

/** Completed basemap downloads, refreshed whenever the table changes. */
@Suppress("UNCHECKED_CAST")
fun OfflineDownloadStore.getCompletedBasemapDownloads(): LiveData<List<OfflineDownloadMetadata>> =
    database.invalidationTracker.createLiveData(arrayOf("OfflineDownloadMetadata"), false) {
        OfflineMapsQueryFunction(0).invoke(it) as List<OfflineDownloadMetadata>
    }

fun OfflineDownloadStore.deleteAll() {
    performBlocking(database, false, true) { OfflineMapsQueryFunction(2).invoke(it) }
}

/** Keeps a completed download (the store's insert statement). */
fun OfflineDownloadStore.insertCompletedDownload(metadata: OfflineDownloadMetadata) {
    performBlocking(database, false, true) { entries.insert(it, metadata) }
}

/** The completed downloads, looked up by their grid tile. */
fun OfflineManagementDatabase.gridTileDao(): OfflineDownloadStore = jobDao()

/** Removes the completed download of this grid tile. */
suspend fun OfflineDownloadStore.delete(tile: GridTileEntity) {
    performSuspending(database, false, true) { GridTileDeleteFunction(0, tile).invoke(it) }
}

/** The download options kept so that a restarted service resumes the download. */
fun OfflineManagementDatabase.offlineDownloadOptionsDao(): OfflineMapStore = optionsDao()

@Suppress("UNCHECKED_CAST")
suspend fun OfflineMapStore.getAll(): List<OfflineDownloadOptions> =
    performSuspending(database, true, false) { OfflineMapsQueryFunction(4).invoke(it) as List<OfflineDownloadOptions> }

/** Forgets the kept download options, so a cancelled download is not resumed. */
suspend fun OfflineManagementDatabase.dropCache() {
    performSuspending(this, false, true) { OfflineMapsQueryFunction(5).invoke(it) }
}

/** Forgets all kept download options. */
suspend fun OfflineMapStore.deleteAll() {
    performSuspending(database, false, true) { OfflineMapsQueryFunction(5).invoke(it) }
}

/** Keeps these download options; the definition is kept as Gson JSON, as getAll reads it, and uuid 0 lets the table assign one. */
suspend fun OfflineMapStore.insertAll(options: List<OfflineDownloadOptions>) {
    performSuspending(database, false, true) { connection ->
        for (o in options) connection.prepare("INSERT OR REPLACE INTO `OfflineDownloadOptions` (`uuid`,`definition`,`region_name`,`metadata`,`progress`) VALUES (nullif(?, 0),?,?,?,?)").use { s ->
            s.bindLong(1, o.uuid.toLong())
            o.definition?.let { s.bindText(2, Gson().toJson(it)) } ?: s.bindNull(2)
            o.regionName?.let { s.bindText(3, it) } ?: s.bindNull(3)
            o.metadata?.let { s.bindText(4, it) } ?: s.bindNull(4)
            s.bindLong(5, o.progress.toLong())
            s.step()
        }
    }
}

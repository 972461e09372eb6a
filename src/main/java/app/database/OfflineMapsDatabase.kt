package app.database

import android.content.Context
import app.offline2.OfflineMapManager
import com.google.gson.Gson
import org.mibevel.lib.offlinemaps.database.OfflineManagementDatabase
import org.mibevel.lib.offlinemaps.model.SelectedGridTile
import org.mibevel.lib.offlinemaps.model.SelectedToDeleteGridTile

/** The stored tile selection of the offline maps download screen, in the offline management database. */
class OfflineMapsDatabase(private val database: OfflineManagementDatabase) {
    /** One of the two selection tables; the grid tile is stored as JSON, the id is generated. */
    class TileTable(private val database: OfflineManagementDatabase, private val table: String) {
        fun deleteAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM `$table`")

        fun insert(row: SelectedGridTile) = insertTile(row.tile)

        fun insert(row: SelectedToDeleteGridTile) = insertTile(row.tile)

        private fun insertTile(tile: Any) = database.openHelper.writableDatabase
            .execSQL("INSERT INTO `$table` (`grid_tile`) VALUES (?)", arrayOf<Any?>(Gson().toJson(tile)))
    }

    fun selectedGridTileDao() = TileTable(database, "SelectedGridTile")

    fun selectedToDeleteGridTileDao() = TileTable(database, "SelectedToDeleteGridTile")

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = OfflineMapsDatabase(OfflineMapManager.getManagementDatabase(context))
    }
}

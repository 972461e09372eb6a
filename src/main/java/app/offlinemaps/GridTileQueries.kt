/*
 * Reads one grid tile by its hash, then the grid areas it belongs to, in a single read of the
 * offline grid database. The areas are gathered on the same connection, and only when the tile row
 * exists.
 */
package app.offlinemaps

import androidx.collection.LongSparseArray
import androidx.room.util.performSuspending
import org.mibevel.lib.offlinemaps.database.OfflineGridDatabase
import org.mibevel.lib.offlinemaps.model.GridAreaEntity
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.offlinemaps.model.GridTileWithAreas

/** The grid tile with this hash and the grid areas it belongs to, or null when the tile doesn't exist. */
suspend fun OfflineGridDatabase.getGridTileWithAreas(tileHash: Int): GridTileWithAreas? =
    performSuspending(this, true, false) { connection ->
        val tile = connection.prepare("SELECT `tile_hash`,`x`,`y`,`z` FROM `grid_tile` WHERE `tile_hash` = ? LIMIT 1").use { s ->
            s.bindLong(1, tileHash.toLong())
            if (s.step()) GridTileEntity(s.getLong(0).toInt(), s.getLong(1).toInt(), s.getLong(2).toInt(), s.getLong(3).toInt()) else null
        }
        if (tile == null) null else {
            val areas = LongSparseArray<MutableList<GridAreaEntity>>()
            // The hash is entered with an empty list before fillAreasByTile runs, and an empty
            // list is used if no entry is found afterwards.
            areas.put(tileHash.toLong(), ArrayList())
            statusDao().fillAreasByTile(connection, areas)
            GridTileWithAreas(tile, areas.get(tileHash.toLong()) ?: emptyList())
        }
    }

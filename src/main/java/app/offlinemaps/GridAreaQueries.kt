package app.offlinemaps

import androidx.room.util.performSuspending
import org.mibevel.lib.offlinemaps.model.GridAreaWithContinent

/** The grid area with this ISO code and its continent, or null when the area doesn't exist. */
suspend fun RelationDao.getGridWithSource(mapAreaName: String): GridAreaWithContinent? =
    performSuspending(database, true, false) { GridAreaQuery(mapAreaName, this, 0).invoke(it) as GridAreaWithContinent? }

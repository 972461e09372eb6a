/*
 * Abstract Room database exposing four data access objects for offline grid data; the concrete
 * implementation supplies each accessor.
 */
package org.mibevel.lib.offlinemaps.database;

import androidx.room.RoomDatabase;

import app.offlinemaps.DatabaseHolder;
import app.offlinemaps.ContinentAreasDao;
import app.offlinemaps.RelationDao;
import app.offlinemaps.GridAreaTileDao;

public abstract class OfflineGridDatabase extends RoomDatabase {
   public abstract ContinentAreasDao tileDao();

   public abstract GridAreaTileDao statusDao();

   public abstract RelationDao gridDao();
   
   public abstract DatabaseHolder regionDao();
}

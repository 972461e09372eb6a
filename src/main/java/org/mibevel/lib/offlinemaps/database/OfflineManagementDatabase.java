/*
 * Abstract Room database for offline-map management that exposes four store accessors and
 * publishes three schema migration objects.
 */
package org.mibevel.lib.offlinemaps.database;

import androidx.room.RoomDatabase;

import app.userprofile.ProfileMigration;

import app.offlinemaps.OfflineDownloadStore;
import app.offlinemaps.OfflineMapStore;
import app.offlinemaps.SelectedTileStore;
import app.offlinemaps.OfflineCacheStore;

public abstract class OfflineManagementDatabase extends RoomDatabase {
   public abstract OfflineCacheStore groupDao();

   public abstract OfflineMapStore optionsDao();

   public abstract OfflineDownloadStore jobDao();

   public abstract SelectedTileStore stateDao();

   /**
    * Each constant's first two arguments match the versions in its name, stepping one at a time
    * from 1 to 4.
    */
   public static final ProfileMigration MIGRATION_1_2 = new ProfileMigration(1, 2, 3);
   public static final ProfileMigration MIGRATION_2_3 = new ProfileMigration(2, 3, 4);
   public static final ProfileMigration MIGRATION_3_4 = new ProfileMigration(3, 4, 5);
}

/*
 * Builds one DAO of the offline management database as a fresh object on every invoke(), chosen by
 * the type code fixed at construction: 0 gives OfflineMapStore, 1 OfflineCacheStore and 2
 * SelectedTileStore.
 */
package app.offlinedb;

import app.offlinemaps.OfflineCacheStore;
import app.offlinemaps.OfflineDownloadStore;
import app.offlinemaps.OfflineMapStore;
import app.offlinemaps.SelectedTileStore;

import org.mibevel.lib.offlinemaps.database.OfflineManagementDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the DAOs of the offline management database.
 */
public final class OfflineManagementDaoFactory implements Function0 {
  public final int type;
  public final OfflineManagementDatabase_Impl database;

  public OfflineManagementDaoFactory(OfflineManagementDatabase_Impl database, int type) {
    this.type = type;
    this.database = database;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        return new OfflineMapStore(database);
      case 1:
        return new OfflineCacheStore(database);
      case 2:
        return new SelectedTileStore(database);
      default:
        // Any code other than 0, 1 or 2, negatives included, ends here and yields an
        // OfflineDownloadStore.
        return new OfflineDownloadStore(database);
    }
  }
}

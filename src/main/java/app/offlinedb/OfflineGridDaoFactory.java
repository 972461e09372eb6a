/*
 * Builds one DAO of the offline grid database as a fresh object on every invoke(), chosen by the
 * type code fixed at construction: 0 gives RelationDao, 1 ContinentAreasDao and 2 GridAreaTileDao.
 */
package app.offlinedb;

import app.offlinemaps.ContinentAreasDao;
import app.offlinemaps.DatabaseHolder;
import app.offlinemaps.GridAreaTileDao;
import app.offlinemaps.RelationDao;

import org.mibevel.lib.offlinemaps.database.OfflineGridDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the DAOs of the offline grid database.
 */
public final class OfflineGridDaoFactory implements Function0 {
  public final int type;
  public final OfflineGridDatabase_Impl database;

  public OfflineGridDaoFactory(OfflineGridDatabase_Impl database, int type) {
    this.type = type;
    this.database = database;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        return new RelationDao(database);
      case 1:
        return new ContinentAreasDao(database);
      case 2:
        return new GridAreaTileDao(database);
      default:
        // Any code other than 0, 1 or 2, negatives included, ends here and yields a
        // DatabaseHolder.
        return new DatabaseHolder(database);
    }
  }
}

/*
 * Declares an abstract Room database with a static slot for a shared instance, a static lock
 * object and one abstract accessor for its data access object.
 */
package org.mibevel.lib.data.favoritelocation;

import androidx.room.RoomDatabase;

import app.favorite.MapHelper;
import app.favorite.SyncCoordinator;

public abstract class FavoriteLocationDatabase extends RoomDatabase {
    public static FavoriteLocationDatabase instance = null;
    public static final MapHelper instanceLock = new MapHelper(0);

    public abstract SyncCoordinator favoriteLocationDao();
}

/*
 * Keeps one Room database named "mibevel-unseen_way" per process. It is built on the first
 * getInstance call and afterwards reached through its UnseenWayRepository accessor, which wayDao
 * simply forwards to.
 */
package org.mibevel.lib.data.way;

import app.database.UnseenWayRepository;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.favorite.MapHelper;

public abstract class WayDatabase extends RoomDatabase {

	public static      WayDatabase instance;
	public static final MapHelper lock = new MapHelper( 6 );

	public abstract UnseenWayRepository getWayDao();

	/**
	 * synchronized makes concurrent first calls build only one database.
	 */
	public static synchronized WayDatabase getInstance( Context context ) {
		if ( instance == null ) {
			instance = Room.databaseBuilder( context.getApplicationContext(), WayDatabase.class, "mibevel-unseen_way" ).build();
		}
		return instance;
	}

	public UnseenWayRepository wayDao() {
		return getWayDao();
	}

}

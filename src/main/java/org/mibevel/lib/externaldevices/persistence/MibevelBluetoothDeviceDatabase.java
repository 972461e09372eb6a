/*
 * Abstract Room database exposing a single accessor, deviceDao, typed as OfflineMapsLoader.
 */
package org.mibevel.lib.externaldevices.persistence;

import androidx.room.RoomDatabase;

import app.maps.flow.OfflineMapsLoader;

public abstract class MibevelBluetoothDeviceDatabase extends RoomDatabase {

	public abstract OfflineMapsLoader deviceDao();

}

package org.mibevel.lib.externaldevices.persistence;

import database.BaseDatabase;

import app.maps.flow.OfflineMapsLoader;

public abstract class MibevelBluetoothDeviceDatabase extends BaseDatabase {

	/**
	 * Callers reach the device store only through this accessor.
	 */
	public abstract OfflineMapsLoader deviceDao();

}

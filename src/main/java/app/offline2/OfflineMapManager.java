/*
 * Static helpers for offline maps. They convert paths between normal and offline layouts and
 * switch MapLibre between network and offline use based on the user preference and the download
 * state. They also build the two offline Room databases lazily, caching each in a static field.
 * The database getters are synchronized, so concurrent first calls produce a single instance. They
 * build from the application context, so the cached database does not hold an Activity.
 */
package app.offline2;

import android.content.Context;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import androidx.room.RoomDatabase.Builder;

import text.StringUtils;

import java.io.File;

import org.maplibre.android.MapLibre;
import org.mibevel.lib.offlinemaps.database.OfflineGridDatabase;
import org.mibevel.lib.offlinemaps.database.OfflineManagementDatabase;

import app.offline.download.DownloadState;
import app.offline.download.OfflineDownloadManager;

import app.persistence.UserPrefs;

import util.CollectionUtils;

import database.CursorUtil;

import logging.AppLogger;

public final class OfflineMapManager
{
    public static final OfflineMapManager INSTANCE;

    public static final String offlineDirectory;

    public static OfflineManagementDatabase managementDatabase;
    public static OfflineGridDatabase gridDatabase;


    /**
     * With "/" as separator, offlineDirectory becomes "/mibevel/offline".
     */
    static
    {
        OfflineMapManager offlineMapManager = new OfflineMapManager();

        INSTANCE = offlineMapManager;

        String separator = File.separator;

        offlineDirectory = separator + "mibevel" + separator + "offline";
    }


    /**
     * Three outcomes: with offline set and no "offline" in path, offlineDirectory is joined onto
     * the path. Without offline and with "offline" present, offlineDirectory is removed, so
     * "/data/mibevel/offline" becomes "/data" under "/". In every other case the path is returned
     * unchanged.
     */
    public static String convertPath(String path, boolean offline)
    {
        if((!offline) || StringUtils.contains(path, "offline", false))
        {
            return (!offline) && StringUtils.contains(path, "offline", false) ? StringUtils.replace(path, offlineDirectory, "") : path;
        }

        return CollectionUtils.join(path, offlineDirectory);
    }


    /**
     * Turns the network off only when offline maps are enabled in preferences and serviceActive is
     * false; every other combination leaves MapLibre connected.
     */
    public static void setMapConnected(Context context, boolean serviceActive)
    {
        boolean connected;

        // Stay offline only when offline maps are enabled and no service is active.
        if(UserPrefs.holder.get(context).isOfflineMapsEnabled() && !serviceActive)
        {
            connected = false;
        }
        else
        {
            connected = true;
        }

        MapLibre.setConnected(connected);

        AppLogger.INSTANCE.info("Connect MapLibre: %s", connected);
    }


    public static void updateMapConnection(Context context)
    {
        DownloadState state = OfflineDownloadManager.getInstance(context).getState().getValue();

        // Any state other than INACTIVE, including a null value, counts as active, which keeps
        // MapLibre connected while a download runs.
        boolean setOffline = state != DownloadState.INACTIVE;

        setMapConnected(context, setOffline);
    }


    /**
     * The first call builds and caches the database; later calls return the cached instance
     * whatever context they pass.
     */
    public static synchronized OfflineGridDatabase getGridDatabase(Context context)
    {
        OfflineGridDatabase database = gridDatabase;

        if(database != null)
        {
            return database;
        }

        Context context2 = context.getApplicationContext();

        Builder b = CursorUtil.databaseBuilder(context2, OfflineGridDatabase.class, "offline-grid-v2");

        // On first creation the database is populated from the bundled asset file rather than
        // starting empty.
        b.createFromAsset("offline-grid.db");

        database = (OfflineGridDatabase) b.build();

        gridDatabase = database;

        return database;
    }


    public static synchronized OfflineManagementDatabase getManagementDatabase(Context context)
    {
        OfflineManagementDatabase database = managementDatabase;

        if(database != null)
        {
            return database;
        }

        Context context2 = context.getApplicationContext();

        Builder b = CursorUtil.databaseBuilder(context2, OfflineManagementDatabase.class, "offline-management");

        // The chained migrations let an existing database at version 1, 2 or 3 be upgraded step by
        // step to version 4 when opened.
        b.addMigrations(OfflineManagementDatabase.MIGRATION_1_2, OfflineManagementDatabase.MIGRATION_2_3, OfflineManagementDatabase.MIGRATION_3_4);

        database = (OfflineManagementDatabase) b.build();

        managementDatabase = database;

        return database;
    }
}

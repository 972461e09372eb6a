/*
 * Rewrites the grid-tile JSON of each row of a table during a database migration. It reads every
 * row, parses the tile column with Gson, rebuilds the tile from its x, y and z, and writes the new
 * JSON back to the row with that id. Rows with a null id or an empty tile are left as they are.
 */
package app.userprofile;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import logging.AppLogger;

import org.mibevel.lib.offlinemaps.model.GridTileEntity;

public final class GridTileMigration {
    private GridTileMigration() {}

    public static void d(SupportSQLiteDatabase database, String tableName, String idColumn, String gridTilesColumn) {
        Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT * FROM `" + tableName + "`"));
        while (cursor.moveToNext()) {
            int idIndex = cursor.getColumnIndex(idColumn);
            Integer id = cursor.isNull(idIndex) ? null : cursor.getInt(idIndex);
            int tileIndex = cursor.getColumnIndex(gridTilesColumn);
            String oldJson = cursor.isNull(tileIndex) ? null : cursor.getString(tileIndex);
            if (id != null && oldJson != null && !oldJson.isEmpty()) {
                // A malformed JSON value makes Gson throw, and the exception leaves this method.
                GridTileEntity oldTile = new Gson().fromJson(oldJson, GridTileEntity.class);
                // Only x, y and z are copied from the stored tile, and the tile's other fields
                // take the values the constructor sets.
                GridTileEntity newTile = new GridTileEntity(oldTile.getX(), oldTile.getY(), oldTile.getZ());
                AppLogger.instance.log("Migration: Update " + oldTile + " with " + newTile + " on table " + tableName);
                ContentValues values = new ContentValues();
                values.put(gridTilesColumn, new Gson().toJson(newTile));
                // 5 is Android's CONFLICT_REPLACE, and the id is bound as the single "?" argument.
                database.update(tableName, 5, values, idColumn + " = ?", new Object[]{id});
            }
        }
        cursor.close();
    }
}

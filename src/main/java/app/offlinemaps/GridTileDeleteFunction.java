/*
 * Deletes the rows whose grid_tile column matches one tile, and picks the table from taskId: 0
 * means offlinedownloadmetadata and any other value means selectedgridtile. The tile is turned
 * into JSON with Gson and bound as text. A row therefore matches only when its stored text equals
 * the JSON that Gson produces now. The call returns Unit after the statement has run once.
 */
package app.offlinemaps;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

import org.mibevel.lib.offlinemaps.model.GridTileEntity;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class GridTileDeleteFunction implements Function1 {

    public final int taskId;

    public final GridTileEntity gridTile;

    public GridTileDeleteFunction(int taskId, GridTileEntity gridTile) {
        this.taskId = taskId;
        this.gridTile = gridTile;
    }

    @Override
    public final Object invoke(Object databaseConnection) {
        switch (taskId) {
            case 0: {
                GridTileEntity gridTileEntity = gridTile;
                SQLiteConnection databaseConnection1 = (SQLiteConnection) databaseConnection;

                SQLiteStatement sqlCursor = databaseConnection1.prepare("DELETE FROM offlinedownloadmetadata WHERE grid_tile = ?");
                try {
                    // The JSON string is the whole match key, so a tile that serializes
                    // differently from its stored form deletes nothing.
                    sqlCursor.bindText(1, new Gson().toJson(gridTileEntity));
                    sqlCursor.step();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    sqlCursor.close();
                }
            }
            default: {
                GridTileEntity gridTileEntity = gridTile;
                SQLiteConnection databaseConnection1 = (SQLiteConnection) databaseConnection;

                SQLiteStatement sqlCursor = databaseConnection1.prepare("DELETE FROM selectedgridtile WHERE grid_tile = ?");
                try {
                    sqlCursor.bindText(1, new Gson().toJson(gridTileEntity));
                    sqlCursor.step();
                    return Unit.INSTANCE;
                } finally {
                    sqlCursor.close();
                }
            }
        }
    }
}

// App class no file holds, written from its caller (SwitchingSuspendLambda 23): stores one download's metadata row.
package app.ui;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mibevel.lib.offlinemaps.model.GridTileEntity;

/**
 * A database step run with an SQLite connection. It inserts one offlinedownloadmetadata row
 * holding the tile as Gson JSON, the style URL and the basemap flag, then returns Unit.
 */
public final class OfflineDownloadFunction implements Function1 {
    public final GridTileEntity tile;
    public final boolean basemap;
    public final String styleUrl;

    public OfflineDownloadFunction(GridTileEntity tile, boolean basemap, String styleUrl) {
        this.tile = tile;
        this.basemap = basemap;
        this.styleUrl = styleUrl;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "INSERT INTO offlinedownloadmetadata (grid_tile, style_url, is_basemap) VALUES (?, ?, ?)");
        try {
            // A null tile or style URL is bound as SQL NULL, not as the text "null". Bind indices
            // start at 1, matching the three placeholders in order.
            if (tile == null) statement.bindNull(1); else statement.bindText(1, new Gson().toJson(tile));
            if (styleUrl == null) statement.bindNull(2); else statement.bindText(2, styleUrl);
            // SQLite has no boolean type, so the flag is stored as 1 for a basemap and 0
            // otherwise.
            statement.bindLong(3, basemap ? 1L : 0L);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when a bind or the step
            // throws.
            statement.close();
        }
    }
}

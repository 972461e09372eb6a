/*
 * Fills tile-hash-keyed lists with the grid areas joined to each tile through the
 * grid_area_and_tile table. fillAreasByTile runs a single IN query for up to 999 keys and splits
 * larger maps itself, calling itself on each chunk.
 */
package app.offlinemaps;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import sql.MathUtils;
import text.Strings;

import org.mibevel.lib.offlinemaps.model.GridAreaEntity;

public final class GridAreaTileDao {
   public final RoomDatabase database;

   public GridAreaTileDao(RoomDatabase database) {
      this.database = database;
   }

   /**
    * Precondition: every value in map is a List of GridAreaEntity that rows are appended to; tiles
    * with no junction rows keep their lists unchanged.
    */
   public void fillAreasByTile(SQLiteConnection connection, LongSparseArray map) throws Exception {
      if (map.isEmpty()) {
         return;
      }
      // maps with more than 999 keys are fetched in chunks
      if (map.size() > 999) {
         // Chunking copies keys with their list references into a reused inner map, so rows
         // appended through a chunk land in the caller's lists. For 2500 keys the loop recurses
         // with 999, then 999, and the remaining 502 after the loop.
         final LongSparseArray _tmpInnerMap = new LongSparseArray(999);
         final int _tmpTotal = map.size();
         int _countOfKeys = 0;
         int iStart = 0;
         while (iStart < _tmpTotal) {
            _tmpInnerMap.put(map.keyAt(iStart), map.valueAt(iStart));
            iStart++;
            _countOfKeys++;
            if (_countOfKeys == 999) {
               fillAreasByTile(connection, _tmpInnerMap);
               // Clearing drops only the inner map's entries; the lists stay held by the outer
               // map.
               _tmpInnerMap.clear();
               _countOfKeys = 0;
            }
         }
         if (_countOfKeys > 0) {
            fillAreasByTile(connection, _tmpInnerMap);
         }
         return;
      }
      final StringBuilder _stringBuilder = Strings.builderOf("SELECT `grid_area`.`iso_code` AS `iso_code`,`grid_area`.`name` AS `name`,_junction.`tile_hash` FROM `grid_area_and_tile` AS _junction INNER JOIN `grid_area` ON (_junction.`iso_code` = `grid_area`.`iso_code`) WHERE _junction.`tile_hash` IN (");
      final int _inputSize = map.size();
      MathUtils.appendPlaceholders(_inputSize, _stringBuilder);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = _inputSize;
      final SQLiteStatement _stmt = connection.prepare(_sql);
      int _argIndex = 1;
      int i_1 = 0;
      // Keys are bound as longs in index order, one per placeholder.
      while (i_1 < _argCount) {
         long collectionItem = map.keyAt(i_1);
         _stmt.bindLong(_argIndex, collectionItem);
         i_1++;
         _argIndex++;
      }
      try {
         final int _itemKeyIndex = 2;
         final int _cursorIndexOfIsoCode = 0;
         final int _cursorIndexOfName = 1;
         while (_stmt.step()) {
            // The tile hash is column 2, after iso_code and name. map.get returns null for a hash
            // not in the map, and that row is skipped.
            final long _tmpKey = _stmt.getLong(_itemKeyIndex);
            final List<GridAreaEntity> _tmpRelation = (List<GridAreaEntity>)map.get(_tmpKey);
            if (_tmpRelation != null) {
               final String _tmpIsoCode;
               _tmpIsoCode = _stmt.getText(_cursorIndexOfIsoCode);
               final String _tmpName;
               _tmpName = _stmt.getText(_cursorIndexOfName);
               _tmpRelation.add(new GridAreaEntity(_tmpIsoCode, _tmpName));
            }
         }
      } finally {
         _stmt.close();
      }
   }
}

/*
 * Fills map values for two relations keyed by grid-area ISO code. fillContinents stores one
 * Continent per code via continent_and_area, and fillTiles appends GridTileEntity rows via
 * grid_area_and_tile. Both return at once on an empty map and run a single IN query, with one
 * bound text parameter per key, for up to 999 keys. Larger maps go to
 * RelationUtil.recursiveFetchArrayMap with a RelationLoader whose variant routes each chunk back
 * to the matching method.
 */
package app.offlinemaps;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.RelationUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;

import sql.MathUtils;
import text.Strings;

import org.mibevel.lib.offlinemaps.model.Continent;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;

public final class RelationDao {

   public final RoomDatabase database;

   public RelationDao(RoomDatabase database) {
      this.database = database;
   }

   /**
    * Values are replaced, not appended. For a code linked to several continents, the last row read
    * wins, and codes with no rows keep their previous value.
    */
   public void fillContinents(SQLiteConnection connection, ArrayMap map) {
      final Set<String> mapKeys = map.keySet();
      if (mapKeys.isEmpty()) {
         return;
      }
      // maps with more than 999 keys are fetched in chunks
      if (map.size() > 999) {
         // The flag is false here, where values are single Continent objects, and true in
         // fillTiles, where values are lists.
         RelationUtil.recursiveFetchArrayMap(map, false, new RelationLoader(this, connection, 0));
      } else {
         final StringBuilder _stringBuilder = Strings.builderOf("SELECT `continent`.`code` AS `code`,_junction.`iso_code` FROM `continent_and_area` AS _junction INNER JOIN `continent` ON (_junction.`code` = `continent`.`code`) WHERE _junction.`iso_code` IN (");
         final int _inputSize = mapKeys.size();
         MathUtils.appendPlaceholders(_inputSize, _stringBuilder);
         _stringBuilder.append(")");
         final String _sql = _stringBuilder.toString();
         final SQLiteStatement _stmt = connection.prepare(_sql);
         int _argIndex = 1;
         for (String _item : mapKeys) {
            _stmt.bindText(_argIndex, _item);
            _argIndex++;
         }
         try {
            // The SELECT returns code at index 0 and the junction iso_code, which is the map key,
            // at index 1.
            final int _itemKeyIndex = 1;
            final int _cursorIndexOfCode = 0;
            while (_stmt.step()) {
               final String _tmpKey = _stmt.getText(_itemKeyIndex);
               // The put only replaces values of keys already present, so the map's key set does
               // not grow.
               if (map.containsKey(_tmpKey)) {
                  final String _tmpCode;
                  _tmpCode = _stmt.getText(_cursorIndexOfCode);
                  map.put(_tmpKey, new Continent(_tmpCode));
               }
            }
         } finally {
            _stmt.close();
         }
      }
   }

   /**
    * Precondition: every value is a List of GridTileEntity that rows are appended to; codes with
    * no tiles keep their lists unchanged.
    */
   public void fillTiles(SQLiteConnection connection, ArrayMap mapPointer) {
      Set<String> keySet = mapPointer.keySet();
      if (keySet.isEmpty()) {
         return;
      }
      // maps with more than 999 keys are fetched in chunks
      if (mapPointer.size() > 999) {
         RelationUtil.recursiveFetchArrayMap(mapPointer, true, new RelationLoader(this, connection, 1));
         return;
      }

      final StringBuilder _stringBuilder = Strings.builderOf("SELECT `grid_tile`.`tile_hash` AS `tile_hash`,`grid_tile`.`x` AS `x`,`grid_tile`.`y` AS `y`,`grid_tile`.`z` AS `z`,_junction.`iso_code` FROM `grid_area_and_tile` AS _junction INNER JOIN `grid_tile` ON (_junction.`tile_hash` = `grid_tile`.`tile_hash`) WHERE _junction.`iso_code` IN (");
      final int _inputSize = keySet.size();
      MathUtils.appendPlaceholders(_inputSize, _stringBuilder);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = connection.prepare(_sql);
      int _argIndex = 1;
      for (String _item : keySet) {
         _stmt.bindText(_argIndex, _item);
         _argIndex++;
      }
      try {
         // Columns follow the SELECT list: tile_hash is 0, x is 1, y is 2, z is 3, and the
         // junction iso_code key is 4.
         final int _itemKeyIndex = 4;
         final int _cursorIndexOfTileHash = 0;
         final int _cursorIndexOfX = 1;
         final int _cursorIndexOfY = 2;
         final int _cursorIndexOfZ = 3;
         while (_stmt.step()) {
            final String _tmpKey = _stmt.getText(_itemKeyIndex);
            final List<GridTileEntity> _tmpRelation = (List<GridTileEntity>)mapPointer.get(_tmpKey);
            if (_tmpRelation != null) {
               final int _tmpTileHash;
               // Each numeric column is read as a long and narrowed to int, which keeps only the
               // low 32 bits of larger values.
               _tmpTileHash = (int) _stmt.getLong(_cursorIndexOfTileHash);
               final int _tmpX;
               _tmpX = (int) _stmt.getLong(_cursorIndexOfX);
               final int _tmpY;
               _tmpY = (int) _stmt.getLong(_cursorIndexOfY);
               final int _tmpZ;
               _tmpZ = (int) _stmt.getLong(_cursorIndexOfZ);
               _tmpRelation.add(new GridTileEntity(_tmpTileHash, _tmpX, _tmpY, _tmpZ));
            }
         }
      } finally {
         _stmt.close();
      }
   }

}

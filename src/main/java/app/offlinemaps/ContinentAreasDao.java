/*
 * Fills continent-code-keyed lists with the grid areas joined to each code through the
 * continent_and_area table, and starts the suspending lookup of one continent with its areas.
 * getContinentWithAreas wraps a ContinentWithAreasQuery in DBUtil.performSuspending. That query
 * runs on a connection, builds an ArrayMap of empty lists keyed by continent code, and calls
 * fillAreas to fill them. fillAreas hands maps over 999 keys to
 * RelationUtil.recursiveFetchArrayMap with a CallbackLambda holding this DAO and the connection;
 * otherwise it runs one IN query.
 */
package app.offlinemaps;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.goalset2.CallbackLambda;
import sql.MathUtils;
import text.Strings;

import org.mibevel.lib.offlinemaps.model.GridAreaEntity;

public final class ContinentAreasDao {

   public final RoomDatabase __db;

   public ContinentAreasDao(RoomDatabase database) {

      this.__db = database;
   }

   /**
    * Precondition: every value in mapPointer is a List of GridAreaEntity, because rows are
    * appended to it through a cast. Keys with no junction rows keep their lists unchanged, and an
    * empty map returns before any statement is prepared.
    */
   public void fillAreas(SQLiteConnection connection, ArrayMap mapPointer) {
      Set<String> keySet = mapPointer.keySet();
      if (keySet.isEmpty()) {
         return;
      }
      // maps with more than 999 keys are fetched in chunks
      if (mapPointer.size() > 999) {
         RelationUtil.recursiveFetchArrayMap(mapPointer, true, new CallbackLambda(2, this, connection));
      } else {
            final StringBuilder _stringBuilder = Strings.builderOf("SELECT `grid_area`.`iso_code` AS `iso_code`,`grid_area`.`name` AS `name`,_junction.`code` FROM `continent_and_area` AS _junction INNER JOIN `grid_area` ON (_junction.`iso_code` = `grid_area`.`iso_code`) WHERE _junction.`code` IN (");
            final int _inputSize = keySet.size();
            MathUtils.appendPlaceholders(_inputSize, _stringBuilder);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final SQLiteStatement _stmt = connection.prepare(_sql);
            // Parameters are bound in key-set iteration order, one per key, matching the
            // placeholder count taken from the same set.
            int _argIndex = 1;
            for (String _item : keySet) {
               _stmt.bindText(_argIndex, _item);
               _argIndex++;
            }
            try {
               // Indices follow the SELECT list: iso_code is 0, name is 1, and the junction code,
               // which is the map key, is 2.
               final int _itemKeyIndex = 2;
               final int _cursorIndexOfIsoCode = 0;
               final int _cursorIndexOfName = 1;
               while (_stmt.step()) {
                  final String _tmpKey = _stmt.getText(_itemKeyIndex);
                  final List<GridAreaEntity> _tmpRelation = (List<GridAreaEntity>)mapPointer.get(_tmpKey);
                  // A null list means the row's code is not a key in the map, so the row is
                  // skipped.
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

   public Object getContinentWithAreas(String code, Continuation continuation) {
      RoomDatabase database = this.__db;
      Function1 function = new ContinentWithAreasQuery(code, this, 0);
      // The returned Object follows the Kotlin suspend convention from Java: it is either the
      // query result or the suspension marker when the call suspends.
      return DBUtil.performSuspending(database, true, true, function, continuation);
   }

}

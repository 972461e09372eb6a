/*
 * Loads one grid area by ISO code together with a related object, as a function applied to a
 * SQLiteConnection. Variant 0 pairs the area with its continent and throws when none is linked;
 * any other value pairs it with its tile list. Both paths step the statement twice. A first pass
 * collects the area's iso_code into an ArrayMap, reset rewinds the statement, and a RelationDao
 * method fills the map values. A second step then builds the result, or returns null when no area
 * has that code.
 */
package app.offlinemaps;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import maps.ResultUtils;

import org.mibevel.lib.offlinemaps.model.Continent;
import org.mibevel.lib.offlinemaps.model.GridAreaEntity;
import org.mibevel.lib.offlinemaps.model.GridAreaWithContinent;
import org.mibevel.lib.offlinemaps.model.GridAreaWithTiles;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;

public final class GridAreaQuery implements Function1 {

   public final int variant; // 0 = area with continent, otherwise area with tiles

   public final String isoCode;
   public final RelationDao dao;

   public GridAreaQuery(String isoCode, RelationDao dao, int variant) {
      this.variant = variant;
      this.isoCode = isoCode;
      this.dao = dao;
   }

   @Override
   public Object invoke(Object arg) {
      // The argument must be a SQLiteConnection; any nonzero variant takes the tiles path.
      if (variant == 0) {
         return getGridAreaWithContinentFromConnection((SQLiteConnection) arg, isoCode, dao);
      } else {
         return getGridAreaWithTilesFromConnection((SQLiteConnection) arg, isoCode, dao);
      }
   }

   private static GridAreaWithContinent getGridAreaWithContinentFromConnection(
           SQLiteConnection it,
           String code,
           RelationDao dao
   ) {
      final String _sql = "SELECT * FROM grid_area WHERE iso_code = ? LIMIT 1";
      final SQLiteStatement _stmt = it.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, code);
         final int isocodeCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iso_code");
         final int nameCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         // Values start as null placeholders; fillContinents replaces each with a Continent only
         // when a junction row exists for that iso_code.
         final ArrayMap area = new ArrayMap(0);
         while (_stmt.step()) {
            final String _tmpKey = _stmt.getText(isocodeCurIdx);
            area.put(_tmpKey, null);
         }
         _stmt.reset();
         dao.fillContinents(it, area);
         final GridAreaWithContinent _result;
         if (_stmt.step()) {
            final String _tmpIsoCode;
            _tmpIsoCode = _stmt.getText(isocodeCurIdx);
            final String _tmpName;
            _tmpName = _stmt.getText(nameCurIdx);
            final GridAreaEntity _tmpGridArea = new GridAreaEntity(_tmpIsoCode, _tmpName);
            final Continent _tmpContinent;
            final String _tmpKey_1;
            _tmpKey_1 = _stmt.getText(isocodeCurIdx);
            // If a code has several junction rows, the value here is the last row's continent,
            // because fillContinents overwrites the map value for each row.
            _tmpContinent = (Continent) area.get(_tmpKey_1);
            // An area found with no continent_and_area row still has its null placeholder at this
            // point, so the method throws instead of returning a result.
            if (_tmpContinent == null) {
               throw new IllegalStateException("Relationship item 'continent' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'iso_code' and entityColumn named 'code'.");
            }
            _result = new GridAreaWithContinent(_tmpGridArea, _tmpContinent);
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _stmt.close();
      }
   }


   private static GridAreaWithTiles getGridAreaWithTilesFromConnection(
           SQLiteConnection connection,
           String isoCode,
           RelationDao dao
   ) {
      final String _sql = "SELECT * FROM grid_area WHERE iso_code = ? LIMIT 1";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, isoCode);
         final int isocodeCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iso_code");
         final int nameCurIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         // Unlike the continent path, values start as empty lists, so an area with no linked tiles
         // gets an empty list rather than an error.
         final ArrayMap collectionTiles = new ArrayMap(0);
         while (_stmt.step()) {
            final String _tmpKey = _stmt.getText(isocodeCurIdx);
            if (!collectionTiles.containsKey(_tmpKey)) {
               collectionTiles.put(_tmpKey, new ArrayList<GridTileEntity>());
            }
         }
         _stmt.reset();
         dao.fillTiles(connection, collectionTiles);
         final GridAreaWithTiles _result;
         if (_stmt.step()) {
            final String _tmpIsoCode;
            _tmpIsoCode = _stmt.getText(isocodeCurIdx);
            final String _tmpName;
            _tmpName = _stmt.getText(nameCurIdx);
            final GridAreaEntity _tmpGridArea = new GridAreaEntity(_tmpIsoCode, _tmpName);
            final List<GridTileEntity> area;
            final String _tmpKey_1;
            _tmpKey_1 = _stmt.getText(isocodeCurIdx);
            // This is the list fillTiles appended to, looked up by the same iso_code collected in
            // the first pass.
            area = (List<GridTileEntity>) ResultUtils.getValue(_tmpKey_1, collectionTiles);
            _result = new GridAreaWithTiles(_tmpGridArea, area);
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _stmt.close();
      }
   }
}

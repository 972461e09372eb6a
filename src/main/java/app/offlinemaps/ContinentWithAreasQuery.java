/*
 * Looks up one continent by code and pairs it with its grid areas, as a function applied to a
 * SQLiteConnection. The statement is stepped twice. A first pass collects each continent code into
 * an ArrayMap of empty lists, reset rewinds the statement, and ContinentAreasDao.fillAreas fills
 * those lists. A second step then builds the ContinentWithAreas, or returns null when no row
 * matched.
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
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas;
import org.mibevel.lib.offlinemaps.model.GridAreaEntity;

public final class ContinentWithAreasQuery implements Function1 {
    public final int variant; // every variant runs the same query

    public final String code;
    public final ContinentAreasDao dao;

    public ContinentWithAreasQuery(String code, ContinentAreasDao dao, int variant) {
        this.variant = variant;
        this.code = code;
        this.dao = dao;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a SQLiteConnection; variant is not consulted.
        return getContinentWithAreasFromConnection((SQLiteConnection) arg, this.code, this.dao);
    }

    private static ContinentWithAreas getContinentWithAreasFromConnection(
            SQLiteConnection db,
            String code,
            ContinentAreasDao dao
    ) {
        String sql = "SELECT * FROM continent WHERE code = ? LIMIT 1";
        SQLiteStatement statement = db.prepare(sql);
        try {
            statement.bindText(1, code);
            int codeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            // The relation key is the continent's own code column, so the map key and the code in
            // the result are the same value.
            int relationKeyColumnIndex = codeColumnIndex;
            ArrayMap _collectionAreas = new ArrayMap(0);
            while (statement.step()) {
                final String _tmpKey = statement.getText(relationKeyColumnIndex);
                if (!_collectionAreas.containsKey(_tmpKey)) {
                    _collectionAreas.put(_tmpKey, new ArrayList<GridAreaEntity>());
                }
            }
            // reset rewinds the statement so the later step re-reads the same row; SQLite keeps
            // the bound code across a reset.
            statement.reset();
            dao.fillAreas(db, _collectionAreas);

            if (statement.step()) {
                Continent continent = new Continent(statement.getText(codeColumnIndex));
                // The list fetched here is the same object fillAreas appended to, found by the
                // code read again from the row.
                final List<GridAreaEntity> list = (List<GridAreaEntity>) ResultUtils.getValue(statement.getText(relationKeyColumnIndex), _collectionAreas);
                return new ContinentWithAreas(continent, list);
            } else {
                return null;
            }
        } finally {
            statement.close();
        }
    }
}

/*
 * Adapts RelationDao to the Function1 callback that RelationUtil.recursiveFetchArrayMap calls with
 * each chunk of keys, fixing the connection at construction so every chunk runs on the same one.
 */
package app.offlinemaps;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelationLoader implements Function1 {
    public final int variant; // 0 = fillContinents, otherwise fillTiles

    public final RelationDao dao;
    public final SQLiteConnection database;

    public RelationLoader(RelationDao dao, SQLiteConnection database, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.database = database;
    }

    @Override
    public Object invoke(Object map) {
        if (variant == 0) {
            dao.fillContinents(this.database, (ArrayMap) map);
        } else {
            dao.fillTiles(this.database, (ArrayMap) map);
        }

        // Unit.INSTANCE is the value a Kotlin Unit-returning function must return when it is
        // implemented from Java.
        return Unit.INSTANCE;
    }
}

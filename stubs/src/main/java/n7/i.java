// Stand-in: sqlite-framework's FrameworkSQLiteProgram (Kotlin-internal) under its R8 name, reached from Java; hands on to androidx.sqlite.db.framework.FrameworkSQLiteProgram.
package n7;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public class i extends FrameworkSQLiteProgram {
    public i(SQLiteProgram program) {
        super(program);
    }
}

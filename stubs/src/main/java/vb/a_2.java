// Stand-in: R8-merged statics (Room column lookup, bundleOf); hands on to androidx.room.util.SQLiteStatementUtil and androidx.core.os.BundleKt.
package vb;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class a_2 {
    private a_2() {}

    public static int v(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static Bundle m() {
        return BundleKt.bundleOf();
    }
}

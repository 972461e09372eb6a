// Stand-in: R8-merged statics (Room column lookup, bundleOf, a model's copy, Glance's fillMaxSize); hands on to androidx.room.util.SQLiteStatementUtil, androidx.core.os.BundleKt, Gson and Glance.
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

    /** A copy of a REST model, made by a Gson round trip. */
    public static Object n(Object value) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(value), value.getClass());
    }

    /** Glance's fillMaxSize. */
    public static androidx.glance.GlanceModifier t(androidx.glance.GlanceModifier modifier) {
        return androidx.glance.layout.SizeModifiersKt.fillMaxSize(modifier);
    }
}

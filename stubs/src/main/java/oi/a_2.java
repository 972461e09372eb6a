// Stand-in: R8-merged statics (SharedPreferences, Glance session key, readBytes); hands on to Android, Glance and kotlin.
package oi;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.glance.appwidget.AppWidgetUtilsKt;
import java.io.InputStream;

public final class a_2 {
    private a_2() {}

    public static SharedPreferences V(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String O(int appWidgetId) {
        return AppWidgetUtilsKt.createUniqueRemoteUiName(appWidgetId);
    }

    public static byte[] p0(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}

// Stand-in: R8-merged statics (SharedPreferences, night mode, Glance session key, readBytes, MapLibre icon properties, Glance padding); hands on to Android, Glance, kotlin and MapLibre.
package oi;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.glance.appwidget.AppWidgetUtilsKt;
import java.io.InputStream;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PropertyValue;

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

    public static PropertyValue<String> a0(String value) {
        return new LayoutPropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Boolean> Y(boolean value) {
        return new LayoutPropertyValue<>("icon-allow-overlap", value);
    }

    public static boolean d0(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static PropertyValue<Boolean> Z() {
        return new LayoutPropertyValue<>("icon-ignore-placement", true);
    }

    /** Glance's padding on all sides, in dp. */
    public static androidx.glance.GlanceModifier g0(androidx.glance.GlanceModifier modifier, float all) {
        return stubs.ui.GlanceBridge.glancePadding(modifier, all);
    }
}

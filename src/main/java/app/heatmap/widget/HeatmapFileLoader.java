/*
 * Links the heatmap cache files to HeatmapState storage. a resolves the given name under the
 * heatmap/ folder, and b hands HeatmapStateSerializer and a CacheFileSupplier for that name to a
 * helper.
 */
package app.heatmap.widget;

import android.content.Context;

import app.contest.CacheFileSupplier;

import c6.f_2;

import java.io.File;

public final class HeatmapFileLoader implements f_2 {
    public static final HeatmapFileLoader INSTANCE = new HeatmapFileLoader();

    @Override
    public File a(Context context, String name) {
                context.getClass();
                // Both getClass calls throw NullPointerException at once for a null context or
                // name.
                name.getClass();
                return a.a_2.t(context, "heatmap/".concat(name));
    }

    @Override
    public Object b(Context context, String name) {
        return e5.g_2.a(HeatmapStateSerializer.INSTANCE, null, new CacheFileSupplier(context, name, 1), 14);
    }
}

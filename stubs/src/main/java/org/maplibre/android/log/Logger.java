// Stand-in: MapLibre Android Logger (native renderer does not load here); keeps map state in memory. Errors go to android.util.Log as MapLibre's default logger does.
package org.maplibre.android.log;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}

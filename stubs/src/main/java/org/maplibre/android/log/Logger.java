// Stand-in: MapLibre Android Logger (native renderer does not load here); keeps map state in memory. Errors go to android.util.Log as MapLibre's default logger does.
// Stand-in: MapLibre Android Logger; hands its messages on to android.util.Log.
package org.maplibre.android.log;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
    public static void w(String tag, String msg) { android.util.Log.w(tag, msg); }

    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }

    public static void e(String tag, String msg, Throwable t) { android.util.Log.e(tag, msg, t); }

    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
}

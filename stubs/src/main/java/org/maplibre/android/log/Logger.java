// Stand-in: MapLibre Android Logger; hands its messages on to android.util.Log.
package org.maplibre.android.log;

public class Logger {
    public static void w(String tag, String msg) { android.util.Log.w(tag, msg); }

    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }

    public static void e(String tag, String msg, Throwable t) { android.util.Log.e(tag, msg, t); }

    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
}

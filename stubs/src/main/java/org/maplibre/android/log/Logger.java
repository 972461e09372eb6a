// Stand-in: MapLibre Android Logger; hands its messages on to android.util.Log.
package org.maplibre.android.log;

import android.util.Log;

public class Logger {
    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }

    public static void d(String tag, String msg) { Log.d(tag, msg); }
}

// Stand-in: MapLibre Android MapLibre entry point (keeps the context and the connected flag).
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;
    private static Context context;
    private static Boolean connected;

    public static synchronized MapLibre getInstance(Context ctx) {
        if (instance == null) {
            instance = new MapLibre();
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        return instance;
    }

    public static Context getApplicationContext() { return context; }

    public static void setConnected(Boolean isConnected) { connected = isConnected; }

    /**
     * Unset, this gives true, unlike MapLibre, which then checks the device's network state.
     */
    public static Boolean isConnected() { return connected != null ? connected : Boolean.TRUE; }
}

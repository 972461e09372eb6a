// Stand-in: MapLibre Android ConnectivityReceiver (R8 name b_2): c = instance, a = activate, b = deactivate (counts activations).
package org.maplibre.android.net;

public class b_2 {
    private static b_2 instance;
    public int activations;

    public static synchronized b_2 c(android.content.Context context) {
        if (instance == null) instance = new b_2();
        return instance;
    }

    public void a() { activations++; }

    public void b() { if (activations > 0) activations--; }
}

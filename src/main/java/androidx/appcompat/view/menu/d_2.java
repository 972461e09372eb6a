// App's own base of the external display devices (under its R8 name), written from its callers: connect (d), disconnect (g), reconnect on broadcast (m), connection log (p); a_4 holds the device's listener.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.Log;

public abstract class d_2 {
    public final int kind;
    public Context context;
    public Object a_4;

    public d_2(int kind) {
        this.kind = kind;
    }

    public void d(Context context) {
        this.context = context;
    }

    public void g() {
    }

    public void m() {
        g();
        if (context != null) {
            d(context);
        }
    }

    public static void p(String deviceType) {
        Log.i("ExternalDevice", "connect " + deviceType);
    }
}

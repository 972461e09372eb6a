// Stand-in: R8-minified ServiceCompat; f takes the service out of the foreground and removes its notification (hands on to ServiceCompat.stopForeground).
package i4;

import android.app.Service;
import androidx.core.app.ServiceCompat;

public final class d_2 {
    private d_2() {}

    public static void f(Service service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
    }
}

// Stand-in: R8-minified ShortcutManagerCompat statics and Coil's isHardware (B); hands on to androidx.core.content.pm.ShortcutManagerCompat.
package k4;

import android.content.Context;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {}

    public static boolean C(Context context) {
        return !ShortcutManagerCompat.isRateLimitingActive(context);
    }

    public static int p(Context context) {
        return ShortcutManagerCompat.getMaxShortcutCountPerActivity(context);
    }

    public static void j(Context context, List<String> shortcutIds) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, shortcutIds);
    }

    public static boolean a(Context context, List<a_2> shortcuts) {
        List<ShortcutInfoCompat> infos = new ArrayList<>();
        for (a_2 shortcut : shortcuts) {
            infos.add(shortcut.toShortcutInfo());
        }
        return ShortcutManagerCompat.setDynamicShortcuts(context, infos);
    }

    public static boolean B(android.graphics.Bitmap.Config config) {
        return android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE;
    }
}

/*
 * Static helpers with no shared state. One deletes a file tree, one opens a URI in another app,
 * and one gives a short vibration on the device. Each helper reads only its arguments and the
 * platform services it asks for. Failures are absorbed rather than thrown: a failed delete falls
 * back to deletion at exit, and a failed launch is logged.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.logging.AppLogger;
import app.ui.screens.MapActivity;
import app.util.CollectionUtils;

import api.u_2;

import fc.j_2;
import fc.q_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class AppUtils {
    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory. A missing file is ignored.
     */
    public static final void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null on an I/O error, and the children are then skipped.
                if (files != null) {
                    for (File it : files) {
                        deleteRecursively(it);
                    }
                }
            }
            if (file.delete()) {
                return;
            }
            // Called only when immediate deletion failed. It queues the path for deletion when the
            // JVM exits.
            file.deleteOnExit();
        }
    }

    public static final void openUri(Context context, String uri) {
        if (j_2.B0(uri)) {
            return;
        }
        List schemes = u_2.O(new String[]{"http://", "https://", "mailto:", "ftp://", "tel:", "mibevel://"});
        boolean noSchemes = schemes.isEmpty();
        String target = uri;
        // Without a known scheme the URI is opened as https
        if (!noSchemes) {
            Iterator it = schemes.iterator();
            while (true) {
                if (!it.hasNext()) {
                    target = "https://" + uri;
                    break;
                } else if (q_2.q0(uri, (String) it.next(), true)) {
                    break;
                }
            }
        } else {
            target = "https://" + uri;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // A launch that fails, such as when no app handles the URI, is logged and not
            // rethrown.
            AppLogger.INSTANCE.e(e, CollectionUtils.join("URI \"", uri, "\" could not be opened."));
        }
    }

    public static final void vibrate(MapActivity mapActivity) {
        Vibrator defaultVibrator;
        VibrationEffect effect;
        Vibrator vibrator;
        // From API 31 the vibrator comes from VibratorManager, and before that from the plain
        // vibrator service. Both casts assume the service exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Object systemService = mapActivity.getSystemService("vibrator_manager");
            defaultVibrator = ((VibratorManager) systemService).getDefaultVibrator();
        } else {
            Object systemService2 = mapActivity.getSystemService("vibrator");
            defaultVibrator = (Vibrator) systemService2;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The effect lasts 200 ms, and -1 is VibrationEffect.DEFAULT_AMPLITUDE. Below API 26
            // the older vibrate(long) call gives the same duration.
            effect = VibrationEffect.createOneShot(200L, -1);
            vibrator = defaultVibrator;
        } else {
            vibrator = defaultVibrator;
            effect = null;
        }
        if (effect != null) {
            vibrator.vibrate(effect);
        } else {
            vibrator.vibrate(200L);
        }
    }
}

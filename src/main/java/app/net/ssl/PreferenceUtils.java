// App helpers the privacy sheet names (no file holds them), from its callers: named preference files, and whether the ad tracking choice is offered (not in the impulse app, as in the privacy settings).
package app.net.ssl;

import android.content.Context;
import android.content.SharedPreferences;

import org.mibevel.R;

public final class PreferenceUtils {
    private PreferenceUtils() {}

    public static SharedPreferences getPreferences(Context context, String name) { return ViewFinder.getPreferences(context, name); }

    public static boolean isAdTrackingUnavailable(Context context) { return context.getResources().getBoolean(R.bool.is_impulse_app); }
}

// Stand-in for the app's own app.utils.AppUtils (members the start path and its readers use): smartwatch data-layer paths set at start, named preferences.
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppUtils {
    public static String ASSET_PREFIX;
    public static String MIBEVEL_LAST_TARGETS;
    public static String MIBEVEL_SEARCH_TARGETS;
    public static String MIBEVEL_REQUEST_LAST_TARGETS;
    public static String MIBEVEL_SELECTED_SEARCH_TARGET;
    public static String MIBEVEL_SELECTED_LAST_TARGET;
    public static String MIBEVEL_SEARCH_TARGET;
    public static String MIBEVEL_START_RECORDING;

    public static String getAssetPrefix() {
        return ASSET_PREFIX;
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

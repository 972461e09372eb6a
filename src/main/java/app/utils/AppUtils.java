// Stand-in for the app's own app.utils.AppUtils (members the start path and its readers use): smartwatch data-layer paths set at start, named preferences.
package app.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.goal.GoalEntity;
import app.map.camera.MapType;

import com.google.gson.Gson;

import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;

import java.util.ArrayList;
import java.util.List;

public final class AppUtils {
    public static String ASSET_PREFIX;
    public static String MIBEVEL_LAST_TARGETS;
    public static String MIBEVEL_SEARCH_TARGETS;
    public static String MIBEVEL_REQUEST_LAST_TARGETS;
    public static String MIBEVEL_SELECTED_SEARCH_TARGET;
    public static String MIBEVEL_SELECTED_LAST_TARGET;
    public static String MIBEVEL_SEARCH_TARGET;
    public static String MIBEVEL_START_RECORDING;

    /** The colour resource as a packed Compose colour, resolved with the composition's context. */
    public static long getThemeColor(androidx.compose.runtime.Composer composer, int colorRes) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return androidx.compose.ui.graphics.ColorKt.Color(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    public static String getAssetPrefix() {
        return ASSET_PREFIX;
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The goals of the goal sets kept on the device (QueryUtil's "goal_sets" store) that have a position. */
    public static List<GoalEntity> loadGoals(Context context) {
        Gson gson = new Gson();
        List<GoalEntity> goals = new ArrayList<>();
        for (Object json : context.getSharedPreferences("goal_sets", Context.MODE_PRIVATE).getAll().values()) {
            GoalSetResponse set = gson.fromJson((String) json, GoalSetResponse.class);
            if (set == null || set.getGoals() == null) {
                continue;
            }
            for (GoalResponse goal : set.getGoals()) {
                if (goal.getUid() != null && goal.getLatitude() != null && goal.getLongitude() != null) {
                    goals.add(new GoalEntity(goal.getUid(), goal.getName() == null ? "" : goal.getName(),
                            goal.getLatitude(), goal.getLongitude()));
                }
            }
        }
        return goals;
    }

    /** The style URL of the map type; bicycle paths highlighted and night give the variants the tile server offers. */
    public static String getStyleUrl(MapType type, boolean highlighted, boolean night) {
        String base;
        boolean bicycle = highlighted;
        switch (type) {
            case MAP_TYPE_ALTERNATIVE_BICYCLE: bicycle = true;
            case MAP_TYPE_ALTERNATIVE: base = "alternative"; night = false; break;
            case MAP_TYPE_3D_BICYCLE: bicycle = true;
            case MAP_TYPE_3D: base = "3d"; break;
            case MAP_TYPE_DEFAULT_BICYCLE: bicycle = true;
            default: base = "default"; break;
        }
        return "http://tiles.example/styles/" + base + (bicycle ? "-bicycle" : "") + (night ? "-night" : "") + "/style.json";
    }

    /** Reports a failed offline download step to OfflineDownloadStateReceiver. */
    public static void sendDownloadError(Context context, Parcelable options, String message, String stacktrace) {
        Intent intent = new Intent("org.mibevel.lib.offlinemaps.DOWNLOAD")
                .putExtra("org.mibevel.lib.offlinemaps.state", "org.mibevel.lib.offlinemaps.state.error")
                .putExtra("org.mibevel.lib.offlinemaps.region", message)
                .putExtra("org.mibevel.lib.offlinemaps.error", stacktrace);
        if (options != null) {
            intent.putExtra("org.mibevel.lib.offlinemaps.download", options);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** Opens the offline maps download screen with the download's options. */
    public static PendingIntent createContentIntent(Context context, Parcelable options) {
        Intent intent = new Intent().setClassName(context, "org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity")
                .putExtra("org.mibevel.lib.offlinemaps.download.object", options)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

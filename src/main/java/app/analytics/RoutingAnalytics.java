/*
 * Turns route source and upload state codes into short event labels, and logs a routing request
 * event to Firebase Analytics with its type, its profile and an optional item id.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import app.route.UploadState;
import app.route.WaySource;

public final class RoutingAnalytics {
    /**
     * Only MY_WAYS and BOOKMARKS get their own labels; every other code yields "unknown".
     */
    public static String toSourceName(int source) {
        return source == WaySource.MY_WAYS.getValue() ? "own" : source == WaySource.BOOKMARKS.getValue() ? "bookmark" : "unknown";
    }

    public static String toStatusName(int status) {
        return status == UploadState.RECORDED.getValue() ? "recorded" : status == UploadState.CALCULATED_START_TARGET.getValue() ? "start_end" : status == UploadState.UPLOADED.getValue() ? "uploaded" : status == UploadState.DRAWN.getValue() ? "drawn" : status == UploadState.CALCULATED_ROUNDTRIP.getValue() ? "roundtrip" : status == UploadState.CALCULATED_MATCHED.getValue() ? "matching" : status == UploadState.OSM_IMPORTED.getValue() ? "osm_imported" : "unknown";
    }

    /**
     * item_id is added only when the id is still non-null after the mask check. Example: mask 4
     * with id 42 logs just routing_type and routing_profile.
     */
    public static void logRoutingRequest$default(String routingType, String profileName, Long itemId, int defaultsMask) {
        // Bit 2 of the mask means the item id was left out.
        if ((defaultsMask & 4) != 0) {
            itemId = null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("routing_type", routingType);
        bundle.putString("routing_profile", profileName);
        if (itemId != null) {
            bundle.putLong("item_id", itemId.longValue());
        }
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("routing_request", bundle);
    }
}

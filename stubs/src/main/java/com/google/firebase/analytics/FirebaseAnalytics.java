// Stand-in: firebase-analytics' FirebaseAnalytics; keeps logged events and consent in memory, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public final List<String> events = new ArrayList<>();
    public final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    public boolean collectionEnabled = true;

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    /**
     * Only the event name is kept and the params bundle is ignored; events are recorded even while
     * collectionEnabled is false, whereas the library stops collecting.
     */
    public void logEvent(String name, Bundle params) { events.add(name); }

    public final java.util.Map<String, String> userProperties = new java.util.HashMap<>();
    public String userId;

    public void setUserId(String id) { userId = id; }

    public void setUserProperty(String name, String value) { userProperties.put(name, value); }

    public void setAnalyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public void setConsent(Map<ConsentType, ConsentStatus> map) { consent.putAll(map); }

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    public static final class Event {
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";
        public static final String VIEW_PROMOTION = "view_promotion";
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
    }
}

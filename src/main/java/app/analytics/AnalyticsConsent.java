/*
 * Turns two user choices, usage tracking and ad tracking, into Firebase Analytics settings.
 * initTracking marks tracking as set up in the "analytics" preferences, reads the stored choices
 * and hands them to setAnalyticsConsent, which switches collection on or off and sets the four
 * consent signals.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.ConsentBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.utils.AppUtils;

public abstract class AnalyticsConsent {
    /**
     * Collection is on if either choice is allowed. Analytics storage follows analyticsAllowed
     * alone, and the three ad signals follow adsAllowed. Example: (false, true) keeps collection
     * on, with analytics storage denied and all three ad signals granted.
     */
    public static void setAnalyticsConsent(boolean analyticsAllowed, boolean adsAllowed) {
        Firebase firebase = Firebase.INSTANCE;
        AnalyticsKt.getAnalytics(firebase).setAnalyticsCollectionEnabled(analyticsAllowed || adsAllowed);
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(firebase);
        ConsentBuilder consentBuilder = new ConsentBuilder();
        consentBuilder.setAnalyticsStorage(analyticsAllowed ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        consentBuilder.setAdStorage(adsAllowed ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        consentBuilder.setAdUserData(adsAllowed ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        consentBuilder.setAdPersonalization(adsAllowed ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        analytics.setConsent(consentBuilder.asMap());
    }

    public static void initTracking(Context context) {
        AppUtils.getSharedPreferences(context, "analytics").edit().putBoolean("pref_tracking_set_up", true).apply();
        // Usage and ad tracking read as false when never stored, so collection stays off until the
        // user opts in.
        setAnalyticsConsent(AppUtils.getSharedPreferences(context, "analytics").getBoolean("pref_usage_tracking", false),
                AppUtils.getSharedPreferences(context, "analytics").getBoolean("pref_ad_tracking", false));
    }
}

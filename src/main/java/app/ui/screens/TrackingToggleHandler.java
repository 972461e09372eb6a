/*
 * Reacts to a Boolean switch value for one of two tracking flags kept in the analytics preferences
 * store. Each call first updates the shared MutableState and then saves the new value under its
 * key. Next it passes both flags, usage first and ad second, to setAnalyticsConsent, reading the
 * flag it did not change back from the store. It ends by calling initTracking. Consent is thus
 * always set from the pair of flags, never from the changed one alone.
 */
package app.ui.screens;

import app.analytics.AnalyticsConsent;
import app.net.ssl.ViewFinder;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.mibevel.lib.ui.PrivacySettingsActivity;

/** Handles the toggles for both usage and ad tracking. */
public final class TrackingToggleHandler implements Function1 {

    /** 0 toggles usage tracking, anything else toggles ad tracking. */
    public final int variant;
    public final PrivacySettingsActivity activity;
    public final MutableState trackingState;

    public TrackingToggleHandler(PrivacySettingsActivity activity, MutableState trackingState, int variant) {
        this.variant       = variant;
        this.activity      = activity;
        this.trackingState = trackingState;
    }

    @Override
    public Object invoke(Object o) {
        Boolean value = (Boolean) o;
        switch (variant) {
            case 0: {
                // Unboxing here throws on a null argument before any state or preference is
                // touched.
                boolean it = value;
                trackingState.setValue(value);
                ViewFinder.findPrefs(activity, "analytics").edit()
                        .putBoolean("pref_usage_tracking", it)
                        .apply();
                // The ad flag defaults to false when never saved. For example, switching usage on
                // with no ad value stored passes (true, false).
                AnalyticsConsent.setAnalyticsConsent(
                        it,
                        ViewFinder.findPrefs(activity, "analytics").getBoolean("pref_ad_tracking", false));
                AnalyticsConsent.initTracking(activity);
                return Unit.INSTANCE;
            }
            default: {
                boolean it = value;
                trackingState.setValue(value);
                ViewFinder.findPrefs(activity, "analytics").edit()
                        .putBoolean("pref_ad_tracking", it)
                        .apply();
                // The argument order stays usage then ad; here the usage flag is read back with a
                // false default, so turning ads on with usage never saved passes (false, true).
                AnalyticsConsent.setAnalyticsConsent(
                        ViewFinder.findPrefs(activity, "analytics").getBoolean("pref_usage_tracking", false),
                        it);
                AnalyticsConsent.initTracking(activity);
                return Unit.INSTANCE;
            }
        }
    }
}

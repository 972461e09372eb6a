/*
 * Checks that calling AnalyticsConsent.setAnalyticsConsent with false then true leaves Firebase
 * Analytics collecting while its consent map denies analytics storage and grants both ad storage
 * and ad personalization.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import org.junit.Test;

public class AnalyticsConsentTest {
    @Test
    public void adsConsentAloneKeepsCollectionOnButDeniesAnalyticsStorage() {
        // The assertions below read the instance that the Firebase analytics extension returns, so
        // this call must reach that same instance.
        AnalyticsConsent.setAnalyticsConsent(false, true);
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        assertTrue(analytics.collectionEnabled);
        assertEquals(ConsentStatus.DENIED, analytics.consent.get(ConsentType.ANALYTICS_STORAGE));
        assertEquals(ConsentStatus.GRANTED, analytics.consent.get(ConsentType.AD_STORAGE));
        assertEquals(ConsentStatus.GRANTED, analytics.consent.get(ConsentType.AD_PERSONALIZATION));
    }
}

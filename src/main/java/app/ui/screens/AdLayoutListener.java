/*
 * Starts the banner ad load when the view tree first lays out, and uses a flag on the owning
 * BannerAdActivity to ignore later layout passes.
 */
package app.ui.screens;

import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BannerAdActivity owner;

    public final AdView adView;

    public AdLayoutListener(final BannerAdActivity owner, final AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public final void onGlobalLayout() {
        if (!owner.adLoaded) {
            // The flag is set before loadAd, so a layout pass triggered during the load cannot
            // request a second ad.
            owner.adLoaded = true;

            // Load the ad only once, on the first layout pass.
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}

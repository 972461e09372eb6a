/*
 * Creates or loads an adaptive anchored banner ad for the holder screen; the kind fixed at
 * construction picks one of two jobs. Kind 0 gets a Context, builds an AdView sized to the screen
 * width in density-independent units, stores it on the holder and returns it. Any other kind reads
 * the stored view back and, if one is there, starts an ad load, then returns Unit. A load does
 * nothing until the holder has a view, such as one stored by a kind-0 call.
 */
package app.contest.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import app.ui.screens.BannerAdActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mibevel.R;

public final class AdBannerLambda implements Function1<Object, Object> {
    public final int kind;
    public final BannerAdActivity adHolder;

    public AdBannerLambda(BannerAdActivity adHolder, int kind) {
        this.kind = kind;
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke(Object objectValue) {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) objectValue;
                    AdView newView = new AdView(context);
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int widthPixels = displayMetrics.widthPixels;
                    float density = displayMetrics.density;
                    // a density that is not positive counts as 1
                    int width = (int) (widthPixels / (!(density > 0f) ? 1f : density));
                    // Example: 1080 pixels wide at density 2.75 gives 392 dp (392.7 cut down by
                    // the int cast), and the anchored adaptive size is then computed for that
                    // width in the current orientation.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
                    newView.setAdSize(adSize);
                    newView.setAdUnitId(context.getString(R.string.adBannerkey));
                    // Stored so that a later call of any other kind can find this view and load an
                    // ad into it.
                    adHolder.setAdView(newView);
                    return newView;
                }
            default:
                {
                    BaseAdView adView = adHolder.getAdView();
                    // With no stored view, no request is built and Unit is still returned.
                    if (adView != null) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

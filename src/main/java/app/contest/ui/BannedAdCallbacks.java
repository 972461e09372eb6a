// BannedAdSection's AndroidView callbacks (no body in the tree), written from their caller: kind 0 (factory) makes a
// frame for the banner activity's ad view, kind 1 (update) moves the ad view into it when there is one and shows the
// frame only while an ad is loaded (see README).
package app.contest.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ui.screens.BannerAdActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannedAdCallbacks implements Function1<Object, Object> {
    private final BannerAdActivity banner;
    private final int kind;

    public BannedAdCallbacks(BannerAdActivity banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            return new FrameLayout((Context) arg);
        }
        FrameLayout frame = (FrameLayout) arg;
        View adView = banner.getAdView();
        if (adView != null && adView.getParent() != frame) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            frame.addView(adView);
        }
        frame.setVisibility(banner.getAdLoaded() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}

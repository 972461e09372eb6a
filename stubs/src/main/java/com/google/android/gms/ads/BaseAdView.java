// Stand-in: Google Mobile Ads' BaseAdView; an empty view that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest lastRequest;

    public BaseAdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Only remembers the request in lastRequest.
     */
    public void loadAd(AdRequest request) { lastRequest = request; }

    public void destroy() {}

    public void pause() {}

    public void resume() {}
}

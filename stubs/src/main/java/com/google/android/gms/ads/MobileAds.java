// Stand-in: Google Mobile Ads' MobileAds (no ads are served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {}
}

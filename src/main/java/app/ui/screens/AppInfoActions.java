/*
 * Runs one of three no-argument actions for an app info activity, chosen by the kind given at
 * construction: closing the activity, or opening a localized web page with a localized title in an
 * info web view. Each call returns Unit, so an instance can serve as a Kotlin Function0 callback;
 * AppInfoScreenLambda, for example, passes a kind 0 instance to its scaffold as the action
 * callback.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.mibevel.R;
import org.mibevel.lib.ui.InfoWebViewActivity;
import org.mibevel.lib.ui.MoreAppInfoActivity;

public final class AppInfoActions implements Function0 {
    // 0 closes the screen, 1 opens the license notes, otherwise the terms of use
    public final int kind;
    public final MoreAppInfoActivity activity;

    public AppInfoActions(MoreAppInfoActivity moreAppInfoActivity, int i) {
        this.kind = i;
        this.activity = moreAppInfoActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MoreAppInfoActivity moreAppInfoActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = 0;
                moreAppInfoActivity.finish();
                break;
            case 1:
                int i3 = 0;
                moreAppInfoActivity.getClass();
                int i4 = 0;
                // localizedUrl puts the current language key in place of the English path segment
                // before the page is opened. The final false is sent under keyOpenLinksExternal.
                String url = InfoLinks.localizedUrl(moreAppInfoActivity, "https://www.app.example/en/app/info/imprint/credits/mobile.html");
                String string = moreAppInfoActivity.getString(R.string.SettingsAppInfoLicenseNotes);
                string.getClass();
                InfoLinks.openInfoWebView(moreAppInfoActivity, url, string, false);
                break;
            default:
                int i5 = 0;
                moreAppInfoActivity.getClass();
                int i6 = 0;
                // Any kind other than 0 or 1 lands here, so kind 2 and every larger value open the
                // terms of use page.
                String url2 = InfoLinks.localizedUrl(moreAppInfoActivity, "https://www.app.example/en/app/static/terms-of-service/mobile.html");
                String string2 = moreAppInfoActivity.getString(R.string.SettingsAppInfoTermsOfUse);
                string2.getClass();
                InfoLinks.openInfoWebView(moreAppInfoActivity, url2, string2, false);
                break;
        }
        return unit;
    }
}

/*
 * Three actions for the privacy screen, chosen by variant. 0 finishes the activity. 1 opens the
 * privacy policy in the info web view with a localized address and the
 * SettingsAppInfoPrivacyPolicy title. Any other value starts the privacy settings activity class
 * that ActivityFactory returns for this context.
 */
package app.ui.screens;

import android.content.Intent;

import org.mibevel.R;
import org.mibevel.lib.ui.PrivacyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyActions implements Function0 {

    /** 0 closes the screen, 1 opens the privacy policy, anything else opens the privacy settings. */
    public final int variant;
    public final PrivacyActivity activity;

    public PrivacyActions(PrivacyActivity activity, int variant) {
        this.variant  = variant;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        PrivacyActivity this_$this$PrivacyScreen = activity;
        switch (variant) {
            case 0:
                this_$this$PrivacyScreen.finish();
                return Unit.INSTANCE;
            case 1: {
                // The English policy address is only the base given to InfoLinks.localizedUrl; the
                // web view opens whatever string that call returns.
                String target = InfoLinks.localizedUrl(this_$this$PrivacyScreen, "https://www.cycleapp.example/en/static/privacy-policy/mobile.html");
                String title = this_$this$PrivacyScreen.getString(R.string.SettingsAppInfoPrivacyPolicy);
                InfoLinks.openInfoWebView(this_$this$PrivacyScreen, target, title, false);
                return Unit.INSTANCE;
            }
            default:
                this_$this$PrivacyScreen.startActivity(new Intent(this_$this$PrivacyScreen,
                        ActivityFactory.Companion.getInstance(this_$this$PrivacyScreen).getPrivacySettingsActivityClass()));
                return Unit.INSTANCE;
        }
    }
}

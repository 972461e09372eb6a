/*
 * Click callback for the two consent buttons of PrivacyDialog. Action 0 saves a rejection and any
 * other value saves an acceptance, both through saveTrackingConsent. It passes on whether ad
 * tracking is unavailable, so that method can leave the ad tracking preference alone.
 */
package app.dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConsentToggleAction
 implements Function0 {
    public final int action;
    public final PrivacyDialog dialog;
    public final boolean adTrackingDisabled;

    public ConsentToggleAction(PrivacyDialog privacyDialog, boolean z, int i) {
        action = i;
        this.dialog = privacyDialog;
        this.adTrackingDisabled = z;
    }

    @Override 
    public final Object invoke() {
        switch (action) {
            case 0: {
                this.dialog.saveTrackingConsent(false, this.adTrackingDisabled);
                break;
            }
            default: {
                this.dialog.saveTrackingConsent(true, this.adTrackingDisabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

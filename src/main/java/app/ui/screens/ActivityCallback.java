// App class written from its callers: the top bar's back action of the coupon, web view, privacy settings and login screens; goes back as the system back key does.
package app.ui.screens;

import androidx.activity.ComponentActivity;

public final class ActivityCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = (ComponentActivity) activity;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        switch (kind) {
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return kotlin.Unit.INSTANCE;
            // The info page's web view at the start of its history (app.ui.components.WebView): the screen closes.
            case 2:
                activity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

/*
 * Three navigation actions for the map settings screen, chosen by variant and gated by the
 * hasPremium flag fixed at construction. With premium, variant 0 opens
 * SettingsInstructionsActivity and forwards the recording flag from the current intent. Without
 * premium, it opens ExtrasDetailsActivity with a vertical slide-in and logs a view_promotion
 * analytics event. Variants 1 and 2 pass the premium flag and the pulse or cadence sensor type to
 * openDeviceScanOrPremium on the activity.
 */
package app.ui.screens;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import org.mibevel.R;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity;
import app.devices.DeviceType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapSettingsNavigationAction implements Function0 {

    /** 0 opens the instructions settings (or the premium offer), 1 the pulse sensor, anything else the cadence sensor. */
    public final int variant;
    public final MapSettingsActivity activity;
    public final boolean hasPremium;

    public MapSettingsNavigationAction(MapSettingsActivity activity, boolean hasPremium, int variant) {
        this.variant    = variant;
        this.activity   = activity;
        this.hasPremium = hasPremium;
    }

    @Override
    public Object invoke() {
        MapSettingsActivity $this$MapSettingsActivity = activity;
        switch (variant) {
            case 0: {
                if (hasPremium) {
                    // Defaults to false when the launching intent lacks the extra; it is copied
                    // under the same key so the next screen gets the same mode.
                    boolean forRecording = $this$MapSettingsActivity.getIntent().getBooleanExtra("intentMapSettingsForRecording", false);
                    Intent intent = new Intent($this$MapSettingsActivity, SettingsInstructionsActivity.class);
                    intent.putExtra("intentMapSettingsForRecording", forRecording);
                    $this$MapSettingsActivity.startActivity(intent);
                } else {
                    Intent extras = new Intent($this$MapSettingsActivity, ExtrasDetailsActivity.class);
                    extras.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true);
                    extras.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true);
                    // The incoming screen uses push_activity_in_vertically and the current one
                    // uses the blank animation; the resulting bundle goes to startActivity as its
                    // options.
                    Bundle options = ActivityOptions.makeCustomAnimation($this$MapSettingsActivity, R.anim.push_activity_in_vertically, R.anim.blank).toBundle();
                    $this$MapSettingsActivity.startActivity(extras, options);
                    Bundle bundle = new Bundle();
                    // Logged with an empty bundle, so view_promotion carries no parameters, and
                    // only on the non-premium path, after the offer screen has been started.
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("view_promotion", bundle);
                }
                return Unit.INSTANCE;
            }
            case 1:
                $this$MapSettingsActivity.openDeviceScanOrPremium(hasPremium, DeviceType.PulseSensor);
                return Unit.INSTANCE;
            default:
                $this$MapSettingsActivity.openDeviceScanOrPremium(hasPremium, DeviceType.CadenceSensor);
                return Unit.INSTANCE;
        }
    }
}

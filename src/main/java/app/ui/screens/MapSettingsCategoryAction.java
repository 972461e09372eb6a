/*
 * Handles a tap on a map settings category. For recording settings it opens the category chooser
 * under the selected parent category. Otherwise it starts a purchase flow: when the is_impulse_app
 * boolean resource is true it goes through a billing task, and if not it opens the extras details
 * screen and logs a promotion view. The call always returns hb.y_2.a.
 */
package app.ui.screens;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import java.util.ArrayList;

import app.ui.z3_2;
import app.bootstrap.PoiCategory;
import app.category.DataModuleImpl;
import app.flow2.PurchaseManager;
import app.purchase3.PurchaseManagerImpl;
import org.mibevel.R;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.MapSettingsChooseCategoryActivity;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class MapSettingsCategoryAction implements kotlin.jvm.functions.Function0 {

    public final boolean forRecording;

    public final MapSettingsActivity activity;

    public final Context context;
    public final DataModuleImpl settings;

    public MapSettingsCategoryAction(final boolean forRecording, final MapSettingsActivity activity, final Context context, final DataModuleImpl settings) {
        this.forRecording = forRecording;
        this.activity = activity;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // provider is the parent category; its id and translation key go to the chooser.
        final PoiCategory poiCategory = settings.provider;

        if (forRecording) {
            final Bundle extras = activity.getIntent().getExtras();
            // This local shadows the field. The value is false when the key is absent and null
            // when the launching intent has no extras at all.
            final Boolean forRecording = extras == null ? null : extras.getBoolean("intentMapSettingsForRecording", false);

            final Intent intent = new Intent(context, MapSettingsChooseCategoryActivity.class);
            intent.putExtra("intentMapSettingsForRecording", forRecording);
            intent.putExtra("categoryParentId", poiCategory.id);
            intent.putExtra("keyParentCategoryKey", poiCategory.translationKey);
            context.startActivity(intent);
        } else {
            final boolean isImpulseVersion = context.getResources().getBoolean(R.bool.is_impulse_app);
            if (isImpulseVersion) {
                ActivityFactory.Companion.getActivityFactory(context).getPurchaseManager();
                final PurchaseManager purchaseManager = ActivityFactory.Companion.getActivityFactory(context).getPurchaseManager();
                final ArrayList productIds = new ArrayList<>();

                // This cast ties the branch to PurchaseManagerImpl. buildPurchaseItems called with
                // false supplies the product list for the billing step.
                productIds.addAll(((PurchaseManagerImpl) purchaseManager).buildPurchaseItems(context, false));

                // The product list and a category product id are wrapped in a z3_2 and passed to
                // ic.d0_2.D. No activity is opened on this path.
                ic.d0_2.D(ic.d0_2.e(), null, null, new z3_2(context, productIds, "org.mibevel.inappbilling.categories.1", null, 13), 3);
            } else {
                final Intent purchaseIntent = new Intent(context, ExtrasDetailsActivity.class);
                purchaseIntent.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true);
                purchaseIntent.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true);

                // The details screen slides in vertically, and R.anim.blank is used as the exit
                // animation for the current screen.
                final Bundle slideIn = ActivityOptions.makeCustomAnimation(context, R.anim.push_activity_in_vertically, R.anim.blank).toBundle();

                context.startActivity(purchaseIntent, slideIn);

                final Bundle parameters = new Bundle();
                // The event is logged after startActivity with an empty parameter bundle, so every
                // promotion view is recorded the same way.
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("view_promotion", parameters);
            }
        }

        return hb.y_2.a;
    }
}

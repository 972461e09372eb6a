/*
 * Offers a product purchase in a TriggerDialog with Buy now and Close buttons, titled and worded
 * from resource ids. shouldShow adds a billing check on the product before the base counting rule
 * runs. showIfAllowed shows the dialog only when that check passes and otherwise runs onDismissed.
 * Confirming registers a purchase-complete receiver and opens the extras details screen, and
 * dismissDialog runs onDismissed when it is set.
 */
package purchase.trigger;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import app.offlinemaps.download.PurchaseUnlocker;

import app.flow2.PurchaseManager;

import app.purchase3.PurchaseList;

import app.ui.CoroutineTask2;

import app.routing.RoutingBroadcastReceiver;

import app.extras.ExtrasComposables;

import app.ui.screens.ActivityFactory;

import app.coroutines2.d0_2;

import java.util.ArrayList;

import org.mibevel.R;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class PurchaseTriggerDialog extends TriggerDialog {
	
	public final String productId;
	public final PurchaseManager purchaseManager;
	public final PurchaseUnlocker billing;
	public final Context context;
	public final boolean showDetails;
	/**
	 * Optional callback run after dismissDialog, or by showIfAllowed when the dialog is not shown.
	 */
	public Runnable onDismissed = null;
	
	public PurchaseTriggerDialog(
			Context ctx,
			String productId,
			int titleResource,
			int messageResource,
			boolean suppressChoice) {
		super(
				productId,
				ctx.getString(R.string.OfflineMapsBuyNow),
				ctx.getString(R.string.GlobalClose),
				ctx.getString(titleResource),
				ctx.getString(messageResource), suppressChoice,
				ctx);
		this.context = ctx;
		this.productId = productId;
		this.showDetails = true;
        ActivityFactory factory = ActivityFactory.Companion.getInstance(ctx);
		this.purchaseManager = factory.getPurchaseManager();
		this.billing = PurchaseUnlocker.Companion.getInstance(ctx.getApplicationContext());
	}
	
	@Override
	public final boolean shouldShow() {
		String id = productId;
		if (id.startsWith("org.mibevel.inappbilling.map.") ||
				billing.getSubscriptionStatus() != 100) {
			if (id.equals("org.mibevel.inappbilling.bledevices.1")) {
				if (billing.getAppStatus() == 200) {
					return super.shouldShow();
				}
			} else if (id.equals("org.mibevel.inappbilling.advertising.abo.1")) {
				if (billing.getAdvertisingStatus(context) == 200) {
					return super.shouldShow();
				}
			} else if (billing.getProductStatus(id) == 200) {
				return super.shouldShow();
			}
		}
		return false;
	}
	
	@Override
	public final void dismissDialog() {
		super.dismissDialog();
		Runnable callback = onDismissed;
		if (callback != null) {
			callback.run();
		}
	}

	@Override
	public final void onConfirm(Context ctx) {
		// A RoutingBroadcastReceiver wrapping this dialog is paired with a filter for the
		// triggerDialogActionPurchaseComplete action, using the application context.
		n6.b_2.a(ctx.getApplicationContext()).b(new RoutingBroadcastReceiver(this, 10), new IntentFilter("triggerDialogActionPurchaseComplete"));
		if (showDetails) {
			Intent details = new Intent(ctx, ExtrasDetailsActivity.class);
			// Both extras are set to true; the screen opens with the slide-in options, and a
			// view_promotion analytics event with an empty bundle is logged.
			details.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true);
			details.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true);
			ctx.startActivity(details, ExtrasComposables.createSlideInBundle(ctx));
			Bundle bundle = new Bundle();
			AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("view_promotion", bundle);
		} else {
			PurchaseManager manager = ActivityFactory.Companion.getInstance(ctx).getPurchaseManager();
			ArrayList list = new ArrayList<>();
			// The manager must be the app's PurchaseList, or this cast throws.
			list.addAll(((PurchaseList) manager).buildPurchaseItems(ctx, false));
			d0_2.D(d0_2.e(), null, null, new CoroutineTask2(ctx, list, productId, null, 13), 3);
		}
	}
	
	/**
	 * Returns whether the dialog was shown; as shouldShow may update the stored count, each call
	 * can advance it even when nothing is shown.
	 */
	public final boolean showIfAllowed() {
		boolean show = shouldShow();
		if (show) {
			this.dialog.show();
		}
		else if (this.onDismissed != null) {
			this.onDismissed.run();
		}
		return show;
	}
}

/*
 * Callback contract for billing outcomes. DelegatingTask.notifyPurchase calls onPurchase with a
 * flag that is true only when the response code is 0.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.billing2.BillingCoordinator;

/** Receives the results of billing operations. */
public interface PurchaseListener {

  void onPurchasesResponse(int responseCode, List purchases);

  void onProductDetailsResponse(int responseCode, List productDetails);

  void onBillingFlow(BillingCoordinator params, boolean result);

  void onPurchase(Purchase purchase, boolean acknowledged);
}

/*
 * Receives the product details query result and, when exactly one product came back, launches the
 * purchase flow for it. The offer token is taken from the one-time offer or from the first
 * subscription offer. Optional old SKU data and the proration mode are carried in an a_2 holder
 * and then in a RetryConfig, which becomes the flow's subscription update. Validation failures are
 * sent to ErrorHandler and stop the launch. Any other response is only logged.
 */
package app.billing;

import app.core.RetryConfig;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.widget.a_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.internal.play_billing.zzbw;

import api.ArrayListFactory;

import text.StringUtils;

import collections.ListUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.log.ErrorHandler;

import app.billing2.BillingCoordinator;

import logging.AppLogger;

/** Launches the billing flow for a single product once its details arrive. */
public final class ProductDetailsLauncher implements ProductDetailsResponseListener {

  public final boolean useOldSku;
  public final String oldSku;
  public final int prorationMode;
  public final BillingCoordinator billingParams;
  public final Activity activity;

  public ProductDetailsLauncher(
      boolean useOldSku, String oldSku, int prorationMode, BillingCoordinator billingParams,
      Activity activity) {
    this.useOldSku = useOldSku;
    this.oldSku = oldSku;
    this.prorationMode = prorationMode;
    this.billingParams = billingParams;
    this.activity = activity;
  }

  @Override
  public final void onProductDetailsResponse(BillingResult billingResult,
      QueryProductDetailsResult productDetailsResult) {
    billingResult.getClass();
    List list = productDetailsResult.getProductDetailsList();
    list.getClass();
    int n = billingResult.getResponseCode();
    // Only response code 0 with a single product proceeds; an empty list or several products go to
    // the warning at the end.
    if (n == 0 && list.size() == 1) {
      ProductDetails product = (ProductDetails) ListUtils.firstItem(list);
      BillingCoordinator builder = new BillingCoordinator();
      builder.client = product;
      if (product.getOneTimePurchaseOfferDetails() != null) {
        product.getOneTimePurchaseOfferDetails().getClass();
        String offer = product.getOneTimePurchaseOfferDetails().getOfferToken();
        // holder gets the one-time offer token first; a subscription offer token found below
        // overwrites it.
        if (offer != null) builder.holder = offer;
      }

      List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
      ProductDetails.SubscriptionOfferDetails offerDetails = offers != null
          ? (ProductDetails.SubscriptionOfferDetails) ListUtils.firstOrNull(offers) : null;
      if (offerDetails != null) {
        String offerToken = offerDetails.getOfferToken();
        if (offerToken != null) {
          // A present but empty subscription token is reported and stops the launch.
          if (TextUtils.isEmpty(offerToken)) {
            ErrorHandler.report("offerToken can not be empty");
            return;
          } else {
            builder.holder = offerToken;
          }
        }
      }

      // Default update info: mode 0 and a set to true, which lets the later check accept having no
      // old SKU.
      a_2 underlying = new a_2();
      underlying.b = 0;
      underlying.a = true;
      Objects.requireNonNull((ProductDetails) builder.client, "ProductDetails is required for constructing ProductDetailsParams.");
      List productDetailsParamsList = ArrayListFactory.singletonList(new ProductDetailsParams((ProductDetails) builder.client, (String) builder.holder));
      ArrayList<ProductDetailsParams> prodDetailsParamsList = new ArrayList<>(productDetailsParamsList);
      // The old SKU is applied only when requested and not blank; otherwise the default holder
      // stays.
      if (this.useOldSku) {
        String string = this.oldSku;
        if (string != null && !StringUtils.isBlank(string)) {
          // bl2 holds when the old SKU is non-empty, and bl3 tests an external transaction id,
          // which is passed here as null.
          boolean bl2 = !TextUtils.isEmpty(string) || !TextUtils.isEmpty(null);
          boolean bl3 = !TextUtils.isEmpty(null);
          if (bl2 && bl3) {
            ErrorHandler.report(
                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            return;
          }
          if (!bl2 && !bl3) {
            ErrorHandler.report(
                "Old SKU purchase information(token/id) or original external transaction id must be provided.");
            return;
          }

          RetryConfig retryConfig = new RetryConfig((byte) 0, 3);
          retryConfig.oldSkuValue = string;
          retryConfig.prorationMode = this.prorationMode;
          // Replacing the holder leaves a at its default, so the later check requires old SKU data
          // from here on.
          underlying = new a_2();
          underlying.c = (String) retryConfig.oldSkuValue;
          underlying.b = retryConfig.prorationMode;
        }
      }

      // The coordinator's client field is the object that launches the flow.
      j9.b_2 client = (j9.b_2) this.billingParams.client;
      boolean batch = prodDetailsParamsList.isEmpty();
      if (!batch) {
        for (ProductDetailsParams prodDetailsParams : prodDetailsParamsList) {
          if (prodDetailsParams == null) {
            ErrorHandler.report("ProductDetailsParams cannot be null.");
            return;
          }
        }

        BillingFlowParams builder2 = new BillingFlowParams();
        // True when the first product's JSON carries a non-empty packageName.
        builder2.hasPackageName = (!batch
            && !((ProductDetailsParams) prodDetailsParamsList.get(0)).productDetails.json.optString("packageName").isEmpty());
        // Worked case without an old SKU: c is null, b is 0 and a is true, so bl4 and bl5 are
        // false, and the last branch attaches a RetryConfig with a null old SKU and mode 0.
        boolean bl4 = !TextUtils.isEmpty((String) underlying.c) || !TextUtils.isEmpty(null);
        boolean bl5 = !TextUtils.isEmpty(null);
        RetryConfig oldSkuValue;
        if (bl4 && bl5) {
          ErrorHandler.report("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
          oldSkuValue = null;
        } else if (!underlying.a && !bl4 && !bl5) {
          ErrorHandler.report("Old SKU purchase information(token/id) or original external transaction id must be provided.");
          oldSkuValue = null;
        } else {
          RetryConfig retryConfig = new RetryConfig((byte) 0, 3);
          retryConfig.oldSkuValue = (String) underlying.c;
          retryConfig.prorationMode = underlying.b;
          oldSkuValue = retryConfig;
        }

        // A null here means a validation message was reported, yet the flow is still launched.
        builder2.subscriptionUpdate = oldSkuValue;
        builder2.extraParams = new ArrayList();
        builder2.productDetailsParams = zzbw.zzj(prodDetailsParamsList);
        // The flow is launched on the stored activity, and nothing is returned to the caller.
        client.launchBillingFlow(this.activity, builder2);
        return;
      } else {
        ErrorHandler.report("Details of the products must be provided.");
      }
    } else {
      AppLogger.logger.warn("Something went wrong. Product detail list was empty or has multiple items.");
    }
  }
}

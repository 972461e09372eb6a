/*
 * Gives typed access to the purchase-details views: a buy button, two images, an info container,
 * three text fields and a nested toolbar binding, all under a LinearLayout root. inflate creates
 * the tree and hands it to bind. bind resolves the nine required children in a fixed order and
 * builds the binding only when all are present. On the first missing id, bind stops and throws a
 * NullPointerException whose message names that id, so a layout change that drops or renames a
 * view fails at bind time rather than later on use. Every field is final and set once in the
 * private constructor.
 */
package org.mibevel.lib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.mibevel.lib.R;

public final class ActivityPurchaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button purchaseDetailsBuyButton;

  @NonNull
  public final ImageView purchaseDetailsImageView;

  @NonNull
  public final LinearLayout purchaseDetailsInfoAfterPurchase;

  @NonNull
  public final TextView purchaseDetailsInfoAfterPurchaseText;

  @NonNull
  public final TextView purchaseDetailsInfoTextView;

  @NonNull
  public final ImageView purchaseDetailsIsPurchasedLayout;

  @NonNull
  public final TextView purchaseDetailsPriceTextView;

  @NonNull
  public final TextView purchaseDetailsTitleTextView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPurchaseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button purchaseDetailsBuyButton, @NonNull ImageView purchaseDetailsImageView,
      @NonNull LinearLayout purchaseDetailsInfoAfterPurchase,
      @NonNull TextView purchaseDetailsInfoAfterPurchaseText,
      @NonNull TextView purchaseDetailsInfoTextView,
      @NonNull ImageView purchaseDetailsIsPurchasedLayout,
      @NonNull TextView purchaseDetailsPriceTextView,
      @NonNull TextView purchaseDetailsTitleTextView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.purchaseDetailsBuyButton = purchaseDetailsBuyButton;
    this.purchaseDetailsImageView = purchaseDetailsImageView;
    this.purchaseDetailsInfoAfterPurchase = purchaseDetailsInfoAfterPurchase;
    this.purchaseDetailsInfoAfterPurchaseText = purchaseDetailsInfoAfterPurchaseText;
    this.purchaseDetailsInfoTextView = purchaseDetailsInfoTextView;
    this.purchaseDetailsIsPurchasedLayout = purchaseDetailsIsPurchasedLayout;
    this.purchaseDetailsPriceTextView = purchaseDetailsPriceTextView;
    this.purchaseDetailsTitleTextView = purchaseDetailsTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params, since attachToParent is false at this call;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.E, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the tree is already in its parent when the children
    // are looked up.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // Lookups run in a fixed order, and each one assigns id first. For example, if the first five
    // views are found but the sixth lookup returns null, the break leaves id at that sixth id, and
    // only that id appears in the message. Views later in the order are never searched in that
    // case.
    missingId: {
      id = R.id.f4;
      // findChildViewById searches below rootView and returns null when no view with this id
      // exists there.
      Button purchaseDetailsBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsBuyButton == null) {
        break missingId;
      }

      id = R.id.g4;
      ImageView purchaseDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsImageView == null) {
        break missingId;
      }

      id = R.id.h4;
      // The result is typed to the variable, so a view with this id but a different class fails
      // with a ClassCastException rather than a null.
      LinearLayout purchaseDetailsInfoAfterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsInfoAfterPurchase == null) {
        break missingId;
      }

      id = R.id.i4;
      TextView purchaseDetailsInfoAfterPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsInfoAfterPurchaseText == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView purchaseDetailsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsInfoTextView == null) {
        break missingId;
      }

      id = R.id.k4;
      ImageView purchaseDetailsIsPurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsIsPurchasedLayout == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView purchaseDetailsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsPriceTextView == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView purchaseDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.c6;
      // This is kept as a plain View because it is wrapped by ToolbarBinding.bind below rather
      // than used directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind applies its own required-view checks inside the toolbar's subtree.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all nine lookups succeeded; rootView must also be a LinearLayout or this
      // cast throws.
      return new ActivityPurchaseDetailsBinding((LinearLayout) rootView, purchaseDetailsBuyButton,
          purchaseDetailsImageView, purchaseDetailsInfoAfterPurchase,
          purchaseDetailsInfoAfterPurchaseText, purchaseDetailsInfoTextView,
          purchaseDetailsIsPurchasedLayout, purchaseDetailsPriceTextView,
          purchaseDetailsTitleTextView, binding_toolbar);
    }
    // The exception is thrown outside the labeled block, so the success path never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

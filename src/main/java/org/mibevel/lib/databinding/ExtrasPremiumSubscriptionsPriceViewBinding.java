package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

/**
 * Base data-binding class for the extras_premium_subscriptions_price_view layout. It holds twelve
 * views, among them monthly, half-yearly and yearly buttons, each with a price text view. All
 * fields are final and set only in the constructor.
 */
public abstract class ExtrasPremiumSubscriptionsPriceViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout extrasPremiumButtonsLayout;

  @NonNull
  public final AppCompatButton extrasPremiumChangeButton;

  @NonNull
  public final AppCompatTextView extrasPremiumCurrentPlanTextView;

  @NonNull
  public final Button extrasPremiumHalfYearlyButton;

  @NonNull
  public final AppCompatTextView extrasPremiumHalfYearlyPriceTextView;

  @NonNull
  public final AppCompatButton extrasPremiumManageButton;

  @NonNull
  public final Button extrasPremiumMonthlyButton;

  @NonNull
  public final AppCompatTextView extrasPremiumMonthlyPriceTextView;

  @NonNull
  public final ConstraintLayout extrasPremiumSubscribeLayout;

  @NonNull
  public final ConstraintLayout extrasPremiumSubscribedLayout;

  @NonNull
  public final Button extrasPremiumYearlyButton;

  @NonNull
  public final AppCompatTextView extrasPremiumYearlyPriceTextView;

  /**
   * Parameters follow the field order. A subclass must pass views of each declared type, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ExtrasPremiumSubscriptionsPriceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout extrasPremiumButtonsLayout,
      AppCompatButton extrasPremiumChangeButton,
      AppCompatTextView extrasPremiumCurrentPlanTextView, Button extrasPremiumHalfYearlyButton,
      AppCompatTextView extrasPremiumHalfYearlyPriceTextView,
      AppCompatButton extrasPremiumManageButton, Button extrasPremiumMonthlyButton,
      AppCompatTextView extrasPremiumMonthlyPriceTextView,
      ConstraintLayout extrasPremiumSubscribeLayout,
      ConstraintLayout extrasPremiumSubscribedLayout, Button extrasPremiumYearlyButton,
      AppCompatTextView extrasPremiumYearlyPriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extrasPremiumButtonsLayout = extrasPremiumButtonsLayout;
    this.extrasPremiumChangeButton = extrasPremiumChangeButton;
    this.extrasPremiumCurrentPlanTextView = extrasPremiumCurrentPlanTextView;
    this.extrasPremiumHalfYearlyButton = extrasPremiumHalfYearlyButton;
    this.extrasPremiumHalfYearlyPriceTextView = extrasPremiumHalfYearlyPriceTextView;
    this.extrasPremiumManageButton = extrasPremiumManageButton;
    this.extrasPremiumMonthlyButton = extrasPremiumMonthlyButton;
    this.extrasPremiumMonthlyPriceTextView = extrasPremiumMonthlyPriceTextView;
    this.extrasPremiumSubscribeLayout = extrasPremiumSubscribeLayout;
    this.extrasPremiumSubscribedLayout = extrasPremiumSubscribedLayout;
    this.extrasPremiumYearlyButton = extrasPremiumYearlyButton;
    this.extrasPremiumYearlyPriceTextView = extrasPremiumYearlyPriceTextView;
  }

  @NonNull
  public static ExtrasPremiumSubscriptionsPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is loaded first.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ExtrasPremiumSubscriptionsPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Deprecated overload taking a component; the non-deprecated ones pass null here.
    return ViewDataBinding.<ExtrasPremiumSubscriptionsPriceViewBinding>inflateInternal(inflater, R.layout.extras_premium_subscriptions_price_view, null, false, component);
  }

  @NonNull
  public static ExtrasPremiumSubscriptionsPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same preloading of DataBindingUtil as in the one-argument inflate, then delegates with a
    // null component.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ExtrasPremiumSubscriptionsPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // All inflation funnels into inflateInternal with this layout's id.
    return ViewDataBinding.<ExtrasPremiumSubscriptionsPriceViewBinding>inflateInternal(inflater, R.layout.extras_premium_subscriptions_price_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExtrasPremiumSubscriptionsPriceViewBinding bind(@NonNull View view) {
    // Same preloading, then binds an existing view with a null component.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static ExtrasPremiumSubscriptionsPriceViewBinding bind(@NonNull View view,
      Object component) {
    // Binds an existing hierarchy instead of inflating a new one, so the view must come from this
    // layout.
    return ViewDataBinding.<ExtrasPremiumSubscriptionsPriceViewBinding>bind(component, view, R.layout.extras_premium_subscriptions_price_view);
  }
}

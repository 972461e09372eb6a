/*
 * Declares a coupon-code settings layout's progress bar and toolbar as public fields and offers
 * the usual static inflate and bind entry points. The plain entry points pass a null component to
 * deprecated overloads. Those overloads hand the layout resource to ViewDataBinding, which returns
 * the matching concrete subclass. The constructor stores the two views and passes the rest to
 * ViewDataBinding.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ActivitySettingsCouponCodeBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar couponProgressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivitySettingsCouponCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar couponProgressBar, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponProgressBar = couponProgressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up, but its return value is discarded before delegating with
    // null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySettingsCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards both root and attachToRoot unchanged; only the component is forced to null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySettingsCouponCodeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must not be null in that
    // case.
    return ViewDataBinding.<ActivitySettingsCouponCodeBinding>inflateInternal(inflater, R.layout.L, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsCouponCodeBinding>inflateInternal(inflater, R.layout.L, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsCouponCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which fails if the view belongs to a different
    // layout.
    return (ActivitySettingsCouponCodeBinding)bind(component, view, R.layout.L);
  }
}

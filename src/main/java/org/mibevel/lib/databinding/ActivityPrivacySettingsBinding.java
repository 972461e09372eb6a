/*
 * Holds the three views of one layout as public fields and offers static ways to inflate or bind
 * that layout through the data binding library. Each non-deprecated entry point hands a null
 * component to a deprecated overload. The deprecated overloads give the layout resource to
 * ViewDataBinding, which returns the concrete subclass mapped to that layout. The constructor only
 * stores the views it is handed and passes the rest to ViewDataBinding.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {

  @NonNull
  public final AdvertisingLayoutBinding adLayout;

  @NonNull
  public final ComposeView privacySettingsComposeView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertisingLayoutBinding adLayout, ComposeView privacySettingsComposeView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.privacySettingsComposeView = privacySettingsComposeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched here, but its return value is dropped, and the overload
    // below receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the inflated tree is added to root, and
    // root must then be non-null.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.C, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.C, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type; otherwise a
    // ClassCastException is thrown.
    return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.C);
  }
}

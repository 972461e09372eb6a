/*
 * Exposes a settings layout's ad, Compose and toolbar views as public fields and provides static
 * inflate and bind entry points through the data binding library. Each plain entry point delegates
 * to a deprecated overload with a null component. Those overloads give the layout resource to
 * ViewDataBinding, which creates the concrete subclass for it. The constructor just stores the
 * views it receives.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {

  @NonNull
  public final AdvertisingLayoutBinding adLayout;

  @NonNull
  public final ComposeView settingsComposeView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertisingLayoutBinding adLayout, ComposeView settingsComposeView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.settingsComposeView = settingsComposeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent is called, but its result is not used; the component forwarded is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The same null component is used here, so both paths end in the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: a true value adds the new tree to root, which must then
    // be non-null.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.K, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.K, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up the binding type registered for this layout; a view from another
    // layout makes the cast fail.
    return (ActivitySettingsBinding)bind(component, view, R.layout.K);
  }
}

// Generated-form: data binding base class for layout activity_privacy.
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of the activity_privacy views: two included layouts appear as their own
 * bindings, advertisingLayout and toolbar, and composeView is the view hosting Compose content;
 * the constructor only stores what a subclass passes.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AdvertisingLayoutBinding advertisingLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertisingLayoutBinding advertisingLayout, ComposeView composeView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingLayout = advertisingLayout;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }
}

/*
 * Declares the e-bike selection layout's views, including its RelativeLayout root, as public
 * fields, and routes inflation and binding through the data binding library. The short entry
 * points forward to deprecated overloads with a null component. Those overloads pass the layout
 * resource to ViewDataBinding, which creates the matching concrete subclass. Unlike the other
 * bindings here, the root itself is exposed as a field, so no separate private root reference is
 * needed in the subclass.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ActivitySelectEBikeBinding extends ViewDataBinding {

  /**
   * The root view of the layout, received from slot 0 of the mapped bindings.
   */
  @NonNull
  public final RelativeLayout activitySelectEbikeLayout;

  @NonNull
  public final AdvertisingLayoutBinding adLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivitySelectEBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySelectEbikeLayout, AdvertisingLayoutBinding adLayout,
      ComposeView composeView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectEbikeLayout = activitySelectEbikeLayout;
    this.adLayout = adLayout;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectEBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the return value of getDefaultComponent is dropped; the call still runs before
    // delegating with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySelectEBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null root with attachToRoot true has nothing to attach to, so root should be given
    // whenever attaching is wanted.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySelectEBikeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectEBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding object for it.
    return ViewDataBinding.<ActivitySelectEBikeBinding>inflateInternal(inflater, R.layout.J, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectEBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectEBikeBinding>inflateInternal(inflater, R.layout.J, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectEBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding that ViewDataBinding maps to this layout and casts it to this type.
    return (ActivitySelectEBikeBinding)bind(component, view, R.layout.J);
  }
}

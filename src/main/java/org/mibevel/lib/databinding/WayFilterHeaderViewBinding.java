/*
 * Declares the two sort chips and the view-model variable that the way filter header layout
 * exposes, plus static factories that create a binding for it. Each inflate overload ends in
 * inflateInternal with the header layout and either the default component or the given one. bind
 * attaches a binding to a view already inflated from that layout. The concrete subclass supplies
 * setViewModel and the logic that moves values between chips and model.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import org.mibevel.R;

import app.sorting.WayFilterViewModel;

public abstract class WayFilterHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final Chip waysSortChip;

  @NonNull
  public final Chip waysSortDirectionChip;

  /**
   * Holds the filter view model. The subclass assigns it in setViewModel and reads it both in its
   * bind pass and in its checked-change listeners.
   */
  @Bindable
  protected WayFilterViewModel mViewModel;

  public WayFilterHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip waysSortChip, Chip waysSortDirectionChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waysSortChip = waysSortChip;
    this.waysSortDirectionChip = waysSortDirectionChip;
  }

  public abstract void setViewModel(@Nullable WayFilterViewModel viewModel);

  @Nullable
  public WayFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WayFilterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WayFilterHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WayFilterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means any layout params on the root are not applied until the caller adds
    // the view to a parent.
    return ViewDataBinding.<WayFilterHeaderViewBinding>inflateInternal(inflater, R.layout.way_filter_header_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WayFilterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WayFilterHeaderViewBinding>inflateInternal(inflater, R.layout.way_filter_header_view, root, attachToRoot, component);
  }

  public static WayFilterHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WayFilterHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the header layout. The layout id is passed so
    // the base class can pick the matching binding.
    return (WayFilterHeaderViewBinding)bind(component, view, R.layout.way_filter_header_view);
  }
}

/*
 * Declares typed handles for the statistics edit layout: two InformationHeaderLinearLayout headers
 * and two RecyclerViews, one pair for selected and one for unselected statistics. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.statistics_edit_view and casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The view fields are final and
 * set once by the constructor, so a subclass must supply the views it found when it is created.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mibevel.R;
import org.mibevel.lib.view.InformationHeaderLinearLayout;

public abstract class StatisticsEditViewBinding extends ViewDataBinding {

  @NonNull
  public final InformationHeaderLinearLayout selectedStatsHeaderView;

  @NonNull
  public final RecyclerView selectedStatsRecyclerView;

  @NonNull
  public final InformationHeaderLinearLayout unselectedStatsHeaderView;

  @NonNull
  public final RecyclerView unselectedStatsRecyclerView;

  /**
   * Passes the component, root and number of observed local fields to ViewDataBinding, then stores
   * the four views without checking them for null, so the caller must supply every one.
   */
  public StatisticsEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InformationHeaderLinearLayout selectedStatsHeaderView,
      RecyclerView selectedStatsRecyclerView,
      InformationHeaderLinearLayout unselectedStatsHeaderView,
      RecyclerView unselectedStatsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedStatsHeaderView = selectedStatsHeaderView;
    this.selectedStatsRecyclerView = selectedStatsRecyclerView;
    this.unselectedStatsHeaderView = unselectedStatsHeaderView;
    this.unselectedStatsRecyclerView = unselectedStatsRecyclerView;
  }

  @NonNull
  public static StatisticsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to inflateInternal unchanged along with this layout id; the cast
    // throws ClassCastException if the binding produced for the layout is of another type.
    return (StatisticsEditViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.statistics_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return (StatisticsEditViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.statistics_edit_view, null, false, component);
  }

  public static StatisticsEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated; if another binding type comes back,
    // the cast fails in the same way as inflate.
    return (StatisticsEditViewBinding)ViewDataBinding.bind(component, view, R.layout.statistics_edit_view);
  }
}

/*
 * Declares the typed binding for the goalset browser layout. Public final fields expose its five
 * views, mViewModel holds the bound GoalSetBrowserViewModel, and a subclass supplies setViewModel.
 * The inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the ones that do. Those overloads create the binding for R.layout.goalset_browser_view or
 * attach it to a view already inflated from that layout.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalSetBrowserViewModel;

import org.mibevel.R;
import org.mibevel.lib.view.InformationTableRow;

public abstract class GoalsetBrowserViewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout goalSetBrowserErrorStatusLayout;

  @NonNull
  public final TextView goalSetBrowserErrorStatusTextView;

  @NonNull
  public final ProgressBar goalSetBrowserLoadingProgressBar;

  @NonNull
  public final InformationTableRow publicGoalSetInfoTableRow;

  /**
   * Only a subclass writes this field through setViewModel, and getViewModel returns it as is,
   * which is null until a model is set.
   */
  @Bindable
  protected GoalSetBrowserViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and
   * GoalsetBrowserViewBindingImpl passes 1. The view fields are final, so each binding stays tied
   * to one inflated view tree.
   */
  public GoalsetBrowserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout goalSetBrowserErrorStatusLayout,
      TextView goalSetBrowserErrorStatusTextView, ProgressBar goalSetBrowserLoadingProgressBar,
      InformationTableRow publicGoalSetInfoTableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.goalSetBrowserErrorStatusLayout = goalSetBrowserErrorStatusLayout;
    this.goalSetBrowserErrorStatusTextView = goalSetBrowserErrorStatusTextView;
    this.goalSetBrowserLoadingProgressBar = goalSetBrowserLoadingProgressBar;
    this.publicGoalSetInfoTableRow = publicGoalSetInfoTableRow;
  }

  public abstract void setViewModel(@Nullable GoalSetBrowserViewModel viewModel);

  @Nullable
  public GoalSetBrowserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static GoalsetBrowserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalsetBrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params, and when attachToRoot is true the inflated layout is also added
   * to it.
   */
  @NonNull
  @Deprecated
  public static GoalsetBrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalsetBrowserViewBinding>inflateInternal(inflater, R.layout.goalset_browser_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoalsetBrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoalsetBrowserViewBinding>inflateInternal(inflater, R.layout.goalset_browser_view, null, false, component);
  }

  public static GoalsetBrowserViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from goalset_browser_view, and the cast of the result
   * assumes that layout.
   */
  @Deprecated
  public static GoalsetBrowserViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoalsetBrowserViewBinding)bind(component, view, R.layout.goalset_browser_view);
  }
}

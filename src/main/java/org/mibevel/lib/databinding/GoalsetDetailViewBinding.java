/*
 * Declares the typed binding for the goalset detail layout. Eight public final fields expose its
 * views: a bottom sheet with its handle, a compose view, start and end guidelines, a loading
 * progress bar, a MibevelMapView and a CoordinatorLayout parent. mViewModel holds the bound
 * GoalsetViewModel, which a subclass sets through setViewModel. The static inflate and bind
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those overloads create the binding for R.layout.goalset_detail_view or attach it
 * to an existing view.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.goalset2.GoalsetViewModel;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public abstract class GoalsetDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final View goalSetDetailBottomSheet;

  @NonNull
  public final FrameLayout goalSetDetailBottomSheetHandle;

  @NonNull
  public final ComposeView goalSetDetailComposeView;

  @NonNull
  public final Guideline goalSetDetailGuidelineEnd;

  @NonNull
  public final Guideline goalSetDetailGuidelineStart;

  @NonNull
  public final ProgressBar goalSetDetailLoadingProgressBar;

  @NonNull
  public final MibevelMapView goalSetDetailMapView;

  @NonNull
  public final CoordinatorLayout goalSetDetailParentLayout;

  /**
   * This field is written only by a subclass's setViewModel, and getViewModel returns it as is,
   * which is null until a model is set.
   */
  @Bindable
  protected GoalsetViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each view is stored
   * once in a final field, so the binding stays tied to the view tree it was built with.
   */
  public GoalsetDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View goalSetDetailBottomSheet, FrameLayout goalSetDetailBottomSheetHandle,
      ComposeView goalSetDetailComposeView, Guideline goalSetDetailGuidelineEnd,
      Guideline goalSetDetailGuidelineStart, ProgressBar goalSetDetailLoadingProgressBar,
      MibevelMapView goalSetDetailMapView, CoordinatorLayout goalSetDetailParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSetDetailBottomSheet = goalSetDetailBottomSheet;
    this.goalSetDetailBottomSheetHandle = goalSetDetailBottomSheetHandle;
    this.goalSetDetailComposeView = goalSetDetailComposeView;
    this.goalSetDetailGuidelineEnd = goalSetDetailGuidelineEnd;
    this.goalSetDetailGuidelineStart = goalSetDetailGuidelineStart;
    this.goalSetDetailLoadingProgressBar = goalSetDetailLoadingProgressBar;
    this.goalSetDetailMapView = goalSetDetailMapView;
    this.goalSetDetailParentLayout = goalSetDetailParentLayout;
  }

  public abstract void setViewModel(@Nullable GoalsetViewModel viewModel);

  @Nullable
  public GoalsetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached from any parent, so no container layout params are applied.
   */
  @NonNull
  public static GoalsetDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalsetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and when attachToRoot is true the layout is also added to root.
   */
  @NonNull
  @Deprecated
  public static GoalsetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalsetDetailViewBinding>inflateInternal(inflater, R.layout.goalset_detail_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoalsetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoalsetDetailViewBinding>inflateInternal(inflater, R.layout.goalset_detail_view, null, false, component);
  }

  public static GoalsetDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from goalset_detail_view, and the cast assumes
   * that layout.
   */
  @Deprecated
  public static GoalsetDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoalsetDetailViewBinding)bind(component, view, R.layout.goalset_detail_view);
  }
}

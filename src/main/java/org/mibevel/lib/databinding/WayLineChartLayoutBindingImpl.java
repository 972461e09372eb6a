/*
 * Wires a constraint-layout root and its four id-bearing children into the chart binding, with no
 * expressions to evaluate. The constructor fills five slots, passes them to the base class and
 * marks the binding dirty. executeBindings then only clears that flag: the pass settles pending
 * state and never touches the views.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WayLineChartLayoutBindingImpl extends WayLineChartLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 follow this id order. The base constructor takes left label, right label,
    // chart, then bottom label, so the arguments below read slots 2, 3, 1 and 4.
    sViewsWithIds.put(org.mibevel.R.id.chart, 1);
    sViewsWithIds.put(org.mibevel.R.id.axisLeftLabel, 2);
    sViewsWithIds.put(org.mibevel.R.id.axisRightLabel, 3);
    sViewsWithIds.put(org.mibevel.R.id.xAxisLabel, 4);
  }

  // views
  @NonNull

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WayLineChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WayLineChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (org.mibevel.lib.view.VerticalTextView) bindings[2]
        , (org.mibevel.lib.view.VerticalTextView) bindings[3]
        , (com.github.mikephil.charting.charts.LineChart) bindings[1]
        , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One flag covers the whole layout, so hasPendingBindings stays true from construction until
      // the first executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This binding holds no variables, so every id is accepted without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

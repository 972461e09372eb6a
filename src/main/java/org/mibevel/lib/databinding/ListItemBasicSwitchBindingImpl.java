/*
 * Concrete switch-row binding. The constructor calls mapBindings to collect the root and three
 * views that have ids into an array, passes them to the base class, then marks the binding dirty.
 * The layout binds no expressions, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets bit 0x1, hasPendingBindings reports any nonzero value, and executeBindings
 * clears it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public class ListItemBasicSwitchBindingImpl extends ListItemBasicSwitchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array; slot 0 is the root, which is why
    // mapBindings is told there are 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_item_primary_text_view, 1);
    sViewsWithIds.put(R.id.list_item_secondary_text_view, 2);
    sViewsWithIds.put(R.id.list_item_switch, 3);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ListItemBasicSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 4: index 0 is the root LinearLayout and indices 1 to 3
    // follow sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemBasicSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        );
    // Clears the plain tag on the root view; setRootTag then records this binding on the root.
    this.listItemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means "rebind everything"; requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a rebind only resets the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

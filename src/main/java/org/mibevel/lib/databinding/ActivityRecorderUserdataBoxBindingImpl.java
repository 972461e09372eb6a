/*
 * Binds one variant of activity_recorder_userdata_box by mapping its view tree into three slots:
 * the LinearLayout root at 0, the speedometer include's binding at 1 and the cockpit pager view at
 * 2. Dirty bits record pending work, and each invalidate, pending-check, lifecycle and execute
 * call is passed on to the nested speedometer binding. On a full rebind, executeBindings hands the
 * root and 0.8f to ViewFinder.setAlpha before running the nested binding.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.net.ssl.ViewFinder;

import org.mibevel.R;
import org.mibevel.lib.view.cockpit.MibevelCockpitPagerView;

public class ActivityRecorderUserdataBoxBindingImpl extends ActivityRecorderUserdataBoxBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root at slot 0 holds the speedometer include, whose binding goes to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"activity_recorder_userdata_speedometer"},
        new int[] {1},
        new int[] {R.layout.activity_recorder_userdata_speedometer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cockpit_pager_view, 2);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll then leaves 0x2.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public ActivityRecorderUserdataBoxBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityRecorderUserdataBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (org.mibevel.lib.view.cockpit.MibevelCockpitPagerView) bindings[2]
        , (org.mibevel.lib.databinding.ActivityRecorderUserdataSpeedometerBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.recorderUserdataPulseSpeedometerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 asks for a full rebind, and 0x1 is added later when the speedometer binding changes.
        mDirtyFlags = 0x2L;
    }
    recorderUserdataPulseSpeedometerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (recorderUserdataPulseSpeedometerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recorderUserdataPulseSpeedometerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecorderUserdataPulseSpeedometerLayout((org.mibevel.lib.databinding.ActivityRecorderUserdataSpeedometerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecorderUserdataPulseSpeedometerLayout(
      org.mibevel.lib.databinding.ActivityRecorderUserdataSpeedometerBinding RecorderUserdataPulseSpeedometerLayout,
      int fieldId) {
    // Field id 0 is the catch-all id, so any speedometer change sets 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {  
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during this pass
      // sets new bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind applies the alpha. After the constructor the flags are 0x2 and it runs,
    // while 0x1 alone gives 0x1 & 0x2 = 0 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewFinder.setAlpha(mboundView0, 0.8f);
    }
    executeBindingsOn(recorderUserdataPulseSpeedometerLayout);
  }
}

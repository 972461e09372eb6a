/*
 * Binds another variant of activity_recorder_userdata_box whose root is a ConstraintLayout. It
 * uses the same three slots as ActivityRecorderUserdataBoxBindingImpl: the root at 0, the
 * speedometer binding at 1 and the cockpit pager view at 2. The dirty bits and the invalidate,
 * pending, lifecycle and execute calls are kept in step with the nested speedometer binding. A
 * full rebind passes the root and 0.8f to ViewFinder.setAlpha.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.net.ssl.ViewFinder;

import org.mibevel.R;
import org.mibevel.lib.view.cockpit.MibevelCockpitPagerView;

public class ActivityRecorderUserdataBoxBindingLandImpl extends ActivityRecorderUserdataBoxBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares the speedometer include under the root at slot 0 and stores its binding at slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"activity_recorder_userdata_speedometer"},
        new int[] {1},
        new int[] {R.layout.activity_recorder_userdata_speedometer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cockpit_pager_view, 2);
  }

  /**
   * -1 marks everything dirty until invalidateAll in the constructor sets 0x2.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public ActivityRecorderUserdataBoxBindingLandImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityRecorderUserdataBoxBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (org.mibevel.lib.view.cockpit.MibevelCockpitPagerView) bindings[2]
        , (org.mibevel.lib.databinding.ActivityRecorderUserdataSpeedometerBinding) bindings[1]
        );
    // The cast requires the root of this variant to be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.recorderUserdataPulseSpeedometerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the speedometer binding too lets one rebind refresh both.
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
    // Any change on the catch-all field id 0 of the speedometer binding adds bit 0x1.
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
      // Copying and then clearing the flags under the lock keeps changes made during this pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With flags 0x2, as after construction, 0x2 & 0x2 is nonzero and the alpha is set. With only
    // 0x1 the test gives 0 and the alpha is left alone.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewFinder.setAlpha(mboundView0, 0.8f);
    }
    executeBindingsOn(recorderUserdataPulseSpeedometerLayout);
  }
}

/*
 * Binds another variant of activity_recorder using the same five slots as
 * ActivityRecorderBindingImpl: a RelativeLayout root at 0, the map view at 1, an optional
 * advertising include at 2, the userdata box binding at 3 and the content container at 4. Its
 * dirty flags and its invalidate, pending, lifecycle and execute calls are kept in step with the
 * nested userdata box binding. It has no variables or expressions of its own, so executeBindings
 * only clears the flags and runs that nested binding.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.mibevel.R;
import org.mibevel.lib.view.map.MibevelMapView;

public class ActivityRecorderBindingLandImpl extends ActivityRecorderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares the userdata box include inside the view at slot 1 and stores its binding at slot
    // 3.
    sIncludes.setIncludes(1, 
        new String[] {"activity_recorder_userdata_box"},
        new int[] {3},
        new int[] {R.layout.activity_recorder_userdata_box});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.advertisingLayoutRoot, 2);
    sViewsWithIds.put(R.id.content_container, 4);
  }

  /**
   * All bits start set, and invalidateAll in the constructor then leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public ActivityRecorderBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRecorderBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // When the advertising view at slot 2 is absent, advertisingLayoutRoot stays null.
    super(bindingComponent, root, 1
        , bindings[2] != null ? AdvertisingLayoutBinding.bind((View) bindings[2]) : null
        , (LinearLayout) bindings[4]
        , (org.mibevel.lib.view.map.MibevelMapView) bindings[1]
        , (org.mibevel.lib.databinding.ActivityRecorderUserdataBoxBinding) bindings[3]
        );
    this.mapView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks this binding as the container of the nested one.
    setContainedBinding(this.recordingUserdataBoxLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, so a full rebind reaches it.
    recordingUserdataBoxLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still queued in the nested binding also counts as pending here.
    if (recordingUserdataBoxLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recordingUserdataBoxLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecordingUserdataBoxLayout((org.mibevel.lib.databinding.ActivityRecorderUserdataBoxBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecordingUserdataBoxLayout(
      org.mibevel.lib.databinding.ActivityRecorderUserdataBoxBinding RecordingUserdataBoxLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records a change reported by the nested binding under field id 0, the
          // catch-all id.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(recordingUserdataBoxLayout);
  }
}

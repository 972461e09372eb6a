/*
 * Binds one variant of the activity_recorder layout by mapping its view tree into a five-slot
 * array. Slot 0 is the RelativeLayout root, 1 the map view, 2 the advertising include, 3 the
 * userdata box binding and 4 the content container. A dirty-flag word records pending work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the nested userdata box binding, so the two rebind together.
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

public class ActivityRecorderBindingImpl extends ActivityRecorderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The view in slot 1 contains the activity_recorder_userdata_box include, whose binding lands
    // in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"activity_recorder_userdata_box"},
        new int[] {3},
        new int[] {R.layout.activity_recorder_userdata_box});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.advertisingLayoutRoot, 2);
    sViewsWithIds.put(R.id.content_container, 4);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public ActivityRecorderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRecorderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is checked for null because the advertising view may be missing, and in that case no
    // binding is made for it.
    super(bindingComponent, root, 1
        , bindings[2] != null ? AdvertisingLayoutBinding.bind((View) bindings[2]) : null
        , (LinearLayout) bindings[4]
        , (org.mibevel.lib.view.map.MibevelMapView) bindings[1]
        , (org.mibevel.lib.databinding.ActivityRecorderUserdataBoxBinding) bindings[3]
        );
    // Clearing the binding tags keeps these views from being mapped again.
    this.mapView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.recordingUserdataBoxLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full rebind, while 0x1 is added when the nested binding reports a change.
        mDirtyFlags = 0x2L;
    }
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
    // Field id 0 is the catch-all id, so any change in the nested binding sets 0x1, and returning
    // true asks for a rebind.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(recordingUserdataBoxLayout);
  }
}

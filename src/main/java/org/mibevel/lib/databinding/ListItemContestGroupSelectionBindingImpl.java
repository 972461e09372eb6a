/*
 * Concrete group-selection binding that shows the group's name in a TextView. mapBindings returns
 * three slots: the LinearLayout root, the name TextView and the item image. The dirty flags use
 * two bits: 0x1 means the group changed and 0x2 means everything is invalid. setGroup and
 * invalidateAll set bits and call requestRebind. executeBindings takes the bits and clears them
 * under the lock, then writes the name when either bit is set.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.mibevel.lib.BR;
import org.mibevel.lib.R;

import contest.ContestGroup;

public class ListItemContestGroupSelectionBindingImpl extends ListItemContestGroupSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id; slots 0 and 1 are the root and name text, located without an
    // id entry.
    sViewsWithIds.put(R.id.item_image, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts at -1 so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ListItemContestGroupSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemContestGroupSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The name TextView sits at slot 1 and has no id mapping; its tag is cleared once the lookup
    // is done.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; with group flag 0x1 set too the word is 0x3, which the 0x3
        // mask below also covers.
        mDirtyFlags = 0x2L;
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
    // Only BR.group is accepted; for any other id the value is ignored and false is returned.
    if (BR.group == variableId) {
      // A variable that is not a ContestGroup fails this cast with ClassCastException.
      setGroup((ContestGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable ContestGroup Group) {
    this.mGroup = Group;
    synchronized(this) {
      // OR keeps a pending full rebind. For example, 0x2 from construction becomes 0x3, and the
      // mask below still matches.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the group property before the view update is scheduled.
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setGroup during the view update sets a fresh
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String groupName = null;
    ContestGroup group = mGroup;

    // Mask 0x3 matches a group change (0x1) or a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        if (group != null) {
          // read group.getName()
          groupName = group.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, groupName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Group
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the feedback binding's eight view fields from the layout and keeps a dirty flag for rebind
 * requests. mapBindings collects nine slots: the FrameLayout root at slot 0 and the eight
 * id-mapped views at slots 1 to 8. The private constructor hands these to the base class in its
 * parameter order. Nothing is bound by expression, so a binding pass only clears the flag.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mibevel.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackImageView, 1);
        sViewsWithIds.put(R.id.feedbackClose, 2);
        sViewsWithIds.put(R.id.feedbackTextSwitcher, 3);
        sViewsWithIds.put(R.id.feedbackButtonLayout, 4);
        sViewsWithIds.put(R.id.feedbackYesButton, 5);
        sViewsWithIds.put(R.id.feedbackNoButton, 6);
        sViewsWithIds.put(R.id.feedbackNoOutlinedButton, 7);
        sViewsWithIds.put(R.id.fiveStarsImageView, 8);
    }
    private final android.widget.FrameLayout mboundView0;

    public FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 4, the button layout, is the first view argument, while
        // slot 1, the image view, is the third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextSwitcher) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // The root FrameLayout gets no public field, so it is held privately. Clearing its tag and
        // then calling setRootTag ties the root view to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after this class's field initializers, so it replaces the all-ones start value with
        // 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

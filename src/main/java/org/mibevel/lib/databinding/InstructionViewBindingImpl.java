/*
 * Maps the thirteen views of the instruction_view layout into the InstructionViewBinding fields.
 * On a binding pass it passes an alpha of 0.6 to ViewFinder.setViewAlpha for five of them. Seven
 * views are found by id into slots 6 to 12, and the root RelativeLayout and five tagged views fill
 * slots 0 to 5. The constructor clears those tags, sets the single dirty flag and requests a
 * rebind. No variable can set the flag, so the alpha block runs again only after invalidateAll.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.net.ssl.ViewFinder;

import org.mibevel.R;

public class InstructionViewBindingImpl extends InstructionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids registered here fill slots 6 to 12; the lower slots come from views that the layout
        // tags for binding, and the constructor clears those tags later.
        sViewsWithIds.put(R.id.instructionLayout0, 6);
        sViewsWithIds.put(R.id.nextInstructionImageView, 7);
        sViewsWithIds.put(R.id.nextInstructionDistanceTextView, 8);
        sViewsWithIds.put(R.id.nextNextInstructionImageView, 9);
        sViewsWithIds.put(R.id.nextNextInstructionDistanceTextView, 10);
        sViewsWithIds.put(R.id.routeLeftImageView, 11);
        sViewsWithIds.put(R.id.routeLeftDistanceTextView, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public InstructionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 for the root, 1 to 5 for tagged views and 6 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InstructionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: the next-instruction distance text is slot 8 but its
        // image is slot 7, and routeStatusTextView is slot 4. Each slot must sit in the matching
        // constructor position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are reset to no tag; the views mapped by id keep theirs.
        this.nextInstructionLayout.setTag(null);
        this.nextInstructionWaynameTextView.setTag(null);
        this.nextNextInstructionLayout.setTag(null);
        this.routeLeftLayout.setTag(null);
        this.routeStatusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it gates the single block in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting the flags under the lock means an invalidateAll that arrives
            // during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The same 0.6 value goes to the five tagged views; the seven views mapped by id and
            // the root are not passed here.
            ViewFinder.setViewAlpha(this.nextInstructionLayout, (float) 0.6);
            ViewFinder.setViewAlpha(this.nextInstructionWaynameTextView, (float) 0.6);
            ViewFinder.setViewAlpha(this.nextNextInstructionLayout, (float) 0.6);
            ViewFinder.setViewAlpha(this.routeLeftLayout, (float) 0.6);
            ViewFinder.setViewAlpha(this.routeStatusTextView, (float) 0.6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

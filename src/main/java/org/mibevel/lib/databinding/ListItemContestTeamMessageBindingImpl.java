/*
 * Binds a team message item whose root is a RelativeLayout holding a date TextView and a content
 * TextView. The public constructor maps the tree into three slots. The private constructor
 * reorders them for the base class and keeps the root. A dirty flag records whether a rebind is
 * pending, and rebinding only clears it.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemContestTeamMessageBindingImpl extends org.mibevel.lib.databinding.ListItemContestTeamMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the date to slot 1 and the content to slot 2, and slot 0 stays the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray() {
        {
            put(org.mibevel.R.id.teamMessageDate, 1);
            put(org.mibevel.R.id.teamMessageContent, 2);
        }
    };
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins as all bits set, is set to 1 by invalidateAll and to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemContestTeamMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemContestTeamMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes content before date, so slot 2 goes first and slot 1 second.
        // Swapping them would put the date text in teamMessageContent.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable is reported as accepted and none is stored, because the layout declares
        // none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // up is 0.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

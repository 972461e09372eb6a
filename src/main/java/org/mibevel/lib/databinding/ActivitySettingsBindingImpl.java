/*
 * Binds the settings layout, whose root is a LinearLayout, to its superclass. The static table
 * places three ids in slots 1 to 3, mapBindings fills four slots with the root in slot 0, and the
 * private constructor wraps the nested bindings and casts the Compose view. A single dirty bit,
 * read and written under the instance lock, is the only state, since the layout has no variables
 * or observed fields.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.mibevel.lib.R.id.c6, 1);
        sViewsWithIds.put(org.mibevel.lib.R.id.y, 2);
        // Only the id for slot 3 differs from the privacy bindings; the other two slots map the
        // same ids.
        sViewsWithIds.put(org.mibevel.lib.R.id.c5, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null checks on slots 1 and 2 mean a missing view leaves that field null instead of
        // failing here.
        super(bindingComponent, root, 0
            , bindings[2] != null ? org.mibevel.lib.databinding.AdvertisingLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , bindings[1] != null ? org.mibevel.lib.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so setRootTag can then attach this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and asks for the first rebind.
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
            // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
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
        // No fields are observed, so false is returned and nothing is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

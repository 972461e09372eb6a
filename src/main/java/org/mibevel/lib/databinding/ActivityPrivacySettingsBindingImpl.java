/*
 * Binds the views of a LinearLayout-rooted layout to its superclass with the same slot scheme as
 * the privacy binding. It differs only in the id that fills slot 3. mapBindings fills four slots,
 * the constructor wraps slots 1 and 2 and casts slot 3, and a single dirty bit tracks whether a
 * rebind is pending. Since no variables or fields are observed, a rebind only clears that bit.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots; the root always takes slot 0.
        sViewsWithIds.put(org.mibevel.lib.R.id.c6, 1);
        sViewsWithIds.put(org.mibevel.lib.R.id.y, 2);
        sViewsWithIds.put(org.mibevel.lib.R.id.b4, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null check guards each nested bind, so a layout missing slot 1 or 2 yields a null
        // field instead of an exception here.
        super(bindingComponent, root, 0
            , bindings[2] != null ? org.mibevel.lib.databinding.AdvertisingLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , bindings[1] != null ? org.mibevel.lib.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag before setRootTag records this binding on the root passed
        // in.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization has set all 64 bits before this body runs; invalidateAll narrows
        // the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling step does not run while this
        // binding is locked.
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
        // No observable fields are registered, so no change ever asks for a rebind.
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

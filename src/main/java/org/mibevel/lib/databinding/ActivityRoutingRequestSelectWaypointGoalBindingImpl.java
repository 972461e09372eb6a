// Generated-form: data binding class for layout activity_routing_request_select_waypoint_goal (no variables).
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.mibevel.lib.R;

public class ActivityRoutingRequestSelectWaypointGoalBindingImpl extends ActivityRoutingRequestSelectWaypointGoalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array; slot 0 is the root, so these two ids
        // use slots 1 and 2 and mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routingRequestSelectWaypointGoalRefreshLayout, 1);
        sViewsWithIds.put(R.id.routingRequestSelectWaypointGoalRecyclerView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRoutingRequestSelectWaypointGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRoutingRequestSelectWaypointGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first, so the slots are read out of order: slot 2 is cast
        // to RecyclerView and slot 1 to SwipeRefreshLayout, matching the puts above; swapping them
        // would fail the casts.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding lookup tag before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flag 1 means a rebind is due; hasPendingBindings reads the flag and
        // executeBindings resets it, all under the same lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

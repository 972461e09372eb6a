/*
 * Binds a list row whose root LinearLayout holds two included child bindings, one for a waypoint
 * layout and one for a way layout, and has no variables of its own. The static include table tells
 * mapBindings where to find the children. The constructor hands them to the base class and links
 * them as contained bindings. Invalidation, the pending check, the lifecycle owner and execution
 * are all forwarded to both children. mDirtyFlags uses bit 0x1 for a waypoint child change, 0x2
 * for a way child change and 0x4 for a full invalidation, and executeBindings clears them before
 * running the children.
 */
package org.mibevel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.mibevel.R;

public class ListItemPlanningElementBindingImpl extends ListItemPlanningElementBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Three binding slots: index 0 is the root, and indices 1 and 2 receive the included child
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes sit inside the view at slot 0, and the three arrays pair each include tag
        // with its slot and its layout, so the waypoint layout lands in slot 1 and the way layout
        // in slot 2.
        sIncludes.setIncludes(0
            , new String[]
                { "list_item_planning_waypoint", "list_item_planning_way" }
            , new int[]
                { 1, 2 }
            , new int[]
                { R.layout.list_item_planning_waypoint, R.layout.list_item_planning_way });
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlanningElementBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemPlanningElementBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Slot 2 becomes the way child and slot 1 the waypoint child, because the base constructor
        // takes the way binding first; the 2 is the number of local fields, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2, (ListItemPlanningWayBinding) bindings[2], (ListItemPlanningWaypointBinding) bindings[1]);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Linking the children makes them part of this binding, so their changes come back through
        // onFieldChange.
        setContainedBinding(this.wayLayout);
        setContainedBinding(this.waypointLayout);
        setRootTag(root);
        // Must come after the children are assigned, because invalidateAll calls into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, so any pending child-change bits are folded into the single
            // full-invalidation bit.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so the next executeBindings, which runs both of them,
        // refreshes every view.
        waypointLayout.invalidateAll();
        wayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Own flags are checked first under the lock, then each child is asked outside it, and
            // the first one with pending work answers true.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (waypointLayout.hasPendingBindings())
        {
            return true;
        }
        if (wayLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives both children the same owner as this row.
        waypointLayout.setLifecycleOwner(lifecycleOwner);
        wayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Local field 0 is the waypoint child and 1 the way child; any other id reports no change.
        switch (localFieldId)
        {
            case 0:
                return onChangeWaypointLayout((org.mibevel.lib.databinding.ListItemPlanningWaypointBinding) object, fieldId);
            case 1:
                return onChangeWayLayout((org.mibevel.lib.databinding.ListItemPlanningWayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWaypointLayout(final org.mibevel.lib.databinding.ListItemPlanningWaypointBinding viewModel, final int fieldId)
    {
        // 0 means "all properties changed"
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWayLayout(final org.mibevel.lib.databinding.ListItemPlanningWayBinding viewModel, final int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each child applies its own pending bindings; this row binds no expressions to views
        // itself.
        executeBindingsOn(waypointLayout);
        executeBindingsOn(wayLayout);
    }
}

/*
 * Implements the binding for the map info window layout, whose root is a MapLibre BubbleLayout.
 * The static table gives each of the eighteen id-bearing views a slot from 1 to 18. mapBindings
 * fills an array of 19 with the root at 0, and the private constructor casts each slot to its view
 * type and passes it to MapInfowindowBinding. A single dirty-flag word records whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.maplibre.android.annotations.BubbleLayout;
import org.mibevel.R;

public class MapInfowindowBindingImpl extends MapInfowindowBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay unique and below the count given to mapBindings (19). Adding a
        // view id means raising that count and adding a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoWindowTitle, 1);
        sViewsWithIds.put(R.id.infoWindowDescription, 2);
        sViewsWithIds.put(R.id.infoWindowLink, 3);
        sViewsWithIds.put(R.id.infoWindowSelectLocationLayout, 4);
        sViewsWithIds.put(R.id.infoWindowSelectLocationAsStart, 5);
        sViewsWithIds.put(R.id.infoWindowSelectLocationAsNextViaDivider, 6);
        sViewsWithIds.put(R.id.infoWindowSelectLocationAsNextVia, 7);
        sViewsWithIds.put(R.id.infoWindowSelectLocationAsViaDivider, 8);
        sViewsWithIds.put(R.id.infoWindowSelectLocationAsVia, 9);
        sViewsWithIds.put(R.id.infoWindowSelectLocationAsTargetDivider, 10);
        sViewsWithIds.put(R.id.infoWindowSelectLocationAsTarget, 11);
        sViewsWithIds.put(R.id.infoWindowWaypointLayout, 12);
        sViewsWithIds.put(R.id.infoWindowDeleteWaypoint, 13);
        sViewsWithIds.put(R.id.infoWindowConfirmGoalLayout, 14);
        sViewsWithIds.put(R.id.infoWindowConfirmGoalTitle, 15);
        sViewsWithIds.put(R.id.infoWindowConfirmGoalAsVisited, 16);
        sViewsWithIds.put(R.id.infoWindowConfirmGoalAsNotVisited, 17);
        sViewsWithIds.put(R.id.infoWindowBottomPadding, 18);
    }
    // views
    private final BubbleLayout mboundView0;

    public MapInfowindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the root's slot 0 plus the 18 slots registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MapInfowindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MapInfowindowBinding's constructor parameters, not slot order, so the
        // indices jump. For example, infoWindowBottomPadding is slot 18 and goes first as a
        // LinearLayout, while infoWindowTitle is slot 1 and goes second to last. Each cast must
        // match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The root arrives in slot 0 and must be a BubbleLayout; its tag is then cleared, and
        // setRootTag records this binding on it.
        this.mboundView0 = (BubbleLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag word at 1 and requests a rebind, so the binding counts as pending right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the instance lock so this does not interleave with the read in
            // hasPendingBindings or the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, which covers both the all-ones initial value and the 1
            // written by invalidateAll.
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
            // Only clears the flags; after this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

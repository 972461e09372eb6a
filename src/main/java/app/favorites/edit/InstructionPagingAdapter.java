/*
 * Shows a paged list of route instructions in a RecyclerView, one row per instruction with an
 * icon, a text and a short distance. The constructor builds the pager and wires its listeners.
 * getItemCount and onBindViewHolder read from the pager's snapshot in pager.e when there is one,
 * and from its presenter pager.f otherwise. While an item is looked up, pager.c is held at TRUE
 * and pager.d records the position being bound. Rows with no instruction are hidden. Stable ids
 * are refused, and state restoration starts at PREVENT.
 */
package app.favorites.edit;

import app.common.RouteUtils;
import app.common.ThemeResolver;
import app.favorite.MapHelper;
import app.navigation.SimpleInstruction;
import app.routing.WayPlanningClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui4.z0_2;
import kotlinx.coroutines.flow.StateFlow;
import p6.i1_2;
import p6.j1_2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.mibevel.R;

public final class InstructionPagingAdapter extends e1_2 {

    @NonNull
    public final View.OnClickListener itemClickListener;

    @NonNull
    public final p6.d_2 pager;
    /**
     * Becomes true only when setStateRestorationPolicy is called after construction, because the
     * constructor goes straight to super.
     */
    public boolean restorationPolicySet;

    public InstructionPagingAdapter(@NonNull WayPlanningClickListener instructionClickListener) {
        this.pager = new p6.d_2(new androidx.recyclerview.widget.c_2(this), nc.m_2.a, ic.n0_2.a);
        // Calls super rather than the override, so restorationPolicySet stays false after
        // construction.
        super.setStateRestorationPolicy(d1_2.PREVENT);
        registerAdapterDataObserver(new i1_2(this));
        j1_2 listener = new j1_2(this);
        // h holds the state listener already registered with the presenter. Only when it is empty
        // is j stored, added to the presenter's listener list, and run once with the current
        // StateFlow value if that value is non-null. The listener therefore sees the present state
        // without waiting for a change.
        AtomicReference registeredListener = this.pager.h;
        // register the pager's own state listener only once
        if (registeredListener.get() == null) {
            z0_2 stateListener = this.pager.j;
            registeredListener.set(stateListener);
            p6.b_2 presenter = this.pager.f;
            var states = presenter.e;
            ((CopyOnWriteArrayList) ((ec.m_2) states.a).b).add(stateListener);
            Object currentState = ((StateFlow) states.b).getValue();
            if (currentState != null) {
                stateListener.invoke(currentState);
            }
        }
        // Unlike the state listener, this listener is added on every construction, outside the
        // guard.
        this.pager.i.add(listener);
        this.itemClickListener = instructionClickListener;
    }

    @Override
    public final int getItemCount() {
        p6.d_2 differ = this.pager;
        // A non-null snapshot takes precedence; with no snapshot, the count comes from the
        // presenter's d.
        p6.d1_2 snapshot = (p6.d1_2) differ.e.get();
        if (snapshot != null) {
            return snapshot.e();
        }
        return differ.f.d.e();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        WayInstructionViewHolder holder = (WayInstructionViewHolder) viewHolder;
        ImageView instructionImage = holder.instructionImage;
        TextView instructionText = holder.instructionText;
        TextView instructionDistance = holder.instructionDistance;
        p6.d_2 differ = this.pager;
        var inGetItem = differ.c;
        Object instruction;
        try {
            Object current;
            // Retries the compare-and-set through j until the flag is TRUE. The matching loop in
            // finally sets it back to FALSE, so the flag is TRUE only during the lookup, even if
            // the lookup throws.
            do {
                current = inGetItem.getValue();
            } while (!inGetItem.j(current, Boolean.TRUE));
            differ.d = position;
            p6.d1_2 snapshot = (p6.d1_2) differ.e.get();
            if (snapshot != null) {
                if (position >= 0 && position < snapshot.e()) {
                    // The adapter position is shifted by the snapshot's offset c. For example,
                    // position 12 with c = 10 and b = 5 gives index 2, which lies in 0..4, so
                    // snapshot.b(2) is used. Position 16 gives index 6, which is outside that
                    // range, so the instruction is null.
                    int index = position - snapshot.c;
                    if (index >= 0 && index < snapshot.b) {
                        instruction = snapshot.b(index);
                    } else {
                        instruction = null;
                    }
                } else {
                    // For a position outside 0..size-1, an "Index: …, Size: …" text is built from
                    // the position and the snapshot size, and the row then binds with a null
                    // instruction.
                    StringBuilder builder = o2.b_2.K(position, "Index: ", ", Size: ");
                    com.google.protobuf.b_2.h(snapshot.e(), builder);
                    instruction = null;
                }
            } else {
                // With no snapshot, the presenter supplies the item for the position directly.
                instruction = differ.f.b(position);
            }
        } finally {
            Object current;
            do {
                current = inGetItem.getValue();
            } while (!inGetItem.j(current, Boolean.FALSE));
        }
        SimpleInstruction simpleInstruction = (SimpleInstruction) instruction;
        if (simpleInstruction != null) {
            instructionText.setText(simpleInstruction.instructionString);
            instructionText.setVisibility(View.VISIBLE);
            int imageResource = simpleInstruction.imageResource;
            RouteUtils instructionIconHelper = ThemeResolver.routeUtils;
            Context context = instructionImage.getContext();
            ThemeResolver.init(context);
            Drawable drawable = ThemeResolver.getDrawable(imageResource);
            instructionImage.setImageDrawable(drawable);
            // Padding is set on every bind, including 0, so a recycled row never keeps a previous
            // via icon's padding.
            int padding = 0;
            if (MapHelper.isViaIcon(imageResource)) {
                Context paddingContext = instructionImage.getContext();
                // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 27.5
                // becomes 28.
                padding = (int) (o2.b_2.y(paddingContext, 1, 10) + 0.5d);
            }
            instructionImage.setPadding(padding, padding, padding, padding);
            instructionImage.setVisibility(View.VISIBLE);
            Context itemContext = holder.itemView.getContext();
            // The short distance is formatted from the row's context only when that context is
            // non-null.
            if (itemContext != null) {
                instructionDistance.setText(RouteUtils.getDatabase(itemContext).formatDistanceShort(simpleInstruction.distance));
                instructionDistance.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // A null instruction hides all three views with INVISIBLE, which keeps the row's layout
        // space.
        instructionImage.setVisibility(View.INVISIBLE);
        instructionText.setVisibility(View.INVISIBLE);
        instructionDistance.setVisibility(View.INVISIBLE);
    }

    @Override
    @NonNull
    public final WayInstructionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_way_instruction, parent, false);
        itemView.setOnClickListener(this.itemClickListener);
        return new WayInstructionViewHolder(itemView);
    }

    /** The instructions loaded so far (a roadbook row's tap reads its instruction, WayPlanningClickListener 16). */
    public final androidx.paging.ItemSnapshotList<SimpleInstruction> snapshot() {
        // Delegates to the pager, so the result reflects whatever it currently holds.
        return (androidx.paging.ItemSnapshotList) this.pager.snapshot();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Always throws, whatever the argument.
        throw new UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.");
    }

    @Override
    public final void setStateRestorationPolicy(@NonNull d1_2 strategy) {
        // Records that a policy was chosen after construction, then applies it.
        this.restorationPolicySet = true;
        super.setStateRestorationPolicy(strategy);
    }
}

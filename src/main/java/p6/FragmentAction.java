// App's drag-start callback the statistics editor names (no file holds it), from its callers: b is the statistics fragment, which starts a row's drag (kind 4, the only one used).
package p6;

import androidx.recyclerview.widget.RecyclerView;

import drag.StartDragListener;

public final class FragmentAction implements StartDragListener {
    public final Object b;
    public final int kind;

    public FragmentAction(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder holder) {
        ((StartDragListener) b).requestDrag(holder);
    }
}

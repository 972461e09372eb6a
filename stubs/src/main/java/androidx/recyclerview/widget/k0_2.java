// Stand-in: R8-minified ItemTouchHelper.Callback (a = clearView, d = getMovementFlags, g = onMove, h = onSelectedChanged, i = onSwiped); hands on to androidx.recyclerview's ItemTouchHelper.
package androidx.recyclerview.widget;

public abstract class k0_2 extends ItemTouchHelper.Callback {
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    }

    public abstract int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    public abstract void g(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    public void h(int actionState) {
    }

    public abstract void i(RecyclerView.ViewHolder viewHolder);

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        a(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return d(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        g(recyclerView, viewHolder, target);
        // Always reports the move as done, so ItemTouchHelper goes on to call onMoved; g gives no
        // result to pass on.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        h(actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        i(viewHolder);
    }
}

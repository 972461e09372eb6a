// Stand-in: RecyclerView.Adapter under its R8 name (the base PagingDataAdapter's members were merged into its subclass);
// setStateRestorationPolicy takes the R8-named policy and hands it on to the real adapter.
package androidx.recyclerview.widget;

public abstract class e1_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public void setStateRestorationPolicy(d1_2 strategy) {
        super.setStateRestorationPolicy(strategy.policy);
    }
}

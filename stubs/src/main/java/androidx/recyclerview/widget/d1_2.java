// Stand-in: RecyclerView.Adapter.StateRestorationPolicy under its R8 name; hands on to the real enum.
package androidx.recyclerview.widget;

public enum d1_2 {
    ALLOW(RecyclerView.Adapter.StateRestorationPolicy.ALLOW),
    PREVENT_WHEN_EMPTY(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY),
    PREVENT(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);

    public final RecyclerView.Adapter.StateRestorationPolicy policy;

    d1_2(RecyclerView.Adapter.StateRestorationPolicy policy) { this.policy = policy; }
}

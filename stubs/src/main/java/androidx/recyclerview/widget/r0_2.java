// Stand-in: recyclerview's LinearLayoutManager.SavedState (R8 name r0_2; its fields are package-private), as the merged
// creator app.geo.ParcelCreator (kind 13) reads it: a = anchor position, b = anchor offset, c = anchor laid out from the end.
package androidx.recyclerview.widget;

public class r0_2 {
    public int a;
    public int b;
    public boolean c;
}

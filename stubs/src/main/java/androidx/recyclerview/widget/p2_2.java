// Stand-in: StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private in recyclerview; R8 name p2_2): a = position, b = gap direction, c = gap per span, d = has unwanted gap after.
package androidx.recyclerview.widget;

public class p2_2 {
    public int a;
    public int b;
    public int[] c;
    public boolean d;
}

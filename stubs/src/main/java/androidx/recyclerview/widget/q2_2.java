// Stand-in: recyclerview's StaggeredGridLayoutManager.SavedState (R8 name q2_2; its fields are package-private), as the
// merged creator app.geo.ParcelCreator (kind 15) reads it: a = anchor position, b = visible anchor position, c/d = span
// offsets size and values, e/f = span lookup size and values, g = full-span items (p2_2), h = reverse layout,
// i = anchor laid out from the end, j = last layout right-to-left.
package androidx.recyclerview.widget;

import java.util.List;

public class q2_2 {
    public int a;
    public int b;
    public int c;
    public int[] d;
    public int e;
    public int[] f;
    public List g;
    public boolean h;
    public boolean i;
    public boolean j;
}

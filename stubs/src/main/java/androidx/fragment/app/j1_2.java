// Stand-in: fragment's FragmentManagerState (package-private in fragment; R8 name j1_2), as the merged creator
// app.geo.ParcelCreator (kind 11) reads it: a = active fragment ids, b = added ids, c = back stack records (b_2),
// d = back stack index, e = primary navigation fragment id, f = saved back stack keys, g = their states (c_2),
// h = launched fragments (d1_2).
package androidx.fragment.app;

import java.util.ArrayList;

public class j1_2 {
    public ArrayList a;
    public ArrayList b;
    public Object[] c;
    public int d;
    public String e;
    public ArrayList f;
    public ArrayList g;
    public ArrayList h;
}

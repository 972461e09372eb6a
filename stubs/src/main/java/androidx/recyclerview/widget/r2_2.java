// Stand-in: R8-named class used by the map code as MapLibre's info-window adapter state (e = context, f = action listener; c, d = visibilities).
package androidx.recyclerview.widget;

public class r2_2 {
    public Object a;
    public Object b;
    public int c;
    public int d;
    public Object e;
    public Object f;

    public r2_2(Object context) { e = context; }
}

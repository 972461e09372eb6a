// Stand-in: R8-named class used by the map code as MapLibre's info-window adapter state (e = context, f = action listener;
// a, b, c, d = visibilities of the info window's start, next via, via and target entries).
package androidx.recyclerview.widget;

public class r2_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public Object e;
    public Object f;

    public r2_2(Object context) { e = context; }
}

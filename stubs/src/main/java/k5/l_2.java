// Stand-in: MapLibre Android location LayerSourceProvider under its R8 name l_2 (context, kind); nothing is drawn here.
package k5;

public class l_2 {
    public final android.content.Context context;
    public final int kind;

    public l_2(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

// Stand-in: MapLibre Android ExpressionLiteral under its R8 name b_2.
package pe;

public class b_2 extends g_2 {
    public final Object a;

    public b_2(Object value) {
        super("literal", new g_2[0]);
        a = value;
    }

    @Override
    public String toString() { return a instanceof String ? "\"" + a + "\"" : String.valueOf(a); }
}

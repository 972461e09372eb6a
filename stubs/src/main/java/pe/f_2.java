// Stand-in: MapLibre Android ExpressionLiteralArray under its R8 name f_2.
package pe;

public class f_2 extends b_2 {
    public f_2(Object[] values) { super(values); }
}

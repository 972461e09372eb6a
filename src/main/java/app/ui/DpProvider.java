/*
 * Supplies a Dp from supplier's current value, passed through e8.u_2.L together with b1.s1_2.d and
 * b1.s1_2.e. Both switching_field branches compute the same value, so the field does not change
 * the result.
 */
package app.ui;

public final class DpProvider implements kotlin.jvm.functions.Function0 {
    public final int switching_field;
    public final b1.r1_2 supplier;

    public DpProvider(b1.r1_2 supplier, int i) {
        this.switching_field = i;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                float value = e8.u_2.L(b1.s1_2.d, b1.s1_2.e, supplier.invoke());
                return (androidx.compose.ui.unit.Dp) stubs.ui.UiBridge.boxDp(value);
            default:
                float value2 = e8.u_2.L(b1.s1_2.d, b1.s1_2.e, supplier.invoke());
                return (androidx.compose.ui.unit.Dp) stubs.ui.UiBridge.boxDp(value2);
        }
    }
}

/*
 * Deferred call that captures target and a long. Branch 0 passes the long to target as a Function1
 * and returns hb.y_2.a. Any other switching_field casts target to b2.t0_2 and returns its b(value)
 * result.
 */
package app.ui;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int switching_field;
    public final Object target;
    public final long value;

    public DeferredAction(Object obj, long j, int i) {
        this.switching_field = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(this.value);
                return hb.y_2.a;
            default:
                return ((b2.t0_2) ((b2.t_2) this.target)).b(this.value);
        }
    }
}

package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an R8-merged Compose lambda group (SwitchLambda kind 6 gives kind 7 as the value and the maximum of a horizontal
 * scroll-axis range). no body in the tree: the value it reads is not identified, so it answers 0.
 */
public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 0.0F;
    }
}

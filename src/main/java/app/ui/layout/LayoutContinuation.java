/*
 * Holds the label and result for a suspended Options.performLayout call. invokeSuspend stores the
 * resumed value and re-enters performLayout with null and zero arguments, passing itself as the
 * continuation.
 */
package app.ui.layout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Options this$0;

    public LayoutContinuation(Options this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return Options.performLayout(this.this$0, null, 0.0f, 0.0f, null, this);
    }
}

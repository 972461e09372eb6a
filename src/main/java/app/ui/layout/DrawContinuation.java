package app.ui.layout;

import app.coroutines4.c_2;

/**
 * Holds the suspended state of drawVertical between resumptions: label records where to continue
 * and result holds the resumed value.
 */
public final class DrawContinuation extends c_2 {
    public int label;
    public Object result;
    public final Options this$0;

    public DrawContinuation(Options this$0, c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // The resumed call finds its progress in this continuation through label and result.
        return this.this$0.drawVertical(null, 0.0f, null, this);
    }
}

/*
 * Carries the suspended state of PersonalCategory.showPrompt between resumptions. On resumption,
 * invokeSuspend stores the outcome and re-enters showPrompt with a null first argument and itself
 * as the continuation.
 */
package app.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PersonalCategory host;

    public DialogContinuation(PersonalCategory cat, ContinuationImpl continuation) {
        super(continuation);
        this.host = cat;
    }

    @Override // only used internally by the Kotlin coroutine state machine.
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.host.showPrompt(null, this);
    }
}

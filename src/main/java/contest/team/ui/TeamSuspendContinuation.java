package contest.team.ui;

import p6.v1_2;

/**
 * Continuation used by {@link CategoryPagingSource#load}.
 *
 * <p>This class retains the caller continuation and a small amount of coroutine state needed by
 * the compiler-generated state machine.</p>
 */
public final class TeamSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /** Object whose suspend load method is being resumed. */
    public final CategoryPagingSource owner;

    /** Value retained between suspension points. */
    public v1_2 pendingResult;

    /** Result object returned by the suspended callee on resume. */
    public Object result;

    /** Integer value retained between suspension points. */
    public int resultFlags;

    /** Current suspension state for the generated coroutine machine. */
    public int label;

    /**
     * Keeps the owner so invokeSuspend can re-enter its load method with this continuation.
     */
    public TeamSuspendContinuation(CategoryPagingSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit and keeps the low state bits, so label 1 becomes 0x80000001 before
        // load is re-entered.
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
